package com.dalnedex.tt.appbase.biz.im.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Free call-invite info pushed by IM custom notification type 22 (free_invite_call_info): the texts and
 * free counts that ICallApiService.updateInviteCallConfigInfo takes (the same fields as /api/rtc/inviteCallConfigInfo).
 */
public final class IMFreeCallInfo implements Parcelable {
    @SerializedName("audio_call_content")
    private String audioCallContent;
    @SerializedName("video_call_content")
    private String videoCallContent;
    @SerializedName("invite_audio_free_count")
    private int inviteAudioFreeCount;
    @SerializedName("invite_video_free_count")
    private int inviteVideoFreeCount;

    public static final Parcelable.Creator<IMFreeCallInfo> CREATOR = new Parcelable.Creator<IMFreeCallInfo>() {
        @Override
        public IMFreeCallInfo createFromParcel(Parcel in) {
            IMFreeCallInfo info = new IMFreeCallInfo();
            info.audioCallContent = in.readString();
            info.videoCallContent = in.readString();
            info.inviteAudioFreeCount = in.readInt();
            info.inviteVideoFreeCount = in.readInt();
            return info;
        }

        @Override
        public IMFreeCallInfo[] newArray(int size) {
            return new IMFreeCallInfo[size];
        }
    };

    public String getAudioCallContent() { return audioCallContent; }
    public String getVideoCallContent() { return videoCallContent; }
    public int getInviteAudioFreeCount() { return inviteAudioFreeCount; }
    public int getInviteVideoFreeCount() { return inviteVideoFreeCount; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(audioCallContent);
        out.writeString(videoCallContent);
        out.writeInt(inviteAudioFreeCount);
        out.writeInt(inviteVideoFreeCount);
    }
}
