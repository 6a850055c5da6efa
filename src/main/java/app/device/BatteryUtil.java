/*
 * Reads battery state through the application context from AppEnv: the plug type from the sticky
 * battery-changed broadcast, and the charge level from BatteryManager. Both methods log what they
 * read and return -1 when the source gives nothing.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.env.AppEnv;
import com.dalnedex.tt.base.log.YFLog;

public final class BatteryUtil {
    public static final BatteryUtil INSTANCE = new BatteryUtil();

    public final int getChargePlugType() {
        int plugged;
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver for a sticky broadcast returns its last intent without
        // subscribing to later updates; null means no such broadcast has been sent yet.
        Intent intent = AppEnv.INSTANCE.getAppContext().registerReceiver(null, ifilter);
        if (intent != null) {
            plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        } else {
            plugged = -1;
        }
        YFLog.INSTANCE.debug("SimulatorUtil", "getBatteryChargePlug=" + plugged);
        return plugged;
    }

    public final int getBatteryCapacity() {
        Integer propertyCapacity;
        Object systemService = AppEnv.INSTANCE.getAppContext().getSystemService(Context.BATTERY_SERVICE);
        // The instanceof guard turns a missing or unexpected service into null, so the method
        // falls back to -1 instead of throwing.
        BatteryManager manager = systemService instanceof BatteryManager ? (BatteryManager) systemService : null;
        if (manager != null) {
            // remaining capacity in percent
            propertyCapacity = Integer.valueOf(manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
        } else {
            propertyCapacity = null;
        }
        YFLog.INSTANCE.debug("SimulatorUtil", "propertyCapacity=" + propertyCapacity);
        if (propertyCapacity != null) {
            return propertyCapacity.intValue();
        }
        return -1;
    }
}
