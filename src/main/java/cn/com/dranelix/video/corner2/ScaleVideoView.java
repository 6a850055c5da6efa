/*
 * A TextureView that plays video through its own MediaPlayer and scales the picture to fill the
 * view while keeping its aspect ratio. Every data-source setter first calls preparePlayer, which
 * creates or resets the player and attaches the size listener and the current Surface. The caller
 * then calls prepare or prepareAsync and start. The Surface follows the texture: it is created and
 * handed to any player when the texture becomes available, and released when the texture is
 * destroyed. Detaching the view stops and frees the player. Methods without a null check need a
 * player made by a data-source call first.
 */
package cn.com.dranelix.video.corner2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.FileDescriptor;
import java.io.IOException;

public class ScaleVideoView extends TextureView implements
        TextureView.SurfaceTextureListener, MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Wraps the view's SurfaceTexture. It is null until the texture is available and again after
     * it is destroyed, so a player created earlier gets it later from onSurfaceTextureAvailable.
     */
    public Surface surface = null;
    /**
     * Null until preparePlayer runs, and null again after release.
     */
    public MediaPlayer mediaPlayer;

    public ScaleVideoView(Context context) {
        this(context, null);
    }

    public ScaleVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Listening to its own texture lets the player output follow the texture's lifecycle.
        setSurfaceTextureListener(this);
    }

    private void setDataSource(AssetFileDescriptor afd) throws IOException {
        // Offset and length are passed because an asset or raw descriptor points into a larger
        // file. The descriptor is closed once the player has it, or if setting it fails.
        try {
            setDataSourceRange(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } finally {
            afd.close();
        }
    }

    public Boolean hasPlayer() {
        return (mediaPlayer != null);
    }

    /**
     * Reusing a player through reset returns it to MediaPlayer's idle state, the only state in
     * which setDataSource is accepted.
     */
    public final void preparePlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            reset();
        }
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setSurface(surface);
    }

    public boolean isPlaying() {
        if (mediaPlayer != null)
            return mediaPlayer.isPlaying();
        return false;
    }

    /**
     * Unlike start and stop, this has no null check, so calling it before a data source is set
     * throws NullPointerException.
     */
    public void pause() {
        mediaPlayer.pause();
    }

    /**
     * Blocks until the media is ready. Any exception is only printed, so the caller is not told of
     * a failure by an exception.
     */
    public void prepare(MediaPlayer.OnPreparedListener iMediaPlayPrepareListener) {
        try {
            mediaPlayer.setOnPreparedListener(iMediaPlayPrepareListener);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once, and the listener is told when the media is ready. IllegalStateException
     * reaches the caller if the player is in the wrong state.
     */
    public void prepareAsync(MediaPlayer.OnPreparedListener iMediaPlayPrepareListener)
            throws IllegalStateException {
        mediaPlayer.setOnPreparedListener(iMediaPlayPrepareListener);
        mediaPlayer.prepareAsync();
    }

    /**
     * Resets before releasing. The null assignment makes hasPlayer false and turns the
     * null-checked methods into no-ops, and the next preparePlayer creates a fresh player.
     */
    public void release() {
        if (mediaPlayer != null) {
            reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    public int getVideoHeight() {
        return mediaPlayer.getVideoHeight();
    }

    public int getVideoWidth() {
        return mediaPlayer.getVideoWidth();
    }

    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    // Scales the view so the video fills it while keeping its aspect ratio (center crop)
    public final void updateTransform(int videoWidth, int videoHeight) {
        // A zero dimension would produce infinite or NaN scales, so the transform is left as it
        // is.
        if (videoWidth == 0 || videoHeight == 0)
            return;
        float scaleX = (float) getWidth() / videoWidth;
        float scaleY = (float) getHeight() / videoHeight;

        // TextureView stretches the video to the view by default, so the matrix enlarges the axis
        // that fits less until both axes use maxScale, and the overflow is cropped evenly about
        // the centre. Example: for a 1080x1920 view and 1920x1080 video, scaleX = 0.5625, scaleY ≈
        // 1.778, x is multiplied by about 3.16 and y by 1, giving about 3413x1920, which is 16:9.
        float maxScale = Math.max(scaleX, scaleY);

        Matrix matrix = new Matrix();
        matrix.setScale(maxScale / scaleX, maxScale / scaleY, getWidth() / 2f, getHeight() / 2f);
        setTransform(matrix);
    }

    public void setDataSourceUri(Context context, Uri uri) throws IOException {
        preparePlayer();
        mediaPlayer.setDataSource(context, uri);
    }

    public void setDataSourceRange(FileDescriptor descriptor, long offset, long length) throws IOException {
        preparePlayer();
        mediaPlayer.setDataSource(descriptor, offset, length);
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * The player is freed whenever the view leaves the window, so a reattached view needs a new
     * data source and new listeners.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mediaPlayer == null) {
            return;
        }
        if (isPlaying()) {
            stop();
        }
        release();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // If no player exists yet, preparePlayer attaches this Surface later.
        this.surface = new Surface(surface);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(this.surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if(this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
        // Returning true tells TextureView that the SurfaceTexture may now be released.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Called by the player when the video size is known or changes; preparePlayer registers
        // it.
        updateTransform(width, height);
    }

    /**
     * AssetManager.openFd works only for assets stored uncompressed. setDataSource closes the
     * descriptor.
     */
    public void setAssetData(String path) throws IOException {
        AssetFileDescriptor afd = getContext().getAssets().openFd(path);
        setDataSource(afd);
    }

    /**
     * Like the listener setters below, this needs an existing player, and it must be applied again
     * after release because a new player starts fresh.
     */
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener completeListener) {
        mediaPlayer.setOnCompletionListener(completeListener);
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener errorListener) {
        mediaPlayer.setOnErrorListener(errorListener);
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener infoListener) {
        mediaPlayer.setOnInfoListener(infoListener);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener preparedListener) {
        mediaPlayer.setOnPreparedListener(preparedListener);
    }

    /**
     * Follows the same descriptor path as setAssetData, but for a raw resource.
     */
    public void setRawData(int resId) throws IOException {
        AssetFileDescriptor afd = getResources().openRawResourceFd(resId);
        setDataSource(afd);
    }

    /**
     * preparePlayer runs first, so the player exists and is idle before the path is set.
     */
    public void setDataSource(String path) throws IOException {
        preparePlayer();
        mediaPlayer.setDataSource(path);
    }

    public void setDataSource(FileDescriptor fd) throws IOException {
        preparePlayer();
        mediaPlayer.setDataSource(fd);
    }


}
