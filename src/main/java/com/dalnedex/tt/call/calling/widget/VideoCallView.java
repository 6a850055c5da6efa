/*
 * Shows a one-to-one video call as two VideoViewWrapper panes, a big one and a small one, and
 * decides which pane holds the local camera and which holds the peer. The call lifecycle overrides
 * (showIncomingCall, onCallAccepted, showCallTips, finishCall, resetCallState) rebind the RTC
 * canvases. setLocalVideoEnable and setSpeakerEnabled switch each pane between live video and an
 * avatar cover, and both pick their pane from mSelfInSmallVideo. Once registerVideoCallback has
 * run, every captured frame passes through onVideoFrame, which beautifies it with the shared
 * FaceUnityManager. resetFaceunity and onVideoFrame are both static synchronized, so a release and
 * a frame render never overlap, and mNeedInitFaceunity makes the next frame prepare the renderer
 * again.
 */
package com.dalnedex.tt.call.calling.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.account.UserSession;
import app.call.ui.CallLayoutListener;
import app.camera.CameraOrientation;
import app.util2.ClickThrottle;
import app.digest.FaceUnityManager;
import app.env.AppEnv;
import app.viewutil.ViewUtilsKt;

import account.AccountModel;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.wrapper.faceunity;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame;
import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.auth.UserGender;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;
import com.dalnedex.tt.call.databinding.VideoCallViewBinding;

import render.FaceUnityListener;

import callstate.CallStateTracker;

public final class VideoCallView extends CallPanelBaseView {
    public static final Companion Companion = new Companion();

    public final VideoCallViewBinding vb;

    /**
     * Also returned by isVideoCall; it decides whether the self pane shows the camera or the
     * account avatar.
     */
    public boolean mLocalVideoEnabled;
    /**
     * Records whether the peer pane shows video or the peer's avatar, and is also returned by
     * isCallActive.
     */
    public boolean mRemoteVideoEnabled;

    /**
     * True means the local canvas sits in the small pane and the peer in the big one; every
     * pane-selecting method reads it.
     */
    public boolean mSelfInSmallVideo;

    public CallStateTracker callStateTracker;

    /**
     * Once true, showCallTips keeps the current pane layout instead of choosing it from
     * mIsMaleUser.
     */
    public boolean isCallConnected;
    /**
     * Set from onRemoteVideoChanged for any uid; while it is true, onSmallVideoClick ignores taps.
     */
    public boolean remoteVideoOn;
    public boolean mCallAudioMonitor;

    public boolean mIsMaleUser;
    /**
     * Fixed at 1 by every constructor before initFaceunity runs, so initFaceunity always picks its
     * mode-1 matrices.
     */
    public final int mRotationMode;

    /**
     * Tells onVideoFrame to call prepareRenderer before its next frame; set by the constructors
     * and by resetFaceunity.
     */
    public boolean mNeedInitFaceunity;
    public final FaceUnityListener mFaceUnityListener;

