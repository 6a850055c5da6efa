/*
 * Holds one page of an order list, mapped through Gson from the JSON keys hasMore and list, with
 * value equality and a hand-written Parcelable form. isEnd tells callers when to stop requesting
 * further pages. The parcel layout is a hasMore int, then a count, then each OrderInfo written by
 * its own writeToParcel. The Creator reads that exact sequence back.
 */
package com.dalnedex.tt.appbase.service.repositories.mix.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetOrderList implements Parcelable {

    @SerializedName("hasMore")
    public final boolean hasMore;

    @SerializedName("list")
    public final List<OrderInfo> list;

    public static final Parcelable.Creator<GetOrderList> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    public GetOrderList(boolean hasMore, List<OrderInfo> list) {
        this.hasMore = hasMore;
        this.list = list;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final List<OrderInfo> getList() {
        return this.list;
    }

    /**
     * Returns true when hasMore is false, or when the page is empty even though hasMore is true;
     * e.g. hasMore true with 0 items still ends paging.
     */
    public final boolean isEnd() {
        if (!this.hasMore) {
            return true;
        }
        if (this.list.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetOrderList)) {
            return false;
        }
        GetOrderList getOrderList = (GetOrderList) other;
        if (this.hasMore != getOrderList.hasMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, getOrderList.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.hasMore ? 1 : 0) * 31 + this.list.hashCode();
    }

    @Override
    public String toString() {
        return "GetOrderList(hasMore=" + this.hasMore + ", list=" + this.list + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.hasMore ? 1 : 0);
        List<OrderInfo> list = this.list;
        // The count must come before the items so the Creator knows how many OrderInfo records to
        // read.
        out.writeInt(list.size());
        for (OrderInfo orderInfo : list) {
            orderInfo.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<GetOrderList> {
        @Override
        public GetOrderList createFromParcel(Parcel parcel) {
            boolean hasMore = parcel.readInt() != 0;
            int size = parcel.readInt();
            ArrayList<OrderInfo> list = new ArrayList<>(size);
            // Loops exactly size times, so a count of 0 yields an empty list, mirroring the
            // writer.
            for (int i = 0; i != size; i++) {
                list.add(OrderInfo.CREATOR.createFromParcel(parcel));
            }
            return new GetOrderList(hasMore, list);
        }

        @Override
        public GetOrderList[] newArray(int size) {
            return new GetOrderList[size];
        }
    }
}
