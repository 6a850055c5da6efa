/*
 * Plays audio assets through one shared MediaPlayer held in static state. play opens the asset's
 * file descriptor and chooses audio attributes: media usage when a Bluetooth headset is connected,
 * otherwise usage by channel. It then sets the data source, prepares synchronously and starts. The
 * current path and descriptor are remembered, so a repeat call for the same path only resumes,
 * while a new path closes the old descriptor and resets the player first. Completion and prepared
 * callbacks come from the static listener, which is read on each load that reaches the callback
 * step.
 */
package app.media;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.dalnedex.tt.base.log.YFLog;

import app.device.BluetoothUtil;

import app.env.AppEnv;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPlayerHelper {
    public static final MediaPlayerHelper INSTANCE = new MediaPlayerHelper();
    /**
     * Read during play after loading; it must be set before play for its callbacks to be attached
     * to the player.
     */
    public static PlayerCallback listener;
    /**
     * One player serves every call, so loading a new asset replaces whatever was playing.
     */
    public static final MediaPlayer player = new MediaPlayer();
    public static AssetManager assetManager;
    public static boolean looping = false;
    /**
     * Descriptor backing the player's current data source; it is closed and cleared when a
     * different path is played.
     */
    public static AssetFileDescriptor currentFd;
    /**
     * Compared with the requested path to choose between reload and resume; null forces the next
     * call to reload.
     */
    public static String currentPath;

    public interface PlayerCallback {
        void onCompletion(MediaPlayer mediaPlayer);

        void onPrepared(MediaPlayer mediaPlayer);
    }

    /**
     * Fetched lazily from the application context on first use, then reused from the static field.
     */
    public final AssetManager getAssetManager() {
        if (assetManager == null) {
            assetManager = AppEnv.INSTANCE.getAppContext().getAssets();
        }
        AssetManager manager = assetManager;
        Intrinsics.checkNotNull(manager);
        return manager;
    }

    /**
     * Bit 2 of mask marks loop as omitted, so it defaults to false; for example, mask 2 with loop
     * true still calls play(path, false, channel).
     */
    public static void play$default(MediaPlayerHelper helper, String assetPath, boolean loop, int channel, int mask, Object unused) {
        if ((mask & 2) != 0) {
            loop = false;
        }
        helper.play(assetPath, loop, channel);
    }

    /**
     * Channel 1 maps to media usage; 0 and every other value map to notification usage.
     */
    public final void setAudioUsage(final int channel, final MediaPlayer player) {
        AudioAttributes attributes;
        if (channel == 0) {
            attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        } else if (channel != 1) {
            attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        } else {
            attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build();
        }
        player.setAudioAttributes(attributes);
    }

    public final void play(String assetPath, boolean loop, int channel) {
        Intrinsics.checkNotNullParameter(assetPath, "assetPath");
        AssetFileDescriptor openFd;
        try {
            // A different path closes the old descriptor, ignoring close errors, and resets the
            // player to idle so setDataSource is allowed again.
            if (!Intrinsics.areEqual(assetPath, currentPath)) {
                if (currentFd != null) {
                    try {
                        currentFd.close();
                    } catch (Exception ignored) {
                    }
                    currentFd = null;
                }
                player.reset();
                currentPath = assetPath;
            } else if (currentFd != null) {
                resume();
                return;
            }
            openFd = getAssetManager().openFd(assetPath);
            // currentFd is assigned before setDataSource and prepare run. After a failure there, the
            // current path is cleared so a repeat call with the same path loads it again.
            currentFd = openFd;
            looping = loop;
            player.setLooping(loop);
            try {
                if (openFd != null) {
                    // A connected headset forces media usage whatever channel was passed.
                    if (BluetoothUtil.INSTANCE.isBluetoothHeadsetConnected()) {
                        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
                    } else {
                        INSTANCE.setAudioUsage(channel, player);
                    }
                    player.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                    player.prepare();
                    player.start();
                }
            } catch (Exception e) {
                YFLog.INSTANCE.error("MediaPlayerHelper", "prepare() failed " + e);
                currentPath = null;
            }
            final PlayerCallback cb = listener;
            if (cb != null) {
                player.setOnPreparedListener(mediaPlayer -> cb.onPrepared(mediaPlayer));
                player.setOnCompletionListener(mediaPlayer -> cb.onCompletion(mediaPlayer));
            }
        } catch (Throwable th) {
            // Checked exceptions such as IOException from openFd leave this method unwrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Calling this while already playing does nothing; otherwise it starts from the player's
     * current position.
     */
    public final void resume() {
        if (player.isPlaying()) {
            return;
        }
        player.start();
    }

    // Rethrows checked exceptions (e.g. from openFd) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
