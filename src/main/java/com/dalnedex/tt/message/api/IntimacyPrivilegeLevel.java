/*
 * Describes one intimacy privilege level: a lock flag, a discount, a description, an intimacy
 * threshold and a title. Gson maps it from the JSON keys, and it travels as a Parcelable, both
 * alone and nested in GetIntimacyPrivilegeLevelResp's list. equals, hashCode and toString cover
 * all five fields. writeToParcel and Creator.createFromParcel share one field order: the int
 * first, then the four strings.
 */
package com.dalnedex.tt.message.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class IntimacyPrivilegeLevel implements Parcelable {

    public static final Parcelable.Creator<IntimacyPrivilegeLevel> CREATOR = new Creator();

    /**
     * 是否解锁
     */
    @SerializedName(value = "is_lock")
    public final int locked;

    /**
     * 折扣
     */
    @SerializedName(value = "discount")
    public final String discount;

    /**
     * 等级描述
     */
    @SerializedName(value = "desc")
    public final String desc;

    /**
     * 亲密度阈值
     */
    @SerializedName(value = "intimacy_threshold")
    public final String intimacyThreshold;

    /**
     *标题
     */
    @SerializedName(value = "title")
    public final String title;

    public IntimacyPrivilegeLevel(int locked,String discount, String desc,String intimacyThreshold, String title) {
        this.locked = locked;
        this.discount = discount;
        this.desc = desc;
        this.intimacyThreshold = intimacyThreshold;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntimacyPrivilegeLevel)) {
            return false;
        }
        IntimacyPrivilegeLevel level = (IntimacyPrivilegeLevel) o;
        // The int is compared directly, and each string goes through Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (locked != level.locked) {
            return false;
        }
        if (!Intrinsics.areEqual(discount, level.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(desc, level.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(intimacyThreshold, level.intimacyThreshold)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, level.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain in field order. It calls hashCode on each string directly,
        // so all four must be non-null, even though equals would accept nulls.
        return (((locked * 31 + discount.hashCode()) * 31 + desc.hashCode()) * 31 + intimacyThreshold.hashCode()) * 31
                + title.hashCode();
    }

    @Override
    public String toString() {
        return "IntimacyPrivilegeLevel(lock=" + locked + ", discount=" + discount + ", desc=" + desc
                + ", intimacyThreshold=" + intimacyThreshold + ", title=" + title + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire layout. A reader must take the int first, then discount, desc,
        // intimacyThreshold and title.
        out.writeInt(locked);
        out.writeString(discount);
        out.writeString(desc);
        out.writeString(intimacyThreshold);
        out.writeString(title);
    }

    public static final class Creator implements Parcelable.Creator<IntimacyPrivilegeLevel> {
        @Override
        public final IntimacyPrivilegeLevel createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the four readString calls consume the
            // strings in the order writeToParcel wrote them.
            return new IntimacyPrivilegeLevel(parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public final IntimacyPrivilegeLevel[] newArray(int size) {
            return new IntimacyPrivilegeLevel[size];
        }
    }

}
