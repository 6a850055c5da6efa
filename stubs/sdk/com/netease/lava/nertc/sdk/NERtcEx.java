/* Stand-in for NetEase NERTC (com.netease.lava), which no registry here serves: a plain stand-in, no media.
 * The engine keeps its state (initialised, in a channel) and calls back on the main thread as the real
 * engine does: joining and leaving a channel succeed; other members of the channel come and go through RtcPresence
 * (the backend stand-in's /rtc/* presence); no stream or frame ever arrives. */
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

public class NERtcEx {
    /** Result of a call made before init or outside a channel. */
    private static final int ERR_INVALID_STATE = 30005;
    private static final NERtcEx INSTANCE = new NERtcEx();

    private final Handler main = new Handler(Looper.getMainLooper());
    private NERtcCallback callback;
    private String channelName;
    private RtcPresence presence;

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) {
        this.callback = callback;
    }

    public void release() {
        if (presence != null) {
            presence.leave();
            presence = null;
        }
        callback = null;
        channelName = null;
    }

    /** Joins at once; onJoinChannel(0, ...) follows on the main thread. */
    public int joinChannel(String token, String channelName, long uid) {
        if (callback == null || this.channelName != null) {
            return ERR_INVALID_STATE;
        }
        this.channelName = channelName;
        long channelId = channelName == null ? 0 : channelName.hashCode() & 0xffffffffL;
        long start = SystemClock.elapsedRealtime();
        NERtcCallback target = callback;
        main.post(() -> target.onJoinChannel(0, channelId, SystemClock.elapsedRealtime() - start, uid));
        presence = RtcPresence.join(channelName, uid, target, main);
        return 0;
    }

    public int leaveChannel() {
        if (callback == null || channelName == null) {
            return ERR_INVALID_STATE;
        }
        channelName = null;
        if (presence != null) {
            presence.leave();
            presence = null;
        }
        NERtcCallback target = callback;
        main.post(() -> target.onLeaveChannel(0));
        return 0;
    }

    public void setParameters(NERtcParameters parameters) {
    }

    public int setLocalVideoConfig(NERtcVideoConfig config) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int enableLocalVideo(boolean enable) {
        return callback == null ? ERR_INVALID_STATE : 0;
    }

    public int enableLocalAudio(boolean enable) {
        return callback == null ? ERR_INVALID_STATE : 0;
    }

    public int startVideoPreview() {
        return callback == null ? ERR_INVALID_STATE : 0;
    }

    public int stopVideoPreview() {
        return callback == null ? ERR_INVALID_STATE : 0;
    }

    public int switchCameraWithPosition(int position) {
        return callback == null ? ERR_INVALID_STATE : 0;
    }

    public int setSpeakerphoneOn(boolean enable) {
        return callback == null ? ERR_INVALID_STATE : 0;
    }

    public int setupLocalVideoCanvas(IVideoRender render) {
        return 0;
    }

    public int setupRemoteVideoCanvas(IVideoRender render, long uid) {
        return 0;
    }

    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
        return channelName == null ? ERR_INVALID_STATE : 0;
    }

    /** Frames would pass through the callback; no camera frame is ever captured here. */
    public void setVideoCallback(NERtcVideoCallback callback, boolean needI420) {
    }

    public void setStatsObserver(NERtcStatsObserver observer) {
    }
}
