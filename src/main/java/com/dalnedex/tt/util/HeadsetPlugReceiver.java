/*
 * Logs audio route changes from three broadcasts: SCO audio state updates, wired headset plug
 * events and Bluetooth headset profile connection changes. Each branch only reads the new state
 * and writes a debug line under the HeadsetPlugManager tag. No state is kept and nothing else is
 * called, so a repeated broadcast just repeats the log. Unrecognized actions and null intents fall
 * through without any work.
 */
package com.dalnedex.tt.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.dalnedex.tt.base.log.YFLog;

public final class HeadsetPlugReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        YFLog.INSTANCE.debug("HeadsetPlugManager", "onReceive action " + (intent != null ? intent.getAction() : null));
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return;
        }
        // The hash only picks a case; each case still compares the full action string, so a
        // different action that shares a hash exits through that case's trailing return.
        switch (action.hashCode()) {
            case -1692127708:
                if (action.equals("android.media.ACTION_SCO_AUDIO_STATE_UPDATED")) {
                    // A missing extra yields -1, which matches neither SCO state below, so the
                    // method returns without logging.
                    int state = intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", -1);
                    if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                        YFLog.INSTANCE.debug("HeadsetPlugManager", "sco disconnected");
                        return;
                    }
                    if (state != AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                        return;
                    }
                    YFLog.INSTANCE.debug("HeadsetPlugManager", "sco connected");
                    return;
                }
                return;
            case -1676458352:
                // Broadcasts without a "state" extra are skipped rather than read as the default
                // 0, which would otherwise be logged as speaker.
                if (action.equals("android.intent.action.HEADSET_PLUG") && intent.hasExtra("state")) {
                    int plugState = intent.getIntExtra("state", 0);
                    if (plugState == 0) {
                        YFLog.INSTANCE.debug("HeadsetPlugManager", "speaker");
                        return;
                    } else if (plugState == 1) {
                        YFLog.INSTANCE.debug("HeadsetPlugManager", "earphone");
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 545516589:
                if (action.equals("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    // The state is queried from the adapter, not taken from the intent extras.
                    int headsetState = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
                    YFLog.INSTANCE.debug("HeadsetPlugManager", "bluetooth headset state=" + headsetState);
                    if (headsetState == BluetoothProfile.STATE_DISCONNECTED) {
                        YFLog.INSTANCE.debug("HeadsetPlugManager", "bluetooth headset disconnected");
                        return;
                    } else if (headsetState == BluetoothProfile.STATE_CONNECTING || headsetState == BluetoothProfile.STATE_CONNECTED) {
                        YFLog.INSTANCE.debug("HeadsetPlugManager", "bluetooth headset connected");
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }
}
