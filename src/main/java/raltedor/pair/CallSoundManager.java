package raltedor.pair;

import app.env.AppEnv;

import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.fastcallpair.RalteDorPairMediaPlayer;

public final class CallSoundManager {
    public static final CallSoundManager INSTANCE = new CallSoundManager();

    /**
     * Shared by all callers. It is created lazily in playMusic and cleared in stopMusic.
     */
    public static RalteDorPairMediaPlayer player;

    public static void playMusic() {
        // When no setting has been stored, music defaults to on.
        boolean music = DataStorage.INSTANCE.getBoolean(R.string.db_fast_call_pair_music, true);
        YFLog.INSTANCE.info("CallSoundManager", "play " + (player != null) + ", music=" + music);
        if (music) {
            if (player == null) {
                player = new RalteDorPairMediaPlayer(AppEnv.INSTANCE.getAppContext());
            }
            RalteDorPairMediaPlayer ralteDorPairMediaPlayer = player;
            if (ralteDorPairMediaPlayer != null) {
                ralteDorPairMediaPlayer.play("fast_pair_music.mp3");
            }
        }
    }

    public static void stopMusic() {
        YFLog.INSTANCE.info("CallSoundManager", "stop");
        RalteDorPairMediaPlayer ralteDorPairMediaPlayer = player;
        if (ralteDorPairMediaPlayer != null) {
            ralteDorPairMediaPlayer.stop();
        }
        RalteDorPairMediaPlayer ralteDorPairMediaPlayer2 = player;
        if (ralteDorPairMediaPlayer2 != null) {
            ralteDorPairMediaPlayer2.release();
        }
        // Cleared after release, so the next playMusic builds a fresh player.
        player = null;
    }
}
