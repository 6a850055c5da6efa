/*
 * Checks and requests exemption from Android battery optimizations for this app's package, as
 * reported by AppEnv.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import app.env.AppEnv;

import com.dalnedex.tt.base.log.YFLog;

public final class BatteryOptimizationsPermissionUtil {

    public static final BatteryOptimizationsPermissionUtil INSTANCE = new BatteryOptimizationsPermissionUtil();

    public final boolean isIgnoringBatteryOptimizations() {
        Object powerObj = AppEnv.INSTANCE.getAppContext().getSystemService(Context.POWER_SERVICE);
        // Falls back to null when the service lookup does not yield a PowerManager, so the check
        // then reports false instead of throwing.
        PowerManager power = powerObj instanceof PowerManager ? (PowerManager) powerObj : null;
        return power != null ? power.isIgnoringBatteryOptimizations(AppEnv.INSTANCE.getPackageName()) : false;
    }

    public final boolean requestIgnoreBatteryOptimizations(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // The system request screen identifies the app through a package: URI; any failure to
            // start it is logged and reported as false.
            intent.setData(Uri.parse("package:" + AppEnv.INSTANCE.getPackageName()));
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            YFLog.INSTANCE.error("BatteryOptimizationsPermissionUtil", "requestIgnoreBatteryOptimizations", e);
            return false;
        }
    }

}
