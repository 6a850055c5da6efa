/*
 * Wraps one page of Moment objects with a page count and a total count, filled from the JSON keys
 * data, total_page and total. In the parcel, the list size comes first, then each Moment written
 * inline by its own writeToParcel, then totalPage and total. Creator reads this sequence back in
 * the same order, so the two methods must change together. Unlike the other list wrappers shown,
 * this one also exposes total through getTotal.
 */
package com.dalnedex.tt.appbase.service.repositories.moment.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MomentListResp implements Parcelable {
    @SerializedName("data")
    public final List<Moment> data;
    @SerializedName("total_page")
    public final int totalPage;
    @SerializedName("total")
    public final int total;

    /**
     * The list parameter becomes data; a null list throws here, so data.size and data.hashCode are
     * later called without checks.
     */
    public MomentListResp(List<Moment> list, int totalPage, int total) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.data = list;
        this.totalPage = totalPage;
        this.total = total;
    }

    public final List<Moment> getData() {
        return this.data;
    }

    public final int getTotal() {
        return this.total;
    }

    public final int getTotalPage() {
        return this.totalPage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MomentListResp)) {
            return false;
        }
        MomentListResp that = (MomentListResp)other;
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        if (this.totalPage != that.totalPage) {
            return false;
        }
        if (this.total != that.total) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.data.hashCode();
        result = 31 * result + this.totalPage;
        result = 31 * result + this.total;
        return result;
    }

    @Override
    public String toString() {
        // toString prints the data field under the label list.
        return "MomentListResp(list=" + this.data + ", totalPage=" + this.totalPage + ", total=" + this.total + ")";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<Moment> list = this.data;
        // Writing the count first lets the reader stop after exactly that many Moments; elements
        // have no null flag, so a null element throws when its writeToParcel is called.
        out.writeInt(list.size());
        for (Moment moment : list) {
            moment.writeToParcel(out, flags);
        }
        out.writeInt(this.totalPage);
        out.writeInt(this.total);
    }

    public static final Parcelable.Creator<MomentListResp> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MomentListResp> {
        @Override
        public final MomentListResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int length = parcel.readInt();
            // A count of 0 leaves the loop unrun and returns an empty list; a negative count makes
            // the ArrayList constructor throw.
            List<Moment> list = new ArrayList<>(length);
            int index = 0;
            // Each pass reads one Moment in place, leaving the parcel at totalPage after the last
            // pass.
            while (index != length) {
                list.add(Moment.CREATOR.createFromParcel(parcel));
                index++;
            }
            // The two trailing readInt calls run left to right, giving totalPage then total as
            // they were written.
            return new MomentListResp(list,
                    parcel.readInt(),
                    parcel.readInt()
            );
        }

        @Override
        public final MomentListResp[] newArray(int size) {
            return new MomentListResp[size];
        }
    }
}
