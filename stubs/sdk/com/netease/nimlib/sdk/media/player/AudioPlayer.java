// Stand-in for the NetEase IM SDK (not the real SDK): plays a voice clip with Android's MediaPlayer, reporting
// the position every 500 ms while it plays. stop() reports onInterrupt.
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private String path;
    private OnPlayListener listener;
    private MediaPlayer player;

    public AudioPlayer(Context context) {
    }

    public void setDataSource(String path) {
        this.path = path;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    /** Plays on the given AudioManager stream. */
    @SuppressWarnings("deprecation")
    public void start(int streamType) {
        release();
        MediaPlayer p = new MediaPlayer();
        player = p;
        p.setOnPreparedListener(mp -> {
            if (listener != null) {
                listener.onPrepared();
            }
            mp.start();
            tick();
        });
        p.setOnCompletionListener(mp -> {
            release();
            if (listener != null) {
                listener.onCompletion();
            }
        });
        p.setOnErrorListener((mp, what, extra) -> {
            fail("MediaPlayer error " + what + "/" + extra);
            return true;
        });
        try {
            p.setAudioStreamType(streamType);
            p.setDataSource(path);
            p.prepareAsync();
        } catch (Exception e) {
            fail(String.valueOf(e));
        }
    }

    private void fail(String error) {
        release();
        if (listener != null) {
            listener.onError(error);
        }
    }

    public void stop() {
        if (player != null) {
            release();
            if (listener != null) {
                listener.onInterrupt();
            }
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public void seekTo(int msec) {
        if (player != null) {
            player.seekTo(msec);
        }
    }

    private void tick() {
        if (isPlaying() && listener != null) {
            listener.onPlaying(player.getCurrentPosition());
        }
        handler.removeCallbacks(tick);
        if (player != null) {
            handler.postDelayed(tick, 500);
        }
    }

    private void release() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
