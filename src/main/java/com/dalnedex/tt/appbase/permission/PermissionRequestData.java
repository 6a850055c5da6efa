/*
 * Holds a list of permission names together with two int values named as title and message
 * resources. It compares and hashes by all three, and parcels them as a string list followed by
 * the two ints. The Creator reads them back in the same order, so writeToParcel and
 * createFromParcel must change together.
 */
package com.dalnedex.tt.appbase.permission;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestData implements Parcelable {

    public final List<String> permissionArr;

    public final int titleRes;

    public final int messageRes;

    public static final Parcelable.Creator<PermissionRequestData> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    public PermissionRequestData(List<String> permissionArr, int titleRes, int messageRes) {
        this.permissionArr = permissionArr;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    public final List<String> getPermissionArr() {
        return this.permissionArr;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final int getMessageRes() {
        return this.messageRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionRequestData)) {
            return false;
        }
        PermissionRequestData permissionRequestData = (PermissionRequestData) other;
        // Intrinsics.areEqual compares the lists null-safely with equals, so two instances are
        // equal when their lists hold equal names in the same order and both ints match.
        if (Intrinsics.areEqual(this.permissionArr, permissionRequestData.permissionArr) && this.titleRes == permissionRequestData.titleRes && this.messageRes == permissionRequestData.messageRes) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (listHash * 31 + titleRes) * 31 + messageRes; e.g. an empty list
        // (hash 1), titleRes 2 and messageRes 3 give (31 + 2) * 31 + 3 = 1026.
        return (this.permissionArr.hashCode() * 31 + this.titleRes) * 31 + this.messageRes;
    }

    @Override
    public String toString() {
        return "PermissionRequestData(permissionArr=" + this.permissionArr + ", titleRes=" + this.titleRes + ", messageRes=" + this.messageRes + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(this.permissionArr);
        out.writeInt(this.titleRes);
        out.writeInt(this.messageRes);
    }

    public static final class Creator implements Parcelable.Creator<PermissionRequestData> {
        @Override
        public PermissionRequestData createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the first readInt yields titleRes and the
            // second messageRes, matching the write order.
            return new PermissionRequestData(parcel.createStringArrayList(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public PermissionRequestData[] newArray(int size) {
            return new PermissionRequestData[size];
        }
    }
}
