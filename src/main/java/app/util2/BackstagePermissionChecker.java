package app.util2;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.lang.reflect.Method;

/**
 * Whether the app may open pages from the background (needed to return from the floating call
 * window). Stock Android has no such switch; MIUI keeps it as app-op 10021.
 */
public final class BackstagePermissionChecker {
    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    private BackstagePermissionChecker() {
    }

    public static boolean hasPermission(Context context) {
        if (!"xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method check = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Object mode = check.invoke(ops, OP_BACKGROUND_START_ACTIVITY, Process.myUid(), context.getPackageName());
            return Integer.valueOf(AppOpsManager.MODE_ALLOWED).equals(mode);
        } catch (Exception e) {
            return true;
        }
    }
}
