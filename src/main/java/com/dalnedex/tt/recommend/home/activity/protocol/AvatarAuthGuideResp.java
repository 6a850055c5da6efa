/*
 * Carries one optional tip string, read by Gson from the JSON key "avatar_auth_tips", and lets it
 * pass between Android components as a Parcelable. writeToParcel writes just that string, and the
 * nested creator reads it back with a single readString, so both sides must keep the same order if
 * fields are added. Equality, hash code and text form all depend only on that string, with null
 * hashing to 0.
 */
package com.dalnedex.tt.recommend.home.activity.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarAuthGuideResp
  implements Parcelable
{
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel out, int flags)
  {
    Intrinsics.checkNotNullParameter(out, "out");
    // The string may be null; Parcel's writeString and readString carry null through unchanged.
    out.writeString(this.avatarAuthTips);
  }
  
  public static final Parcelable.Creator<AvatarAuthGuideResp> CREATOR = new AvatarAuthGuideRespCreator();
  @SerializedName("avatar_auth_tips")
  public final String avatarAuthTips;
  
  public AvatarAuthGuideResp(String avatarAuthTips) {
    this.avatarAuthTips = avatarAuthTips;
  }

  public boolean equals(Object object) {
    if (this == object)
      return true;
    if (!(object instanceof AvatarAuthGuideResp)) {
      return false;
    } else {
      AvatarAuthGuideResp that = (AvatarAuthGuideResp)object;
      if (!Intrinsics.areEqual(avatarAuthTips, that.avatarAuthTips)) {
        return false;
      } else {
        return true;
      }
    }
  }

  public int hashCode() {
    String avatarAuthTips = this.avatarAuthTips;
    return avatarAuthTips==null ? 0 : avatarAuthTips.hashCode();
  }

  public String toString() {
    return "AvatarAuthGuideResp(avatarAuthTips=" + this.avatarAuthTips + ")";
  }

  public static final class AvatarAuthGuideRespCreator
    implements Parcelable.Creator<AvatarAuthGuideResp>
  {
    @Override
	public  final AvatarAuthGuideResp createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new AvatarAuthGuideResp(parcel.readString());
    }

    @Override
	public  final AvatarAuthGuideResp[] newArray(int size) {
      return new AvatarAuthGuideResp[size];
     }
  }
}