    /**
     * All three constructors run the same steps, and initFaceunity runs before the listener is
     * assigned; the listener is first read in onVideoFrame, after registerVideoCallback.
     */
    public VideoCallView(Context context) {
        super(context);
        mLocalVideoEnabled = true;
        mRemoteVideoEnabled = true;
        mSelfInSmallVideo = true;
        mIsMaleUser = true;
        mRotationMode = 1;
        mNeedInitFaceunity = true;
        this.vb = VideoCallViewBinding.inflate(LayoutInflater.from(getContext()),
                this);
        initFaceunity();
        VideoViewWrapper bigVideoView = vb.layoutBigVideoView;
        // Mask 2 makes configure force showTips to true, so both panes show their tips; only the
        // small-window flag differs between them.
        VideoViewWrapper.configure(bigVideoView, false, false, 2, null);
        VideoViewWrapper smallVideoView = vb.layoutSmallVideoView;
        VideoViewWrapper.configure(smallVideoView, true, false, 2, null);
        this.mFaceUnityListener = new FaceUnityListener() {
            @Override
            public void onRelease() {

            }

            @Override
            public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
            }

            @Override
            public void onFpsChanged(double fps, double renderTime) {
            }

            @Override
            public void onPrepare() {
                // Once the renderer is prepared, the layout listener is told to re-measure, if one
                // is set.
                CallLayoutListener mListener = VideoCallView.this.getMListener();
                if (mListener != null) {
                    mListener.onLayoutChanged();
                }
            }
        };
    }

    /**
     * Runs on a worker thread from releaseRenderer; it holds the same class lock as onVideoFrame,
     * so the release cannot run in the middle of a frame.
     */
    public static final synchronized void resetFaceunity(VideoCallView videoCallView) {
        FaceUnityManager manager = FaceUnityManager.getInstance();
        manager.release();
        CallStateTracker callStateTracker = videoCallView.callStateTracker;
        videoCallView.mNeedInitFaceunity = true;
    }

    // Runs each captured frame through FaceUnity and hands the processed texture back to the RTC engine.
    public static final synchronized boolean onVideoFrame(VideoCallView videoCallView, NERtcVideoFrame frame) {
        // The renderer is prepared lazily on the frame thread, once after construction or after
        // each reset.
        if (videoCallView.mNeedInitFaceunity) {
            videoCallView.mNeedInitFaceunity = false;

            FaceUnityManager manager = FaceUnityManager.getInstance();
            FaceUnityListener faceUnityListener = videoCallView.mFaceUnityListener;
            manager.prepareRenderer(faceUnityListener);
        }
        System.nanoTime();

        int textureId = frame.textureId;
        int width = frame.width;
        int height = frame.height;
        FaceUnityManager renderManager = FaceUnityManager.getInstance();
        // The camera texture and its size go into FaceUnity, and a new texture id holding the
        // processed image comes back.
        int renderedTextureId = renderManager.onDrawFrame(textureId, width, height);
        System.nanoTime();

        // The frame now points at FaceUnity's output texture, so an OES label is changed to RGB to
        // describe that texture; other formats are left as they are.
        if (frame.format == NERtcVideoFrame.Format.TEXTURE_OES) {
            frame.format = NERtcVideoFrame.Format.TEXTURE_RGB;
        }
        frame.textureId = renderedTextureId;
        if (AppEnv.INSTANCE.isInForeground()) {
            faceunity.fuGetSystemError();
        }

        // Always returns true, so the engine goes on with the altered frame.
        return true;
    }

    public final void releaseRenderer() {
        try {
            // Lets the InterruptedException handler below compile.
            if (false) {
                throw (InterruptedException) null;
            }
            // The reset is posted to a worker instead of run on the calling thread.
            YFTaskExecutor.Companion.getInstance().runOnWork(() -> resetFaceunity(VideoCallView.this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases any previous FURenderKit instance, then sets FaceUnity up for a front-camera OES
     * texture input.
     */
    public final void initFaceunity() {
        FURenderKit.Companion kitCompanion = FURenderKit.Companion;
        kitCompanion.getInstance().release();
        FURenderKit renderKit = kitCompanion.getInstance();
        boolean isRotationModeOne = true;
        renderKit.setReadBackSync(true);

        FaceUnityManager manager = FaceUnityManager.getInstance();
        manager.setContext(getContext());
        manager.setRenderEnabled(true);
        manager.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_EXTERNAL_OES_TEXTURE);
        manager.setCameraFacing(CameraFacingEnum.CAMERA_FRONT);
        manager.setInputOrientation(CameraOrientation.getOrientation(1));
        // mRotationMode is 1, so both input matrices flip vertically and the output matrix below
        // is plain CCROT0; the two flips cancel out.
        manager.setInputTextureMatrix(this.mRotationMode == 1 ? FUTransformMatrixEnum.CCROT0_FLIPVERTICAL : FUTransformMatrixEnum.CCROT0);
        manager.setInputBufferMatrix(this.mRotationMode == 1 ? FUTransformMatrixEnum.CCROT0_FLIPVERTICAL : FUTransformMatrixEnum.CCROT0);
        if (this.mRotationMode != 1) {
            isRotationModeOne = false;
        }
        manager.setOutputMatrix(isRotationModeOne ? FUTransformMatrixEnum.CCROT0 : FUTransformMatrixEnum.CCROT0_FLIPVERTICAL);
        manager.setDebugEnabled(false);
    }

    /**
     * Callers must pass the intended layout; the flag is stored before the enable calls below
     * because those calls choose their pane from it.
     */
    public final void initVideoCanvas(boolean selfInSmallVideo) {
        YFLog.INSTANCE.info("VideoCallView", "initVideoCanvas selfInSmallVideo=" + selfInSmallVideo);
        this.mSelfInSmallVideo = selfInSmallVideo;
        if (selfInSmallVideo) {
            // The peer uid comes from the base view's chat uid; the pane that does not show the
            // peer gets the local canvas.
            vb.layoutBigVideoView.setupRemoteVideoCanvas(getMChatUid());
            vb.layoutSmallVideoView.setupLocalCanvas();
        } else {
            vb.layoutSmallVideoView.setupRemoteVideoCanvas(getMChatUid());
            vb.layoutBigVideoView.setupLocalCanvas();
        }

        // The enable calls run again because the panes swapped roles, so each one's video or
        // avatar state has to be put back on its new pane.
        setLocalVideoEnable(this.mLocalVideoEnabled);
        setSpeakerEnabled(this.mRemoteVideoEnabled);
    }

    /**
     * Attached only in onCallAccepted, so panes cannot be swapped before the call connects.
     */
    public static final void onSmallVideoClick(VideoCallView videoCallView, View view) {
        if (videoCallView.remoteVideoOn) {
            return;
        }
        // Taps closer together than 500 ms are dropped, which limits how often canvases are
        // rebound.
        if (!ClickThrottle.INSTANCE.tryAcquire(500L)) {
            return;
        }
        videoCallView.mSelfInSmallVideo = !videoCallView.mSelfInSmallVideo;
        videoCallView.initVideoCanvas(videoCallView.mSelfInSmallVideo);
    }

    public final void registerVideoCallback() {
        NERtcEx instance = NERtcEx.getInstance();
        // The second argument is passed as false.
        instance.setVideoCallback(frame -> onVideoFrame(VideoCallView.this, frame), false);
    }

    @Override
    public void showCallAnswered() {
        // Turns the camera on when the call is answered, even if it was off at the incoming-call
        // stage.
        if (!this.mLocalVideoEnabled) {
            setLocalVideoEnable(true);
        }
    }

    @Override
    public void showIncomingCall(long chatUid, String chatImId, UserInfo chatUserInfo, CallParam callParam,
                                 int operateType, boolean videoEnable) {
        super.showIncomingCall(chatUid, chatImId, chatUserInfo, callParam, operateType, videoEnable);
        // The enable flags are set before registerVideoCallback, so the first frames render into
        // panes that already show the right cover or video state.
        this.mLocalVideoEnabled = videoEnable;
        setLocalVideoEnable(videoEnable);
        setSpeakerEnabled(true);
        registerVideoCallback();
        UserInfo userInfo = AccountModel.instance.getUserInfo();
        // Without account info the user counts as not male, so showCallTips puts the local view in
        // the big pane before connection.
        this.mIsMaleUser = userInfo != null && userInfo.getSex() == UserGender.MALE.getValue();
    }

    @Override
    public boolean isCallActive() {
        return this.mRemoteVideoEnabled;
    }

    @Override
    public void onCallAccepted(long chatUid) {
        // Marks the call connected and shows the duration area, then rebinds with the current
        // layout.
        this.isCallConnected = true;
        FrameLayout frameLayout = vb.layoutDuration;
        ViewUtilsKt.setVisible(frameLayout);
        initVideoCanvas(this.mSelfInSmallVideo);
        vb.layoutSmallVideoView.setOnClickListener(v -> onSmallVideoClick(VideoCallView.this, v));
    }

    @Override
    public void onFirstVideoDataReceived(long uid) {
    }

    @Override
    public void onRemoteVideoChanged(boolean on, long uid) {
        VideoViewWrapper videoViewWrapper;
        this.remoteVideoOn = on;
        // Picks the pane showing the given uid. For example, with self in the small pane, the
        // local uid maps to the small pane and any other uid maps to the big pane.
        if (uid == UserSession.INSTANCE.getUid()) {
            if (this.mSelfInSmallVideo) {
                videoViewWrapper = vb.layoutSmallVideoView;
            } else {
                videoViewWrapper = vb.layoutBigVideoView;
            }
        } else if (this.mSelfInSmallVideo) {
            videoViewWrapper = vb.layoutBigVideoView;
        } else {
            videoViewWrapper = vb.layoutSmallVideoView;
        }

        videoViewWrapper.setMonitorVideoStatus(on);
    }

    /**
     * Controls the peer pane, not audio: it switches between the live remote video and the chat
     * user's avatar, or a null URL when there is no user info.
     */
    @Override
    public void setSpeakerEnabled(boolean enable) {
        VideoViewWrapper videoViewWrapper;
        YFLog.INSTANCE.info("VideoCallView", "setRemoteVideoEnable enable=" + enable);
        this.mRemoteVideoEnabled = enable;
        if (this.mSelfInSmallVideo) {
            videoViewWrapper = vb.layoutBigVideoView;
        } else {
            videoViewWrapper = vb.layoutSmallVideoView;
        }

        if (enable) {
            videoViewWrapper.showVideo();
        } else {
            UserInfo chatUserInfo = getMChatUserInfo();
            videoViewWrapper.showAvatarCover(chatUserInfo != null ? chatUserInfo.getAvatar() : null);
        }
    }

    @Override
    public boolean isVideoCall() {
        return this.mLocalVideoEnabled;
    }

    @Override
    public void setCallAudioMonitor(boolean checked) {
        this.mCallAudioMonitor = checked;
    }

    @Override
    public void finishCall() {
        // Male users get the local canvas in the small pane, everyone else in the big pane.
        YFLog.INSTANCE.debug("VideoCallView", "setConnecting=" + this.mIsMaleUser);
        if (this.mIsMaleUser) {
            vb.layoutSmallVideoView.setupLocalCanvas();
        } else {
            vb.layoutBigVideoView.setupLocalCanvas();
        }
    }

    @Override
    public void showCallTips() {
        // Before connection the layout comes from gender: male leads to initVideoCanvas(true),
        // with self small and peer big.
        if (this.isCallConnected) {
            initVideoCanvas(this.mSelfInSmallVideo);
        } else {
            initVideoCanvas(this.mIsMaleUser);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the renderer after the base teardown; the release itself runs on a worker
        // thread.
        releaseRenderer();
    }

    @Override
    public void setChatUserInfo(UserInfo chatUserInfo) {
        setMChatUserInfo(chatUserInfo);
        // Runs the peer-pane update again so that a hidden remote video shows the new user's
        // avatar.
        setSpeakerEnabled(this.mRemoteVideoEnabled);
    }

    @Override
    public void setLocalVideoEnable(boolean enable) {
        VideoViewWrapper videoViewWrapper;
        YFLog.INSTANCE.info("VideoCallView", "setLocalVideoEnable enable=" + enable + ", selfInSmall=" + this.mSelfInSmallVideo);
        this.mLocalVideoEnabled = enable;
        // The self pane is the small one when mSelfInSmallVideo is true; a disabled camera shows
        // the account's own avatar.
        if (this.mSelfInSmallVideo) {
            videoViewWrapper = vb.layoutSmallVideoView;
        } else {
            videoViewWrapper = vb.layoutBigVideoView;
        }

        if (enable) {
            videoViewWrapper.showVideo();
        } else {
            UserInfo userInfo = AccountModel.instance.getUserInfo();
            videoViewWrapper.showAvatarCover(userInfo != null ? userInfo.getAvatar() : null);
        }
    }

    @Override
    public void resetCallState() {
        YFLog.INSTANCE.debug("VideoCallView", "setJoining");
        // Clears the last frame from the big pane and moves the local preview into the small pane,
        // leaving the big canvas unbound here.
        vb.layoutBigVideoView.clearVideoImage();
        vb.layoutSmallVideoView.setupLocalCanvas();
    }

    @Override
    public void setCallStatusText(String text) {
        vb.duration.setText(text);
    }


    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Same setup as the single-argument constructor, for inflation from XML.
     */
    public VideoCallView(Context context, AttributeSet attrs) {
        super(context,attrs);
        mLocalVideoEnabled = true;
        mRemoteVideoEnabled = true;
        mSelfInSmallVideo = true;
        mIsMaleUser = true;
        mRotationMode = 1;
        mNeedInitFaceunity = true;
        this.vb = VideoCallViewBinding.inflate(LayoutInflater.from(getContext()),
                this);
        initFaceunity();
        VideoViewWrapper bigVideoView = vb.layoutBigVideoView;
        VideoViewWrapper.configure(bigVideoView, false, false, 2, null);
        VideoViewWrapper smallVideoView = vb.layoutSmallVideoView;
        VideoViewWrapper.configure(smallVideoView, true, false, 2, null);
        this.mFaceUnityListener = new FaceUnityListener() {
            @Override
            public void onRelease() {
            }

            @Override
            public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
            }

            @Override
            public void onFpsChanged(double fps, double renderTime) {
            }

            @Override
            public void onPrepare() {
                CallLayoutListener mListener = VideoCallView.this.getMListener();
                if (mListener != null) {
                    mListener.onLayoutChanged();
                }
            }
        };
    }

    /**
     * Same setup again, with a default style attribute.
     */
    public VideoCallView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet,defStyleAttr);
        mLocalVideoEnabled = true;
        mRemoteVideoEnabled = true;
        mSelfInSmallVideo = true;
        mIsMaleUser = true;
        mRotationMode = 1;
        mNeedInitFaceunity = true;
        this.vb = VideoCallViewBinding.inflate(LayoutInflater.from(getContext()),
                this);
        initFaceunity();
        VideoViewWrapper bigVideoView = vb.layoutBigVideoView;
        VideoViewWrapper.configure(bigVideoView, false, false, 2, null);
        VideoViewWrapper smallVideoView = vb.layoutSmallVideoView;
        VideoViewWrapper.configure(smallVideoView, true, false, 2, null);
        this.mFaceUnityListener = new FaceUnityListener() {
            @Override
            public void onRelease() {
            }

            @Override
            public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
            }

            @Override
            public void onFpsChanged(double fps, double renderTime) {
            }

            @Override
            public void onPrepare() {
                CallLayoutListener mListener = VideoCallView.this.getMListener();
                if (mListener != null) {
                    mListener.onLayoutChanged();
                }
            }
        };
    }

}
