/*
 * Wraps the system vibrator for call ringing. Each call fetches the Vibrator from the app context
 * afresh, so nothing is held between calls. vibrate and cancel do nothing when there is no
 * context, and vibrate also does nothing when the device has no vibrator.
 */
package app.common;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.env.AppEnv;

/** Vibrates while a call rings (pattern repeated from the given index) and stops it. */
public final class VibratorHelper {
    public static final VibratorHelper INSTANCE = new VibratorHelper();
    /**
     * Times in ms: wait 0, vibrate 800, pause 1000.
     */
    private static final long[] DEFAULT_PATTERN = {0L, 800L, 1000L};

    private VibratorHelper() {
    }

    private static Vibrator vibrator() {
        Context context = AppEnv.INSTANCE.getAppContext();
        return context == null ? null : (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public long[] getDefaultPattern() {
        // Returns a copy, so a caller can edit the array without changing the default.
        return DEFAULT_PATTERN.clone();
    }

    public void vibrate(long[] pattern, int repeat) {
        Vibrator v = vibrator();
        if (v == null || !v.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // repeat is the pattern index to loop from; -1 plays the pattern once.
            v.vibrate(VibrationEffect.createWaveform(pattern, repeat));
        } else {
            v.vibrate(pattern, repeat);
        }
    }

    public void cancel() {
        Vibrator v = vibrator();
        if (v != null) {
            v.cancel();
        }
    }
}
