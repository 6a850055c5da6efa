/*
 * Holds reward amounts and two tip texts, filled from JSON through the Gson key annotations and
 * carried between Android components as a Parcelable. All seven fields are final and set once in
 * the constructor. writeToParcel and the nested creator must keep the same field order, five ints
 * then two strings, so that a round trip rebuilds an equal object.
 */
package com.dalnedex.tt.appbase.biz.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRewardInfoResp implements Parcelable {

    /**
     * Android finds this creator by the CREATOR name when it unparcels the class, and it rebuilds
     * instances in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<AuthRewardInfoResp> CREATOR = new AuthRewardInfoRespCreator();

    @SerializedName("phone_auth_reward")
    public final int phoneAuthReward;

    @SerializedName("id_auth_reward")
    public final int idAuthReward;

    @SerializedName("avatar_auth_reward_diamonds")
    public final int avatarAuthRewardDiamonds;

    @SerializedName("avatar_auth_reward_points")
    public final int avatarAuthRewardPoints;

    @SerializedName("id_auth_reward_points")
    public final int idAuthRewardPoints;

    @SerializedName("user_photo_upload_reward_tips")
    public final String userPhotoUploadRewardTips;

    @SerializedName("user_info_fill_reward_tips")
    public final String userInfoFillRewardTips;

    public final int getPhoneAuthReward() {
        return this.phoneAuthReward;
    }

    public final int getIdAuthReward() {
        return this.idAuthReward;
    }

    public final int getAvatarAuthRewardDiamonds() {
        return this.avatarAuthRewardDiamonds;
    }

    public final int getAvatarAuthRewardPoints() {
        return this.avatarAuthRewardPoints;
    }

    public final int getIdAuthRewardPoints() {
        return this.idAuthRewardPoints;
    }

    public final String getUserPhotoUploadRewardTips() {
        return this.userPhotoUploadRewardTips;
    }

    public final String getUserInfoFillRewardTips() {
        return this.userInfoFillRewardTips;
    }

    /**
     * Both tip strings are checked and the call throws if either is null, so hashCode can call
     * their hashCode without a guard; the five int rewards accept any value, including zero or
     * negatives.
     */
    public AuthRewardInfoResp(int phoneAuthReward, int idAuthReward, int avatarAuthRewardDiamonds, int avatarAuthRewardPoints, int idAuthRewardPoints, String userPhotoUploadRewardTips, String userInfoFillRewardTips) {
        Intrinsics.checkNotNullParameter(userPhotoUploadRewardTips, "userPhotoUploadRewardTips");
        Intrinsics.checkNotNullParameter(userInfoFillRewardTips, "userInfoFillRewardTips");
        this.phoneAuthReward = phoneAuthReward;
        this.idAuthReward = idAuthReward;
        this.avatarAuthRewardDiamonds = avatarAuthRewardDiamonds;
        this.avatarAuthRewardPoints = avatarAuthRewardPoints;
        this.idAuthRewardPoints = idAuthRewardPoints;
        this.userPhotoUploadRewardTips = userPhotoUploadRewardTips;
        this.userInfoFillRewardTips = userInfoFillRewardTips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the five ints by value and the two tips with null-tolerant equality, returning at
     * the first field that differs.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthRewardInfoResp)) {
            return false;
        }
        AuthRewardInfoResp authRewardInfoResp = (AuthRewardInfoResp) other;
        if (this.phoneAuthReward != authRewardInfoResp.phoneAuthReward) {
            return false;
        }
        if (this.idAuthReward != authRewardInfoResp.idAuthReward) {
            return false;
        }
        if (this.avatarAuthRewardDiamonds != authRewardInfoResp.avatarAuthRewardDiamonds) {
            return false;
        }
        if (this.avatarAuthRewardPoints != authRewardInfoResp.avatarAuthRewardPoints) {
            return false;
        }
        if (this.idAuthRewardPoints != authRewardInfoResp.idAuthRewardPoints) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userPhotoUploadRewardTips, authRewardInfoResp.userPhotoUploadRewardTips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userInfoFillRewardTips, authRewardInfoResp.userInfoFillRewardTips)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 step, so two objects
     * that pass equals give the same hash; int overflow simply wraps.
     */
    public int hashCode() {
        return (((((((((((Integer.hashCode(this.phoneAuthReward) * 31) + Integer.hashCode(this.idAuthReward)) * 31) + Integer.hashCode(this.avatarAuthRewardDiamonds)) * 31) + Integer.hashCode(this.avatarAuthRewardPoints)) * 31) + Integer.hashCode(this.idAuthRewardPoints)) * 31) + this.userPhotoUploadRewardTips.hashCode()) * 31) + this.userInfoFillRewardTips.hashCode();
    }

    public String toString() {
        return "AuthRewardInfoResp(phoneAuthReward=" + this.phoneAuthReward + ", idAuthReward=" + this.idAuthReward + ", avatarAuthRewardDiamonds=" + this.avatarAuthRewardDiamonds + ", avatarAuthRewardPoints=" + this.avatarAuthRewardPoints + ", idAuthRewardPoints=" + this.idAuthRewardPoints + ", userPhotoUploadRewardTips=" + this.userPhotoUploadRewardTips + ", userInfoFillRewardTips=" + this.userInfoFillRewardTips + ")";
    }

    /**
     * Writes the ints first and the tips last. Changing this order, or adding a field without
     * changing createFromParcel the same way, would shift every later read. flags is not used.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.phoneAuthReward);
        out.writeInt(this.idAuthReward);
        out.writeInt(this.avatarAuthRewardDiamonds);
        out.writeInt(this.avatarAuthRewardPoints);
        out.writeInt(this.idAuthRewardPoints);
        out.writeString(this.userPhotoUploadRewardTips);
        out.writeString(this.userInfoFillRewardTips);
    }

    public static final class AuthRewardInfoRespCreator implements Parcelable.Creator<AuthRewardInfoResp> {

        @Override
        public final AuthRewardInfoResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the five readInt calls and the two
            // readString calls consume the parcel in exactly the written order; if a string comes
            // back null, the constructor's null check throws.
            return new AuthRewardInfoResp(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public final AuthRewardInfoResp[] newArray(int size) {
            // Gives a typed array whose slots are all null, for the framework to fill.
            return new AuthRewardInfoResp[size];
        }
    }
}
