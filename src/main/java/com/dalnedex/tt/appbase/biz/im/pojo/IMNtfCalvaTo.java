/*
 * Carries a call diamond-consumption notice: a cname, an int finishTime and a list of CoinGoods
 * from the diamonds_goods_list key, plus a timestamp that callers set afterwards through
 * setTimestamp. The list is parcelled as a count followed by each CoinGoods written through its
 * own writeToParcel. ParcelCreator rebuilds it by reading that count and calling CoinGoods.CREATOR
 * that many times. equals, hashCode and toString use only cname, finishTime and the list.
 */
package com.dalnedex.tt.appbase.biz.im.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnedex.tt.appbase.biz.pay.pojo.CoinGoods;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通话消耗钻石提醒.
 */
public final class IMNtfCalvaTo implements Parcelable {


    @SerializedName("cname")
    public final String cname;

    @SerializedName("finish_time")
    public final int finishTime;

    /**
     * The constructor stores the list it is given without copying it, so the caller and this
     * notice share one list object.
     */
    @SerializedName("diamonds_goods_list")
    public final List<CoinGoods> diamondsGoodsList;

    /**
     * Has no JSON key and is not set by the constructor, so it stays 0 until setTimestamp is
     * called. It is outside equals and hashCode, so two notices that differ only here compare
     * equal.
     */
    public long timestamp;

    public final String getCname() {
        return cname;
    }

    public final int getFinishTime() {
        return finishTime;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IMNtfCalvaTo)) return false;

        IMNtfCalvaTo that = (IMNtfCalvaTo) other;

        if (!Intrinsics.areEqual(this.cname, that.cname)) return false;
        if (this.finishTime != that.finishTime) return false;
        if (!Intrinsics.areEqual(this.diamondsGoodsList, that.diamondsGoodsList)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.cname.hashCode();
        result = 31 * result + this.finishTime;
        // List.hashCode combines each CoinGoods element's own hashCode, so the result changes if
        // the elements do.
        result = 31 * result + this.diamondsGoodsList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "IMNtfCalvaTo(cname=" + cname + ", finishTime=" + finishTime + ", diamondsGoodsList=" + diamondsGoodsList + ")";
    }

    public IMNtfCalvaTo(String cname, int finishTime, List<CoinGoods> list) {
        Intrinsics.checkNotNullParameter(cname, "cname");
        Intrinsics.checkNotNullParameter(list, "diamondsGoodsList");
        this.cname = cname;
        this.finishTime = finishTime;
        this.diamondsGoodsList = list;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.cname);
        out.writeInt(this.finishTime);
        List<CoinGoods> outItems = this.diamondsGoodsList;

        // The size goes first so the reader knows how many items follow; an empty list writes just
        // 0.
        out.writeInt(outItems.size());

        for (CoinGoods goods : outItems) {
            goods.writeToParcel(out, flags);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<IMNtfCalvaTo> {
        @Override
        public final IMNtfCalvaTo[] newArray(int size) {
            return new IMNtfCalvaTo[size];
        }

        @Override
        public final IMNtfCalvaTo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String cname = parcel.readString();
            int finishTime = parcel.readInt();
            int size = parcel.readInt();
            // Presized from the parcel's count; a negative count would make the ArrayList
            // constructor throw IllegalArgumentException.
            List<CoinGoods> copyList = new ArrayList<>(size);

            int i = 0;
            // Exactly size items are read, in write order; reading more or fewer would misalign
            // anything read after the list.
            while (i != size) {
                i++;
                copyList.add(CoinGoods.CREATOR.createFromParcel(parcel));
            }
            return new IMNtfCalvaTo(cname, finishTime, copyList);
        }
    }

    public static final Parcelable.Creator<IMNtfCalvaTo> CREATOR = new ParcelCreator();
}
