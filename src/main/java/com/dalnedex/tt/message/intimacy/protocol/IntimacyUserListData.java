/*
 * Holds one entry of the intimacy user list (user id, profile, online flag and intimacy score) as
 * filled by Gson and passed between Android components as a Parcelable. writeToParcel and CREATOR
 * must keep the same field order: the long id, the nested UserInfo parcelable, the int online
 * flag, then the float intimacy. As a ListItem it always reports item type 0.
 */
package com.dalnedex.tt.message.intimacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import com.google.gson.annotations.SerializedName;

import adapter.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class IntimacyUserListData implements Parcelable, ListItem {

    @SerializedName("id")
    public final long userId;

    @SerializedName("user_info")
    public final UserInfo userInfo;

    @SerializedName("is_online")
    public final int online;

    @SerializedName("intimacy")
    public final float intimacy;

    public IntimacyUserListData(long userId, UserInfo userInfo, int online, float intimacy) {
        // userInfo may not be null. This also applies when CREATOR rebuilds the object from a
        // parcel that held a null UserInfo.
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.userId = userId;
        this.userInfo = userInfo;
        this.online = online;
        this.intimacy = intimacy;
    }

    public final long getUserId() {
        return userId;
    }

    public final float getIntimacy() {
        return intimacy;
    }

    public final UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Only the value 1 counts as online, so 0, 2 or any other value reads as offline.
     */
    public final boolean isOnline() {
        return online == 1;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeParcelable(userInfo, flags);
        dest.writeInt(online);
        dest.writeFloat(intimacy);
    }

    public static final Parcelable.Creator<IntimacyUserListData> CREATOR = new Parcelable.Creator<IntimacyUserListData>() {
        @Override
        public IntimacyUserListData createFromParcel(Parcel parcel) {
            long uid = parcel.readLong();
            // The nested UserInfo is read with this class's class loader, which is used to load
            // the parcelled class.
            UserInfo newUserInfo = parcel.readParcelable(IntimacyUserListData.class.getClassLoader());
            int isOnline = parcel.readInt();
            float i = parcel.readFloat();
            return new IntimacyUserListData(uid, newUserInfo, isOnline, i);
        }

        @Override
        public IntimacyUserListData[] newArray(int size) {
            return new IntimacyUserListData[size];
        }
    };

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (!(o instanceof IntimacyUserListData)) return false;

        final IntimacyUserListData that = (IntimacyUserListData)o;

        if (this.userId != that.userId) return false;
        if (!Intrinsics.areEqual(this.userInfo,that.userInfo)) return false;
        if (this.online != that.online) return false;
        // Boxing to Float switches to Float.equals, which compares bit patterns. NaN therefore
        // equals NaN, while 0.0f and -0.0f differ, which matches the floatToIntBits step in
        // hashCode.
        if (!Intrinsics.areEqual((Float) this.intimacy, (Float) that.intimacy)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Long.hashCode folds the 64-bit id into an int by XOR-ing its high 32 bits with its low
        // 32 bits.
        int result = Long.hashCode(userId);
        result = 31 * result + this.userInfo.hashCode();
        result = 31 * result + this.online;
        result = 31 * result + Float.floatToIntBits(this.intimacy);
        return result;
    }

    @Override
    public String toString() {
        return "IntimacyUserListData(id=" + userId + ", userInfo=" + userInfo + ", online=" + online + ", intimacy=" + intimacy + ")";
    }
}
