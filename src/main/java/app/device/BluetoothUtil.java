/*
 * Reports whether an audio output accessory is connected, counting wired headphones and headsets
 * as well as Bluetooth devices. From API 23 it scans the output devices listed by AudioManager;
 * below that it checks the Bluetooth headset profile and then falls back to the wired-headset
 * flag.
 */
package app.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import app.env.AppEnv;
import com.dalnedex.tt.base.log.YFLog;

public final class BluetoothUtil {
    public static final BluetoothUtil INSTANCE = new BluetoothUtil();

    public final boolean isBluetoothHeadsetConnected() {
        AudioManager audioManager = (AudioManager) AppEnv.INSTANCE.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        // Kept as a 0/1 flag: it is set to 1 on any match and never cleared, so one matching
        // device anywhere in the list is enough.
        int isBluetoothHeadsetConnect = 0;
        // Without an audio service the method returns false before the log line runs.
        if (audioManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if (devices != null) {
                for (AudioDeviceInfo info : devices) {
                    // Bluetooth SCO / A2DP, wired headphones / headset
                    if (info.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || info.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || info.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                        isBluetoothHeadsetConnect = 1;
                    }
                }
            }
        } else {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            isBluetoothHeadsetConnect = (adapter != null && adapter.isEnabled() && adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED) ? 1 : 0;
            // No adapter, Bluetooth turned off, or a headset not connected all leave 0 here, so
            // the wired-headset state then decides the result.
            if (isBluetoothHeadsetConnect == 0) {
                isBluetoothHeadsetConnect = audioManager.isWiredHeadsetOn() ? 1 : 0;
            }
        }
        YFLog.INSTANCE.info("BluetoothUtil", "checkBluetoothHeadsetConnect connected=" + (isBluetoothHeadsetConnect == 1 ? true : false));
        return isBluetoothHeadsetConnect == 1;
    }
}
