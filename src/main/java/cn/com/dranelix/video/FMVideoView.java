package cn.com.dranelix.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

/**
 * The app's video player view: a VideoView that loops its video and hides a cover view (the
 * video's first-frame image) once the first frame is drawn, showing it again when playback stops.
 */
public class FMVideoView extends VideoView {
    private View cover;

    public FMVideoView(Context context) {
        super(context);
        init();
    }

    public FMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FMVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnPreparedListener(mp -> mp.setLooping(true));
        setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && cover != null) {
                cover.setVisibility(View.GONE);
            }
            return false;
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            if (listener != null) {
                listener.onPrepared(mp);
            }
        });
    }

    /** The view shown over the video until its first frame is drawn. */
    public void setCustomListener(View cover) {
        this.cover = cover;
        if (cover != null && !isPlaying()) {
            cover.setVisibility(View.VISIBLE);
        }
    }

    public boolean isVideoPlaying() {
        return isPlaying();
    }

    public void releasePlayer() {
        stopPlayback();
        if (cover != null) {
            cover.setVisibility(View.VISIBLE);
        }
    }
}
