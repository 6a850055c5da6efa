/*
 * Carries a user id and that user's remark name, read by Gson from "uid" and "remark_name" and
 * moved through Parcels as a long followed by a string. The constructor rejects a null remark
 * name, and the masked constructor substitutes 0 and an empty string for the masked arguments. The
 * no-argument form therefore yields uid 0 with remark "". Equality and hashing use both fields.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserRemarkResp implements Parcelable {
    public static final Parcelable.Creator<UserRemarkResp> CREATOR = new UserRemarkRespCreator();

    @SerializedName("uid")
    public final long uid;
    @SerializedName("remark_name")
    public final String remarkName;

    public final String getRemarkName() {
        return remarkName;
    }

    public final long getUid() {
        return uid;
    }

    public UserRemarkResp(long userId, String remarkName) {
        Intrinsics.checkNotNullParameter(remarkName, "remarkName");
        this.uid = userId;
        this.remarkName = remarkName;
    }

    // Each set bit of the mask replaces the matching argument with its default (0 or "").
    public UserRemarkResp(long userId, String remarkName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : userId, (mask & 2) != 0 ? "" : remarkName);
    }

    public UserRemarkResp() {
        // Mask 3 sets both bits, so the null remark is replaced by "" before it reaches the null
        // check.
        this(0L, null, 3, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserRemarkResp)) return false;
        UserRemarkResp that = (UserRemarkResp) o;
        if (this.uid != that.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remarkName, that.remarkName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the upper 32 bits into the lower ones. For example, uid 5 with
        // remark "" gives 5*31 + 0 = 155.
        return (Long.hashCode(this.uid) * 31) + this.remarkName.hashCode();
    }

    @Override
    public String toString() {
        return "UserRemarkResp(userId=" + this.uid + ", remarkName=" + this.remarkName + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.uid);
        out.writeString(this.remarkName);
    }

    public static final class UserRemarkRespCreator implements Parcelable.Creator<UserRemarkResp> {
        @Override
        public final UserRemarkResp createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads the long first and the string second, the order writeToParcel uses. The
            // constructor's null check also applies to the string read here.
            return new UserRemarkResp(in.readLong(), in.readString());
        }

        @Override
        public final UserRemarkResp[] newArray(int size) {
            return new UserRemarkResp[size];
        }
    }
}
