/*
 * Immutable level-privilege record that Gson fills from the JSON keys in its @SerializedName
 * annotations and that Android passes between components as a Parcelable. equals and hashCode use
 * all four fields and accept null strings, so two records with the same values act as the same map
 * key. writeToParcel writes int, string, string, float, and the creator reads them back in that
 * same order. Changing one side without the other scrambles every field after the change.
 */
package com.dalnedex.tt.call.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LevelCallPrivilegeInfo implements Parcelable {
    /**
     * Android looks up a public static field named exactly CREATOR to rebuild instances from a
     * Parcel, so this field must keep its name.
     */
    public static final Creator<LevelCallPrivilegeInfo> CREATOR = new LevelCallPrivilegeInfoCreator();

    @SerializedName("level")
    public final int level;

    @SerializedName("privilege_level_info")
    public final String privilegeLevelInfo;

    @SerializedName("privilege_desc")
    public final String privilegeDesc;

    @SerializedName("discount")
    public final float discount;


    public LevelCallPrivilegeInfo(int level, String privilegeLevelInfo, String privilegeDesc, float discount) {
        this.level = level;
        this.privilegeLevelInfo = privilegeLevelInfo;
        this.privilegeDesc = privilegeDesc;
        this.discount = discount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LevelCallPrivilegeInfo)) return false;

        LevelCallPrivilegeInfo that = (LevelCallPrivilegeInfo) o;

        if (level != that.level) return false;
        if (!Intrinsics.areEqual(privilegeLevelInfo, that.privilegeLevelInfo)) return false;
        if (!Intrinsics.areEqual(privilegeDesc, that.privilegeDesc)) return false;
        // Float.compare rather than == keeps equals consistent with floatToIntBits in hashCode:
        // NaN equals NaN, and 0.0f differs from -0.0f.
        return Float.compare(discount, that.discount) == 0;
    }

    @Override
    public int hashCode() {
        int result = level;
        // A null string adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (privilegeLevelInfo != null ? privilegeLevelInfo.hashCode() : 0);
        result = 31 * result + (privilegeDesc != null ? privilegeDesc.hashCode() : 0);
        result = 31 * result + Float.floatToIntBits(discount);
        return result;
    }

    @Override
    public String toString() {
        return "LevelCallPrivilegeInfo(level=" + level + ", " +
                "privilegeLevelInfo=" + privilegeLevelInfo + ", " +
                "privilegeDesc=" + privilegeDesc + ", " +
                "discount=" + discount + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(level);
        out.writeString(privilegeLevelInfo);
        out.writeString(privilegeDesc);
        out.writeFloat(discount);
    }


    // Parcelable Creator
    public static final class LevelCallPrivilegeInfoCreator implements Creator<LevelCallPrivilegeInfo> {
        @Override
        public final LevelCallPrivilegeInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the order
            // writeToParcel wrote them.
            return new LevelCallPrivilegeInfo(parcel.readInt(),
                    parcel.readString(), parcel.readString(),
                    parcel.readFloat());
        }

        @Override
        public final LevelCallPrivilegeInfo[] newArray(int size) {
            return new LevelCallPrivilegeInfo[size];
        }
    }
}
