/*
 * Each getter looks up this app's own package through info, which turns a NameNotFoundException
 * into null. The getters then fall back to an empty name or to code 0, so callers get neither an
 * exception nor null.
 */
package apk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The installed app's version name and code, from the package manager ("" / 0 when unknown). */
public final class VersionUtils {
    private VersionUtils() {
    }

    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = info(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    /**
     * The int versionCode field is deprecated on newer platform versions in favour of a long
     * version code, hence the suppression.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = info(context);
        return info != null ? info.versionCode : 0;
    }
}
