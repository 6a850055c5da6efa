/* Stand-in for NetEase NERTC (com.netease.lava), which no registry here serves: a plain stand-in, no media. */
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.video.render.LavaSurfaceView;

/** A plain view holding an empty surface: the stand-in engine renders no video into it. */
public class NERtcVideoView extends FrameLayout implements IVideoRender {
    public final LavaSurfaceView mVideoView;

    public NERtcVideoView(Context context) {
        this(context, null);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new LavaSurfaceView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** How frames would fill the view; no frame arrives, so nothing is scaled. */
    public void setScalingType(ScalingType scalingType) {
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        mVideoView.setZOrderMediaOverlay(isMediaOverlay);
    }

    /** Drops the last frame; there never is one. */
    public void clearImage() {
        mVideoView.invalidate();
    }
}
