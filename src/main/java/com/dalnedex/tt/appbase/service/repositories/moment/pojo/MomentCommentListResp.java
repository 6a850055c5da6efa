/*
 * Wraps one page of MomentComment objects together with a page count and a total count, filled
 * from the JSON keys data, total_page and total. In the parcel, the list size comes first, then
 * each comment written inline by its own writeToParcel, then totalPage and total. Creator reads
 * the same sequence back, so both methods must change together. equals and hashCode take the list
 * by element equality plus both counts.
 */
package com.dalnedex.tt.appbase.service.repositories.moment.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MomentCommentListResp implements Parcelable {
    @SerializedName("data")
    public final List<MomentComment> data;
    @SerializedName("total_page")
    public final int totalPage;
    @SerializedName("total")
    public final int total;

    /**
     * The parameter named list becomes the data field; a null list throws here, so later code
     * calls data.size and data.hashCode without checks.
     */
    public MomentCommentListResp(List<MomentComment> list, int totalPage, int total) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.data = list;
        this.totalPage = totalPage;
        this.total = total;
    }

    public final List<MomentComment> getData() {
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
        if (!(other instanceof MomentCommentListResp)) {
            return false;
        }
        MomentCommentListResp that = (MomentCommentListResp)other;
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
        // toString labels the data field as list, not data.
        return "MomentCommentListResp(list=" + this.data + ", totalPage=" + this.totalPage + ", total=" + this.total + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<MomentComment> list = this.data;
        // The size is written first so the reader knows how many comments to consume before the
        // two counts; comments carry no null flag, so a null element throws when its writeToParcel
        // is called.
        out.writeInt(list.size());
        for (MomentComment momentComment : list) {
            momentComment.writeToParcel(out, flags);
        }
        out.writeInt(this.totalPage);
        out.writeInt(this.total);
    }

    public static final Parcelable.Creator<MomentCommentListResp> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MomentCommentListResp> {
        @Override
        public final MomentCommentListResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int length = parcel.readInt();
            // The capacity is the count just read; a count of 0 skips the loop and yields an empty
            // list, while a negative count makes the ArrayList constructor throw.
            List<MomentComment> list = new ArrayList<>(length);
            int index = 0;
            // Each pass consumes exactly one comment's fields, so after length passes the parcel
            // is positioned at totalPage.
            while (index != length) {
                list.add(MomentComment.CREATOR.createFromParcel(parcel));
                index++;
            }
            // totalPage is read before total because arguments are evaluated left to right,
            // matching the write order.
            return new MomentCommentListResp(
                    list,
                    parcel.readInt(),
                    parcel.readInt()
            );
        }

        @Override
        public final MomentCommentListResp[] newArray(int size) {
            return new MomentCommentListResp[size];
        }
    }
}
