/*
 * Models one node of a report category tree: id, parent pid, display name and nested children,
 * mapped from JSON through the Gson names and carried between Android components as a Parcelable.
 * writeToParcel and CREATOR must stay in step, each handling id, pid, name, then a 0/1 presence
 * flag and, when present, the child count followed by each child in turn. equals and hashCode
 * cover all four fields, so two nodes are equal only when their whole child subtrees match.
 */
package com.dalnedex.tt.mix.api.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReportCategoryItemData implements Parcelable {

    @SerializedName("id")
    public final int id;

    @SerializedName("pid")
    public final int pid;

    @SerializedName("config_name")
    public final String configName;

    @SerializedName("child")
    public final List<ReportCategoryItemData> child;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a 0 flag yields a null child
     * list, which stays distinct from an empty list written as flag 1 with size 0.
     */
    public static final Creator<ReportCategoryItemData> CREATOR = new Creator<ReportCategoryItemData>() {
        @Override
        public ReportCategoryItemData createFromParcel(Parcel source) {
            int id = source.readInt();
            int pid = source.readInt();
            String name = source.readString();
            List<ReportCategoryItemData> child;
            if (source.readInt() == 0) {
                child = null;
            } else {
                int size = source.readInt();
                child = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    // Recurses through CREATOR for each child, consuming that child's own fields
                    // and subtree before the next sibling, so a tree three levels deep is rebuilt
                    // with three nested calls.
                    child.add(ReportCategoryItemData.CREATOR.createFromParcel(source));
                }
            }
            return new ReportCategoryItemData(id, pid, name, child);
        }

        @Override
        public ReportCategoryItemData[] newArray(int size) {
            return new ReportCategoryItemData[size];
        }
    };

    public List<ReportCategoryItemData> getChild() {
        return this.child;
    }

    public String getConfigName() {
        return this.configName;
    }

    public ReportCategoryItemData(int id, int pid, String name, List<ReportCategoryItemData> child) {
        this.id = id;
        this.pid = pid;
        this.configName = name;
        this.child = child;
    }

    /**
     * Bits 1, 2, 4 and 8 of mask replace id, pid, name and child with 0, 0, an empty string and
     * null respectively; unset bits keep the passed values.
     */
    public ReportCategoryItemData(int id, int pid, String name, List<ReportCategoryItemData> child, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 0 : pid, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? null : child);
    }

    public ReportCategoryItemData() {
        // Mask 15 sets all four bits, so the no-argument instance has id 0, pid 0, name "" and a
        // null child list; the null name passed here is never used.
        this(0, 0, null, null, 15, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportCategoryItemData)) {
            return false;
        }
        ReportCategoryItemData reportCategoryItemData = (ReportCategoryItemData) obj;
        if (this.id != reportCategoryItemData.id) {
            return false;
        }
        if (this.pid != reportCategoryItemData.pid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configName, reportCategoryItemData.configName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.child, reportCategoryItemData.child)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in declaration order, counting a null name or
        // child as 0. Example: id 1, pid 2, both null gives ((1*31+2)*31+0)*31+0 = 31713.
        int m = ((((this.id * 31) + this.pid) * 31) + (this.configName == null ? 0 : this.configName.hashCode())) * 31;
        List<ReportCategoryItemData> child = this.child;
        return m + (child == null ? 0 : child.hashCode());
    }

    @Override
    public String toString() {
        return "ReportCategoryItemData(id=" + this.id + ", pid=" + this.pid + ", name=" + this.configName + ", child=" + this.child + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.pid);
        parcel.writeString(this.configName);
        List<ReportCategoryItemData> child = this.child;
        if (child == null) {
            // Flag 0 marks a null child list and ends the write here, so CREATOR reads no size
            // after it.
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(child.size());
        // Each child writes its own subtree in full before the next sibling, matching the
        // depth-first order CREATOR reads back.
        for (ReportCategoryItemData item : child) {
            item.writeToParcel(parcel, flags);
        }
    }
}
