package com.dalnedex.tt.call.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.dalnedex.tt.base.log.YFLog;

/**
 * Plays a call sound from the app's assets (the ringtone while calling or being called): on the
 * voice-call stream when useVoice (the caller hears it in the earpiece), else as a ringtone.
 */
public class CallMediaPlayer {
    private final Context context;
    private MediaPlayer player;

    public CallMediaPlayer(Context context) {
        this.context = context;
    }

    public void play(String assetName, boolean looping, boolean useVoice) {
        stop();
        release();
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetName)) {
            MediaPlayer mp = new MediaPlayer();
            mp.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(useVoice ? AudioAttributes.USAGE_VOICE_COMMUNICATION : AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mp.setLooping(looping);
            mp.setOnPreparedListener(MediaPlayer::start);
            mp.prepareAsync();
            player = mp;
        } catch (Exception e) {
            YFLog.INSTANCE.info("CallMediaPlayer", "cannot play " + assetName + ": " + e);
        }
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
