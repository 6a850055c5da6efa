package app.device;

import android.bluetooth.BluetoothAdapter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import app.env.AppEnv;
import com.dalnedex.tt.base.log.YFLog;

public final class BluetoothUtil {
    public static final BluetoothUtil INSTANCE = new BluetoothUtil();

    /**
     * True when any Bluetooth or wired headset output is connected; false at once when there is no
     * audio service.
     */
    public final boolean isBluetoothHeadsetConnected() {
        AudioManager audioManager = (AudioManager) AppEnv.INSTANCE.getAppContext().getSystemService("audio");
        // Used as a 0/1 flag; the loop never breaks, so one matching device among many is enough.
        int isBluetoothHeadsetConnect = 0;
        if (audioManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            // 2 = output devices
            AudioDeviceInfo[] devices = audioManager.getDevices(2);
            if (devices != null) {
                for (AudioDeviceInfo info : devices) {
                    // Bluetooth SCO / A2DP, wired headphones / headset
                    if (info.getType() == 7 || info.getType() == 8 || info.getType() == 4 || info.getType() == 3) {
                        isBluetoothHeadsetConnect = 1;
                    }
                }
            }
        } else {
            // getDevices needs API 23, so older systems check the Bluetooth headset profile first,
            // then the wired headset.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // headset profile (1) in connected state (2)
            isBluetoothHeadsetConnect = (adapter != null && adapter.isEnabled() && adapter.getProfileConnectionState(1) == 2) ? 1 : 0;
            if (isBluetoothHeadsetConnect == 0) {
                isBluetoothHeadsetConnect = audioManager.isWiredHeadsetOn() ? 1 : 0;
            }
        }
        YFLog.INSTANCE.info("BluetoothUtil", "checkBluetoothHeadsetConnect connected=" + (isBluetoothHeadsetConnect == 1 ? true : false));
        return isBluetoothHeadsetConnect == 1;
    }
}
