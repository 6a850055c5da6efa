/*
 * Holds a count, a username, an avatar, a uid and an IM id read from JSON by Gson using the
 * annotated keys. It travels between Android components as a Parcelable. The constructor's
 * parameter names (num, nickname) differ from the fields they fill (count, username), and toString
 * prints those parameter names as labels. The parcel layout follows the constructor's parameter
 * order, so the nested Creator can pass the reads straight into it. equals and hashCode compare
 * all five fields.
 */
package com.dalnedex.tt.appbase.biz.message.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GetTorroToEntranceResp implements Parcelable {
    /**
     * Required by Android under exactly this public static name to unparcel the type.
     */
    public static final Parcelable.Creator<GetTorroToEntranceResp> CREATOR = new Creator();
    @SerializedName("avatar")
    public final String avatar;
    @SerializedName("count")
    public final int count;
    @SerializedName("im_id")
    public final String imId;
    @SerializedName("uid")
    public final long uid;
    @SerializedName("username")
    public final String username;

    /**
     * num fills count and nickname fills username. No argument is null-checked, so the three
     * strings may be null.
     */
    public GetTorroToEntranceResp(int num, String nickname, String avatar, long uid, String imId) {
        this.count = num;
        this.username = nickname;
        this.avatar = avatar;
        this.uid = uid;
        this.imId = imId;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getImId() {
        return this.imId;
    }

    public final String getUsername() {
        return this.username;
    }

    public final int getCount() {
        return this.count;
    }

    public final long getUid() {
        return this.uid;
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
        if (!(other instanceof GetTorroToEntranceResp)) {
            return false;
        }
        GetTorroToEntranceResp getTorroToEntranceResp = (GetTorroToEntranceResp) other;
        // The cheap primitive comparisons of count and uid sit alongside the null-safe string
        // comparisons. All five fields must match for equality.
        if (this.count != getTorroToEntranceResp.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, getTorroToEntranceResp.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, getTorroToEntranceResp.avatar)) {
            return false;
        }
        if (this.uid != getTorroToEntranceResp.uid) {
            return false;
        }
        return Intrinsics.areEqual(this.imId, getTorroToEntranceResp.imId);
    }

    @Override
    public int hashCode() {
        int i = this.count * 31;
        String username = this.username;
        int avatarHash = 0;
        int hashCode = (i + (username == null ? 0 : username.hashCode())) * 31;
        String avatar = this.avatar;
        if (avatar != null) {
            avatarHash = avatar.hashCode();
        }
        // Long.hashCode folds uid as (int)(uid ^ (uid >>> 32)), so both halves of the 64-bit id
        // affect the hash. Null strings contribute 0, which keeps hashCode consistent with equals.
        return ((((hashCode + avatarHash) * 31) + Long.hashCode(this.uid)) * 31) + (this.imId == null ? 0 : this.imId.hashCode());
    }

    @Override
    public String toString() {
        // The labels num and nickname here refer to the count and username fields.
        return "GetTorroToEntranceResp(num=" + this.count + ", nickname=" + this.username + ", avatar=" + this.avatar + ", uid=" + this.uid + ", imId=" + this.imId + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes count, username, avatar, uid and imId in that order, which is also the
        // constructor's parameter order.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.count);
        out.writeString(this.username);
        out.writeString(this.avatar);
        out.writeLong(this.uid);
        out.writeString(this.imId);
    }

    public static final class Creator implements Parcelable.Creator<GetTorroToEntranceResp> {
        @Override
        public final GetTorroToEntranceResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads are evaluated left to right, so int, string, string, long, string line up with
            // num, nickname, avatar, uid and imId.
            return new GetTorroToEntranceResp(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString());
        }

        @Override
        public final GetTorroToEntranceResp[] newArray(int size) {
            return new GetTorroToEntranceResp[size];
        }
    }
}
