/*
 * Wraps one RTC video surface with an avatar cover, two tip layouts and a monitor layer, and
 * switches which of these is visible. applyLayout fixes the pane's role as small or big window and
 * whether tips may show; showVideo and showAvatarCover then depend on that role. The wrapper
 * records which remote uid it rendered (0 means the local canvas), so that onDetachedFromWindow
 * can unbind the right engine canvas.
 */
package com.dalnedex.tt.call.calling.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.viewutil.ViewUtilsKt;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.lava.video.render.LavaSurfaceView;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.databinding.VideoWrapperViewBinding;

import image.ImageLoader2;

import app.display.DensityUtils;

public final class VideoViewWrapper extends FrameLayout {
    public static final Companion Companion = new Companion();

    public boolean isSmallWindow;
    public boolean mShowTips;
    /**
     * 0 means the local canvas, and any positive value means the remote user bound by
     * setupRemoteVideoCanvas; onDetachedFromWindow reads it.
     */
    public long mRemoteUid;

    public boolean mReleaseRemoteCanvasWhileDetached = true;

    public final VideoWrapperViewBinding vb;

    public VideoViewWrapper(Context context) {
        super(context);
        this.vb = VideoWrapperViewBinding.inflate(LayoutInflater.from(getContext()), this);
        // Aspect-fill scaling crops the video to fill the pane rather than letterboxing it; every
        // constructor sets it.
        this.vb.vVideoView.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL);
    }

    /**
     * If bit 2 of mask is set, showTips becomes true. For example, configure(v, true, false, 2,
     * null) leads to applyLayout(true, true).
     */
    public static void configure(VideoViewWrapper self,boolean isSmallWindow, boolean showTips, int mask, Object marker) {
        if ((mask & 2) != 0) {
            showTips = true;
        }
        self.applyLayout(isSmallWindow, showTips);
    }

    public final void clearVideoImage() {
        this.vb.vVideoView.clearImage();
    }

    public final void applyLayout(boolean isSmallWindow, boolean showTips) {
        this.isSmallWindow = isSmallWindow;
        this.mShowTips = showTips;
        if (isSmallWindow) {
            // The small window's surface is drawn on top so it stays visible over the big pane's
            // surface.
            LavaSurfaceView surfaceView = this.vb.vVideoView.mVideoView;
            surfaceView.setZOrderOnTop(true);
            LinearLayout smartTips = this.vb.llSmartTips;
            ViewUtilsKt.setVisible(smartTips);
            LinearLayout bigTips = this.vb.llBigTips;
            ViewUtilsKt.setGone(bigTips);
        } else {
            this.vb.vVideoView.mVideoView.setZOrderOnTop(false);
            LinearLayout smartTips = this.vb.llSmartTips;
            ViewUtilsKt.setGone(smartTips);
            LinearLayout bigTips = this.vb.llBigTips;
            ViewUtilsKt.setVisible(bigTips);
        }
        // When tips are off, this overrides the branch above and hides both tip layouts.
        if (!showTips) {
            LinearLayout bigTips = this.vb.llBigTips;
            ViewUtilsKt.setGone(bigTips);
            LinearLayout smartTips = this.vb.llSmartTips;
            ViewUtilsKt.setGone(smartTips);
        }
        this.vb.rivCover.setCornerRadius(DensityUtils.dpToPx(10));
    }

    public final void setupLocalCanvas() {
        // The uid is reset to 0 so that a later detach unbinds the local canvas instead of a stale
        // remote uid.
        this.mRemoteUid = 0;
        NERtcEx.getInstance().setupLocalVideoCanvas(this.vb.vVideoView);
    }
    public final void showAvatarCover(String avatarUrl) {
        YFLog.INSTANCE.debug("VideoViewWrapperLayout", "showCover " + this.isSmallWindow);
        RoundedImageView roundedImageView = this.vb.rivCover;
        ImageLoader2.loadImage(roundedImageView, avatarUrl, R.drawable.shape_user_avatar_default_bg, null, 4, null);
        LavaSurfaceView lavaSurfaceView = this.vb.vVideoView.mVideoView;
        // The video surface is hidden in both roles; only the big window makes the cover visible
        // here.
        ViewUtilsKt.setGone(lavaSurfaceView);
        if (!this.isSmallWindow) {
            ViewUtilsKt.setVisible(roundedImageView);
            if (this.mShowTips) {
                LinearLayout bigTips = this.vb.llBigTips;
                ViewUtilsKt.setVisible(bigTips);
                return;
            }
            return;
        }
        // A small window shows only its small tips, and only when tips are enabled.
        if (this.mShowTips) {
            LinearLayout smartTips = this.vb.llSmartTips;
            ViewUtilsKt.setVisible(smartTips);
        }
    }

    public final void showVideo() {
        YFLog.INSTANCE.debug("VideoViewWrapperLayout", "showVideo " + this.isSmallWindow);
        LavaSurfaceView lavaSurfaceView = this.vb.vVideoView.mVideoView;
        ViewUtilsKt.setVisible(lavaSurfaceView);
        // A big window hides its cover and big tips; a small window only hides its small tips.
        if (!this.isSmallWindow) {
            RoundedImageView roundedImageView = this.vb.rivCover;
            ViewUtilsKt.setGone(roundedImageView);
            LinearLayout bigTips = this.vb.llBigTips;
            ViewUtilsKt.setGone(bigTips);
            return;
        }
        LinearLayout smartTips = this.vb.llSmartTips;
        ViewUtilsKt.setGone(smartTips);
    }

    public final boolean getMReleaseRemoteCanvasWhileDetached() {
        return this.mReleaseRemoteCanvasWhileDetached;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        YFLog.INSTANCE.debug("VideoViewWrapperLayout", "onDetachedFromWindow " + this.mRemoteUid);
        // Unbinds the remote uid only if one was set (uid > 0). Otherwise it clears the local
        // canvas. Set the flag false to keep bindings across a detach.
        if (this.mReleaseRemoteCanvasWhileDetached) {
            if (this.mRemoteUid > 0) {
                NERtcEx.getInstance().setupRemoteVideoCanvas(null, this.mRemoteUid);
            } else {
                NERtcEx.getInstance().setupLocalVideoCanvas(null);
            }
        }
    }

    public final void setMReleaseRemoteCanvasWhileDetached(boolean releaseRemoteCanvasWhileDetached) {
        this.mReleaseRemoteCanvasWhileDetached = releaseRemoteCanvasWhileDetached;
    }

    public final void setMonitorVideoStatus(boolean monitored) {
        // While monitored, the whole video view is replaced by the monitor layer; turning it off
        // swaps them back.
        if (monitored) {
            NERtcVideoView videoView = this.vb.vVideoView;
            ViewUtilsKt.setGone(videoView);
            View monitorLayer = this.vb.vCallMonitorLayer;
            ViewUtilsKt.setVisible(monitorLayer);
            return;
        }
        View monitorLayer = this.vb.vCallMonitorLayer;
        ViewUtilsKt.setGone(monitorLayer);
        NERtcVideoView videoView = this.vb.vVideoView;
        ViewUtilsKt.setVisible(videoView);
    }

    public final void setupRemoteVideoCanvas(long remoteUid) {
        // The uid is stored before binding so that onDetachedFromWindow can release this remote
        // canvas.
        this.mRemoteUid = remoteUid;
        NERtcEx.getInstance().setupRemoteVideoCanvas(this.vb.vVideoView, remoteUid);
    }

    public static final class Companion {
        public Companion() {
        }
    }

    public VideoViewWrapper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.vb = VideoWrapperViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.vb.vVideoView.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL);
    }
    public VideoViewWrapper(Context context, AttributeSet attributeSet,int defStyleAttr) {
        super(context, attributeSet,defStyleAttr);
        this.vb = VideoWrapperViewBinding.inflate(LayoutInflater.from(getContext()), this);
        this.vb.vVideoView.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL);
    }


}
