/*
 * Describes a user by nickname, avatar, numeric uid and IM id, read from JSON by Gson using the
 * annotated keys and carried as a Parcelable. The constructors accept nulls and a zero uid.
 * isValid is the gate that tells whether all four values are usable, and the all-default instance
 * never passes it. writeToParcel and the nested Creator use one fixed order: string, string, long,
 * string. equals and hashCode cover all four fields.
 */
package com.dalnedex.tt.appbase.biz.message.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.text2.StringExtKt;

public final class TorroToUserInfo implements Parcelable {
    /**
     * Must keep this public static name for Android to unparcel the type.
     */
    public static final Parcelable.Creator<TorroToUserInfo> CREATOR = new Creator();
    @SerializedName("avatar")
    public final String avatar;
    @SerializedName("im_id")
    public final String imId;
    @SerializedName("nickname")
    public final String nickname;
    @SerializedName("uid")
    public final long uid;

    /**
     * Accepts any values, including null strings and a zero or negative uid; validation is left to
     * isValid.
     */
    public TorroToUserInfo(String nickname, String avatar, long uid, String imId) {
        this.nickname = nickname;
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

    public final String getNickname() {
        return this.nickname;
    }

    public final long getUid() {
        return this.uid;
    }

    public final boolean isValid() {
        // True only when nickname, avatar and imId all pass StringExtKt.isNotBlankText and uid is
        // strictly positive. Because && stops at the first false, a failing nickname skips the
        // remaining checks. An instance with uid 0, such as the no-argument one, always returns
        // false.
        return StringExtKt.isNotBlankText(this.nickname) && StringExtKt.isNotBlankText(this.avatar) && this.uid > 0 && StringExtKt.isNotBlankText(this.imId);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public TorroToUserInfo(String nickname, String avatar, long uid, String imId, int mask, DefaultConstructorMarker marker) {
        // mask 15 (1 + 2 + 4 + 8) replaces all four arguments, giving null strings and uid 0. A
        // mask of 4 would reset only uid to 0.
        this((mask & 1) != 0 ? null : nickname, (mask & 2) != 0 ? null : avatar, (mask & 4) != 0 ? 0 : uid, (mask & 8) != 0 ? null : imId);
    }

    public TorroToUserInfo() {
        // The placeholder values passed here are all overridden by mask 15. When Gson builds an
        // instance through this constructor, keys missing from the JSON stay null or 0.
        this(null, null, 0, null, 15, null);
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
        if (!(other instanceof TorroToUserInfo)) {
            return false;
        }
        TorroToUserInfo torroToUserInfo = (TorroToUserInfo) other;
        // Strings are compared with the null-safe Intrinsics.areEqual and uid by value; all four
        // must match.
        if (!Intrinsics.areEqual(this.nickname, torroToUserInfo.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, torroToUserInfo.avatar)) {
            return false;
        }
        if (this.uid != torroToUserInfo.uid) {
            return false;
        }
        return Intrinsics.areEqual(this.imId, torroToUserInfo.imId);
    }

    @Override
    public int hashCode() {
        String nickname = this.nickname;
        int avatarHash = 0;
        int hashCode = (nickname == null ? 0 : nickname.hashCode()) * 31;
        String avatar = this.avatar;
        if (avatar != null) {
            avatarHash = avatar.hashCode();
        }
        // uid is folded by Long.hashCode as (int)(uid ^ (uid >>> 32)), and a null string adds 0.
        // The all-default instance therefore hashes to 0.
        return ((((hashCode + avatarHash) * 31) + Long.hashCode(this.uid)) * 31) + (this.imId == null ? 0 : this.imId.hashCode());
    }

    @Override
    public String toString() {
        return "TorroToUserInfo(nickname=" + this.nickname + ", avatar=" + this.avatar + ", uid=" + this.uid + ", imId=" + this.imId + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field order here must match the reads in createFromParcel: nickname, avatar, uid, imId.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.nickname);
        out.writeString(this.avatar);
        out.writeLong(this.uid);
        out.writeString(this.imId);
    }

    public static final class Creator implements Parcelable.Creator<TorroToUserInfo> {
        @Override
        public final TorroToUserInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right evaluation feeds string, string, long, string into nickname, avatar,
            // uid and imId, mirroring writeToParcel.
            return new TorroToUserInfo(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString());
        }

        @Override
        public final TorroToUserInfo[] newArray(int size) {
            return new TorroToUserInfo[size];
        }
    }
}
