/*
 * Reaches Android's dalvik.system.CloseGuard through reflection, so a resource can be marked open
 * and later reported if it is never closed. The factory looks up get, open and warnIfOpen. open
 * fetches a guard and opens it with a closer description, and warnIfOpen later invokes the guard's
 * warning. If the lookup fails, every method is null, open returns null and warnIfOpen returns
 * false.
 */
package app.platform.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.Objects;

public final class CloseGuardMethods {
    /**
     * Shared factory; every create call repeats the reflective lookup.
     */
    public static final CloseGuardFactory FACTORY = new CloseGuardFactory();

    public final Method getMethod;
    public final Method openMethod;
    public final Method warnIfOpenMethod;

    public CloseGuardMethods(@Nullable Method getMethod, @Nullable Method openMethod,
                              @Nullable Method warnIfOpenMethod) {
        this.getMethod = getMethod;
        this.openMethod = openMethod;
        this.warnIfOpenMethod = warnIfOpenMethod;
    }

    @Nullable
    public final Object open(@NonNull String closer) {
        Object closeGuardInstance = null;
        Method mGetMethod = getMethod;
        if (mGetMethod != null) {
            try {
                closeGuardInstance = mGetMethod.invoke(null);
                Method mOpenMethod = this.openMethod;
                // A throw here lands in the catch, so an unset open method also makes the result
                // null.
                Objects.requireNonNull(mOpenMethod);
                mOpenMethod.invoke(closeGuardInstance, closer);
            } catch (Exception ignored) {
                return null;
            }
        }
        return closeGuardInstance;
    }

    /**
     * Returns true only when a non-null guard was given and its warnIfOpen ran without throwing.
     * The result says the call happened, not that anything was reported.
     */
    public final boolean warnIfOpen(@Nullable Object closeGuardInstance) {
        boolean reported = false;
        try {
            if (closeGuardInstance != null) {
                Method warnIfOpenMethod = this.warnIfOpenMethod;
                Objects.requireNonNull(warnIfOpenMethod);
                warnIfOpenMethod.invoke(closeGuardInstance);
                reported = true;
            }
        } catch (Exception ignored) {
        }
        return reported;
    }

    public static final class CloseGuardFactory {
        @NonNull
        public final CloseGuardMethods create() {
            Class closeGuardClass = null;
            Method getMethod = null;
            Method openMethod = null;
            Method warnIfOpenMethod = null;
            try {
                closeGuardClass = Class.forName("dalvik.system.CloseGuard");
                getMethod = closeGuardClass.getMethod("get");
                openMethod = closeGuardClass.getMethod("open", String.class);
                warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen");
            } catch (Exception ignored) {
                // a partial lookup leaves every method unset
                getMethod = null;
                openMethod = null;
                warnIfOpenMethod = null;
            }
            return new CloseGuardMethods(getMethod, openMethod, warnIfOpenMethod);
        }
    }
}
