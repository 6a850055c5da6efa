/*
 * Wraps one page of MomentNotification objects with a page count and a total count, filled from
 * the JSON keys data, total_page and total. In the parcel, the list size comes first, then each
 * notification written inline with its own presence flags, then totalPage and total. Creator reads
 * this back in that order. equals and hashCode combine the list's element equality with both
 * counts.
 */
package com.dalnedex.tt.appbase.service.repositories.moment.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MomentNotificationListResp implements Parcelable {
    @SerializedName("data")
    public final List<MomentNotification> data;
    @SerializedName("total_page")
    public final int totalPage;
    @SerializedName("total")
    public final int total;

    /**
     * The list parameter becomes data; a null list throws here, so data is used later without null
     * checks.
     */
    public MomentNotificationListResp(List<MomentNotification> list, int totalPage, int total) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.data = list;
        this.totalPage = totalPage;
        this.total = total;
    }

    public final List<MomentNotification> getData() {
        return this.data;
    }

    public final int getTotalPage() {
        return this.totalPage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MomentNotificationListResp)) {
            return false;
        }
        MomentNotificationListResp that = (MomentNotificationListResp)other;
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
        // Same chain as data hash, then totalPage, then total. With a data hash of 1, totalPage 2
        // and total 3, the result is (1 * 31 + 2) * 31 + 3 = 33 * 31 + 3 = 1026.
        return (this.data.hashCode() * 31 + this.totalPage) * 31 + this.total;
    }

    @Override
    public String toString() {
        // The data field is printed under the label list.
        return "MomentNotificationListResp(list=" + this.data + ", totalPage=" + this.totalPage + ", total=" + this.total + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<MomentNotification> list = this.data;
        // The count is written first so the reader knows how many notifications to consume before
        // the two counts; a null element throws when its writeToParcel is called.
        out.writeInt(list.size());
        for (MomentNotification momentNotification : list) {
            momentNotification.writeToParcel(out, flags);
        }
        out.writeInt(this.totalPage);
        out.writeInt(this.total);
    }

    public static final Parcelable.Creator<MomentNotificationListResp> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MomentNotificationListResp> {
        @Override
        public final MomentNotificationListResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int length = parcel.readInt();
            // A count of 0 returns an empty list; a negative count makes the ArrayList constructor
            // throw.
            List<MomentNotification> list = new ArrayList<>(length);
            int index = 0;
            // Each pass consumes one whole notification, including its nested flags and objects,
            // so the parcel ends at totalPage.
            while (index != length) {
                list.add(MomentNotification.CREATOR.createFromParcel(parcel));
                index++;
            }
            // The trailing readInt calls run left to right, giving totalPage then total.
            return new MomentNotificationListResp(list,
                    parcel.readInt(),
                    parcel.readInt()
            );
        }

        @Override
        public final MomentNotificationListResp[] newArray(int size) {
            return new MomentNotificationListResp[size];
        }
    }
}
