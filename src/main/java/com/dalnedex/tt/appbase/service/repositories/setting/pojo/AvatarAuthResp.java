/*
 * Wraps a single reward_detail string from JSON and lets it travel as a Parcelable. The value may
 * be null: the constructor checks nothing, and the no-arg constructor sets it to null.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarAuthResp implements Parcelable {

    @SerializedName("reward_detail")
    public final String rewardDetail;

    public static final Parcelable.Creator<AvatarAuthResp> CREATOR = new Creator();

    public AvatarAuthResp(String rewardDetail) {
        this.rewardDetail = rewardDetail;
    }

    public final String getRewardDetail() {
        return rewardDetail;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AvatarAuthResp(String rewardDetail, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask selects the default null for rewardDetail.
        this((mask & 1) != 0 ? null : rewardDetail);
    }

    public AvatarAuthResp() {
        // Mask 1 sets the only bit, so this constructor always yields a null rewardDetail.
        this(null, 1, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvatarAuthResp)) return false;
        AvatarAuthResp avatarAuthResp = (AvatarAuthResp) other;
        if (!Intrinsics.areEqual(this.rewardDetail, avatarAuthResp.rewardDetail)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String rewardDetail = this.rewardDetail;
        // A null rewardDetail hashes to 0, matching equals, which treats two nulls as equal.
        return (rewardDetail == null) ? 0 : rewardDetail.hashCode();
    }

    @Override
    public String toString() {
        return "AvatarAuthResp(rewardDetail=" + this.rewardDetail + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel.writeString accepts null, and readString in the Creator gives it back as null.
        out.writeString(this.rewardDetail);
    }

    public static final class Creator implements Parcelable.Creator<AvatarAuthResp> {
        @Override
        public final AvatarAuthResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AvatarAuthResp(parcel.readString());
        }

        @Override
        public final AvatarAuthResp[] newArray(int size) {
            return new AvatarAuthResp[size];
        }
    }
}
