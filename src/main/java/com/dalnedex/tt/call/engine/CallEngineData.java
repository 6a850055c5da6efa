package com.dalnedex.tt.call.engine;

import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation;

import kvo.KvoOwner;

/**
 * Observable state of a running call, set by the call engine and watched (KVO) by the in-call
 * page: whether the remote side sends video and audio, and the formatted call duration.
 */
public class CallEngineData extends KvoOwner {
    public static final String KVO_REMOTE_VIDEO = "remote_video";
    public static final String KVO_REMOTE_AUDIO = "remote_audio";
    public static final String KVO_CALL_DURATION = "call_duration";

    @KvoFieldAnnotation(name = KVO_REMOTE_VIDEO)
    public Boolean remoteVideo;

    @KvoFieldAnnotation(name = KVO_REMOTE_AUDIO)
    public Boolean remoteAudio;

    @KvoFieldAnnotation(name = KVO_CALL_DURATION)
    public String callDuration;

    public void setRemoteVideoStatus(boolean enabled) {
        setValue(KVO_REMOTE_VIDEO, enabled);
    }

    public void setRemoteAudioStatus(boolean enabled) {
        setValue(KVO_REMOTE_AUDIO, enabled);
    }

    public void updateCallDuration(String duration) {
        setValue(KVO_CALL_DURATION, duration);
    }
}
