package apk;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether another app is installed (the face check needs the Alipay app). */
public final class ApkInstallHelper {
    private ApkInstallHelper() {
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
