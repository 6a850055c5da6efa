/*
 * Holds four process-wide boolean switches as static fields, each false until set. The setters on
 * the shared instance only write those same static fields, which callers can also read or assign
 * directly, so there is no other state and no call order.
 */
package app.dialog2;

import org.jetbrains.annotations.NotNull;

public final class GlobalFlags {

    @NotNull
    public static final GlobalFlags instance = new GlobalFlags();
    public static boolean isDebug = false;
    public static boolean isLogEnabled = false;

    public static boolean isPrivacyAccepted = false;
    public static boolean isFirstLaunch = false;

    public final void setLogEnabled(final boolean value) {
        isLogEnabled = value;
    }

    public final void setPrivacyAccepted(final boolean value) {
        isPrivacyAccepted = value;
    }

    public final void setDebug(final boolean value) {
        isDebug = value;
    }

    public final void setFirstLaunch(final boolean value) {
        isFirstLaunch = value;
    }

}
