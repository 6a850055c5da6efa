/*
 * Holds a login response: an optional UserInfo, an isNew int and a non-null token, read from JSON
 * by Gson and passed as a Parcelable. The nested UserInfo is written by its own writeToParcel and
 * read back by UserInfo.CREATOR, behind an int presence flag. After it come isNew and token, so
 * both parcel methods must keep the order: flag, user, isNew, token.
 */
package com.dalnedex.tt.appbase.biz.login.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResp implements Parcelable {


    @SerializedName("user")
    public final UserInfo user;
    @SerializedName("is_new")
    public final int isNew;
    @SerializedName("token")
    public final String token;

    public static final Parcelable.Creator<LoginResp> CREATOR = new LoginRespCreator();

    /**
     * token must be non-null or the check throws; user may be null.
     */
    public LoginResp(UserInfo user, int isNew, String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.user = user;
        this.isNew = isNew;
        this.token = token;
    }

    public static final class LoginRespCreator implements Creator<LoginResp> {

        @Override
        public final LoginResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A flag of 0 yields a null user and reads no UserInfo data. Otherwise
            // UserInfo.CREATOR must consume exactly what UserInfo.writeToParcel produced, or isNew
            // and token are read from the wrong position.
            return new LoginResp(parcel.readInt() == 0 ? null : (UserInfo) UserInfo.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString());
        }

        @Override
        public final LoginResp[] newArray(int size) {
            return new LoginResp[size];
        }

    }


    public final String getToken() {
        return this.token;
    }

    public final UserInfo getUser() {
        return this.user;
    }

    public final int getIsNew() {
        return this.isNew;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        UserInfo userInfo = this.user;
        // The flag comes first so the reader can tell whether UserInfo data follows.
        if (userInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userInfo.writeToParcel(out, flags);
        }

        out.writeInt(this.isNew);
        out.writeString(this.token);
    }


    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginResp) {
                // The user comparison goes through UserInfo's own equals, null-safe via
                // Intrinsics.areEqual.
                if (!Intrinsics.areEqual(this.user, ((LoginResp) other).user) || !(this.isNew == ((LoginResp) other).isNew) || !Intrinsics.areEqual(this.token, ((LoginResp) other).token)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }


    public int hashCode() {
        UserInfo userInfo = this.user;
        // A null user contributes 0. For example, user null, isNew 1 and token "a" give
        // (0*31+1)*31+97 = 128.
        return ((((userInfo != null ? userInfo.hashCode() : 0) * 31) + this.isNew) * 31) + this.token.hashCode();
    }


    public String toString() {
        // The user field is printed under the label "userInfo=".
        return new StringBuilder().append("LoginResp(userInfo=").append(this.user).append(", isNew=").append(this.isNew).append(", token=").append(this.token).append(')').toString();
    }

}
