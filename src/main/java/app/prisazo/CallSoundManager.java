/*
 * Plays the incoming-call ringtone and vibration through one shared CallMediaPlayer, and stops
 * them on request or after one minute. Each playSound call re-arms the one-minute stopTask, but it
 * creates and starts the player only when none exists. stopSound cancels that task, the vibration
 * and the player, then clears the player so the next playSound starts fresh. The $default methods
 * fill in omitted arguments from a bit mask.
 */
package app.prisazo;

import android.content.Context;

import app.env.AppEnv;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;
import com.dalnedex.tt.call.util.CallMediaPlayer;

import app.common.VibratorHelper;

import app.config.ReminderSettings;

public final class CallSoundManager {

    /**
     * A null value means nothing is playing. Only playSound sets it and only stopSound clears it.
     */
    public static CallMediaPlayer player;

    public static final CallSoundManager INSTANCE = new CallSoundManager();
    public static final Runnable stopTask = () -> stopOnTimeout();

    public static void playSound() {
        playSound(true, false);
    }

    public static void playSound(boolean vibrate, boolean useVoice) {
        // the sound is stopped automatically after one minute
        YFTaskExecutor executor = YFTaskExecutor.Companion.getInstance();
        // Removing before posting keeps a single pending timeout, so each repeated call pushes the
        // stop a full minute further out.
        executor.removeTask(stopTask);
        executor.runOnWorkDelay(stopTask, 60000L);
        boolean alreadyPlaying = player != null;
        YFLog.INSTANCE.info("CallSoundManager", "playSound " + alreadyPlaying);
        // While a player exists, a second call neither restarts the ring nor applies new vibrate
        // or useVoice values.
        if (player == null) {
            AppEnv appEnv = AppEnv.INSTANCE;
            Context ctx = appEnv.getAppContext();
            player = new CallMediaPlayer(ctx);
            // The player is created even when ringing and vibration are both off, so the call
            // still counts as playing until stopSound runs.
            boolean allowRing = useVoice || ReminderSettings.INSTANCE.isCallRingEnabled();
            if (allowRing) {
                CallMediaPlayer curPlayer = player;
                if (curPlayer != null) curPlayer.play("ringtone.mp3", true, useVoice);
            }
            if (vibrate && ReminderSettings.INSTANCE.isVibrateEnabled()) {
                VibratorHelper helper = VibratorHelper.INSTANCE;
                helper.vibrate(helper.getDefaultPattern(), 1);
            }
        }
    }

    public static void stopSound() {
        stopSound(false);
    }

    public static void stopSound(boolean stopByTimeout) {
        YFLog.INSTANCE.info("CallSoundManager", "stopPlaySound timeout=" + stopByTimeout);
        YFTaskExecutor.Companion.getInstance().removeTask(stopTask);
        VibratorHelper.INSTANCE.cancel();
        CallMediaPlayer curPlayer = player;
        if (curPlayer != null) curPlayer.stop();
        CallMediaPlayer playerRef = player;
        if (playerRef != null) playerRef.release();
        // Clearing the reference lets the next playSound build a new player instead of treating
        // the call as already playing.
        player = null;
    }

    public static final void stopOnTimeout() {
        INSTANCE.stopSound(true);
    }

    public static void playSound$default(CallSoundManager manager, boolean vibrate, boolean useVoice, int mask, Object marker) {
        // Bit 1 forces vibrate to true and bit 2 forces useVoice to false. For example, mask 3
        // calls playSound(true, false) whatever was passed.
        manager.playSound((mask & 1) != 0 ? true : vibrate, (mask & 2) != 0 ? false : useVoice);
    }

    public static void stopSound$default(CallSoundManager manager, boolean stopByTimeout, int mask, Object marker) {
        manager.stopSound((mask & 1) != 0 ? false : stopByTimeout);
    }
}
