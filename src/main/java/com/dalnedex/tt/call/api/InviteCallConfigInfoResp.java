/*
 * Holds invite-call configuration as a Gson-mapped, Parcelable value: a title and content for
 * video and audio calls, plus a free invite count for each. The titles are fixed at construction,
 * while updateConfig can change the contents and counts. equals, hashCode and toString cover all
 * six fields. writeToParcel and ParcelCreator use the same field order, so a parcelled copy comes
 * back equal.
 */
package com.dalnedex.tt.call.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InviteCallConfigInfoResp implements Parcelable {
  /**
   * Android uses this creator to rebuild instances from a Parcel.
   */
  public static final Creator<InviteCallConfigInfoResp> CREATOR = new ParcelCreator();
  @SerializedName("video_call_title")
  public final String videoCallTitle;

  @SerializedName("video_call_content")
  public String videoCallContent;

  @SerializedName("audio_call_title")
  public final String audioCallTitle;

  @SerializedName("audio_call_content")
  public String audioCallContent;

  @SerializedName("invite_video_free_count")
  public int inviteVideoFreeCount;

  @SerializedName("invite_audio_free_count")
  public int inviteAudioFreeCount;

  public InviteCallConfigInfoResp(String videoCallTitle, String videoCallContent, String audioCallTitle,
                                  String audioCallContent, int inviteVideoFreeCount, int inviteAudioFreeCount) {
    this.videoCallTitle = videoCallTitle;
    this.videoCallContent = videoCallContent;
    this.audioCallTitle = audioCallTitle;
    this.audioCallContent = audioCallContent;
    this.inviteVideoFreeCount = inviteVideoFreeCount;
    this.inviteAudioFreeCount = inviteAudioFreeCount;
  }

  // Negative counts leave the current free counts unchanged.
  public final void updateConfig(String audioContent, String videoContent, int inviteAudioFreeCount, int inviteVideoFreeCount) {
    // Both contents are replaced even when the new value is null, unlike the counts.
    this.audioCallContent = audioContent;
    this.videoCallContent = videoContent;
    // Zero is accepted. For example, passing 0 sets the count to 0, while -1 keeps the old value.
    if (inviteAudioFreeCount >= 0) {
      this.inviteAudioFreeCount = inviteAudioFreeCount;
    }
    if (inviteVideoFreeCount >= 0) {
      this.inviteVideoFreeCount = inviteVideoFreeCount;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof InviteCallConfigInfoResp)) {
      return false;
    }
    InviteCallConfigInfoResp resp = (InviteCallConfigInfoResp) other;
    // Intrinsics.areEqual compares with null safety, so two null titles count as equal.
    if (!Intrinsics.areEqual(this.videoCallTitle, resp.videoCallTitle)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.videoCallContent, resp.videoCallContent)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.audioCallTitle, resp.audioCallTitle)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.audioCallContent, resp.audioCallContent)) {
      return false;
    }
    if (this.inviteVideoFreeCount != resp.inviteVideoFreeCount) {
      return false;
    }
    return this.inviteAudioFreeCount == resp.inviteAudioFreeCount;
  }

  @Override
  public int hashCode() {
    // Each null string adds 0. With all strings null and video and audio counts of 2 and 3, the
    // result is 2*31+3 = 65. The hash reads the mutable fields, so it changes after updateConfig.
    int totalHashCode = (this.videoCallTitle == null ? 0 : this.videoCallTitle.hashCode()) * 31
            + (this.videoCallContent == null ? 0 : this.videoCallContent.hashCode());
    totalHashCode = totalHashCode * 31 + (this.audioCallTitle == null ? 0 : this.audioCallTitle.hashCode());
    totalHashCode = totalHashCode * 31 + (this.audioCallContent == null ? 0 : this.audioCallContent.hashCode());
    totalHashCode = totalHashCode * 31 + this.inviteVideoFreeCount;
    return totalHashCode * 31 + this.inviteAudioFreeCount;
  }

  @Override
  public String toString() {
    return "InviteCallConfigInfoResp(videoCallTitle=" + this.videoCallTitle + ", videoCallContent=" + this.videoCallContent +
            ", audioCallTitle=" + this.audioCallTitle + ", audioCallContent=" + this.audioCallContent + ", inviteVideoFreeCount=" + this.inviteVideoFreeCount +
            ", inviteAudioFreeCount=" + this.inviteAudioFreeCount + ")";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The write order is four strings, then the video count, then the audio count.
    // createFromParcel must read in this exact order, or the counts and strings end up in the
    // wrong fields.
    out.writeString(this.videoCallTitle);
    out.writeString(this.videoCallContent);
    out.writeString(this.audioCallTitle);
    out.writeString(this.audioCallContent);
    out.writeInt(this.inviteVideoFreeCount);
    out.writeInt(this.inviteAudioFreeCount);
  }

  public static final class ParcelCreator implements Creator<InviteCallConfigInfoResp> {
    @Override
    public final InviteCallConfigInfoResp createFromParcel(Parcel parcel) {
      // The reads run in the constructor's argument order, which matches the order writeToParcel
      // wrote the values.
      return new InviteCallConfigInfoResp(
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readInt(),
              parcel.readInt()
      );
    }

    @Override
    public final InviteCallConfigInfoResp[] newArray(int size) {
      // The new array holds only null slots of the requested size.
      InviteCallConfigInfoResp[] resp = new InviteCallConfigInfoResp[size];
      return resp;
    }
  }
}
