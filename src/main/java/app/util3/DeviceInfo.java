/*
 * Device queries shared through a singleton. Total RAM is measured once in megabytes and kept in a
 * static field. Package presence is answered by asking the package manager, and a failed lookup
 * counts as absent.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.env.AppEnv;

import com.dalnedex.tt.base.log.YFLog;

public final class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();
    // Cached total memory in MB, -1 until first measured
    private static int totalMemoryMb = -1;

    public final int getTotalMemory() {
        // Only a positive value counts as cached. If the activity service is missing, totalMem
        // stays 0, so the field becomes 0 and the next call measures again.
        if (totalMemoryMb > 0) {
            return totalMemoryMb;
        }
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                totalMemoryMb = 1024;
            } else {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                Object systemService = AppEnv.INSTANCE.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
                ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                if (activityManager != null) {
                    activityManager.getMemoryInfo(memoryInfo);
                }
                // bytes to megabytes
                totalMemoryMb = (int) (memoryInfo.totalMem >> 20);
            }
        } catch (Exception e) {
            YFLog.INSTANCE.logError("CommonUtil", "getTotalMemory", e);
        }
        return totalMemoryMb;
    }

    public final boolean isPackageInstalled(Context context, String packageName) {
        return isPackageInstalledWithFlags(context, packageName, 0);
    }

    public final boolean isPackageInstalledWithFlags(Context context, String packageName, int flags) {
        // Null or empty names return false without querying the package manager.
        if (packageName == null || packageName.length() == 0) {
            return false;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
