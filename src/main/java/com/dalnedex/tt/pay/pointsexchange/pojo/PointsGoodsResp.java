/*
 * Wraps a points-store response made of a goods list and a withdrawal channel list, filled by Gson
 * from the keys goods_list and channel_list and passed between components as a Parcelable. The
 * parcel holds the goods count, then each PointsGoods in its own format, then the channel count
 * and each WithdrawChannel. PointsGoodsRespCreator reads these sections in exactly that order. The
 * main constructor requires both lists to be non-null; the no-argument and masked constructors
 * supply empty lists instead.
 */
package com.dalnedex.tt.pay.pointsexchange.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 积分商城：商品列表，提现渠道列表
 */
public final class PointsGoodsResp implements Parcelable {
    public final static Parcelable.Creator<PointsGoodsResp> CREATOR = new PointsGoodsRespCreator();

    @SerializedName("goods_list")
    public final List<PointsGoods> goodsList;

    @SerializedName("channel_list")
    public final List<WithdrawChannel> channelList;

    /**
     * Both lists are null-checked and then stored as the given references.
     */
    public PointsGoodsResp(List<PointsGoods> goodsList, List<WithdrawChannel> channelList) {
        Intrinsics.checkNotNullParameter(goodsList, "goodsList");
        Intrinsics.checkNotNullParameter(channelList, "channelList");
        this.goodsList = goodsList;
        this.channelList = channelList;
    }


    public final List<PointsGoods> getGoodsList() {
        return this.goodsList;
    }

    /**
     * Mask 3 is binary 11, so both lists are replaced by empty lists.
     */
    public PointsGoodsResp() {
        // 3 sets both mask bits, so both lists come from kotlin.collections.CollectionsKt.emptyList().
        this((List) null, (List) null, 3, (DefaultConstructorMarker) null);
    }

    // Each bit set in mask replaces the matching argument with an empty list.
    public PointsGoodsResp(
            List goodsList, List channelList, int mask, DefaultConstructorMarker marker
    ) {
        // Bit 1 selects goodsList and bit 2 channelList. For example, mask 2 keeps the given goods
        // list and replaces only the channel list.
        this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : goodsList,
                (mask & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : channelList);
    }

    /**
     * @see PointsGoodsResp#PointsGoodsResp(List, List)
     */
    public final static class PointsGoodsRespCreator implements Parcelable.Creator<PointsGoodsResp> {
        @Override
        public PointsGoodsResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // The count must be read before any PointsGoods entry, because the entries follow it
            // directly.
            int goodsSize = parcel.readInt();
            int i = 0;
            List goodsList = new ArrayList(goodsSize);
            while (i != goodsSize) {
                goodsList.add(PointsGoods.CREATOR.createFromParcel(parcel));
                i++;
            }


            // This count is read only after every goods entry has been consumed, so a mismatched
            // goods count misaligns the reads from here on.
            int channelCount = parcel.readInt();
            i = 0;
            List channelList = new ArrayList(channelCount);


            while (i != channelCount) {
                channelList.add(WithdrawChannel.CREATOR.createFromParcel(parcel));
                ++i;
            }


            return new PointsGoodsResp(goodsList, channelList);
        }

        @Override
        public PointsGoodsResp[] newArray(int size) {
            return new PointsGoodsResp[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PointsGoodsResp)) {
            return false;
        } else if (!Intrinsics.areEqual(this.goodsList, ((PointsGoodsResp) other).goodsList)) {
            return false;
        } else if (!Intrinsics.areEqual(this.channelList, ((PointsGoodsResp) other).channelList)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the two list hash codes with factor 31, goods first.
        return this.goodsList.hashCode() * 31 + this.channelList.hashCode();
    }

    @Override
    public String toString() {
        return "PointsGoodsResp(goodsList=" + this.goodsList + ", channelList=" + this.channelList + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<PointsGoods> goods = this.goodsList;
        // The goods section is written first, count then entries, as the creator expects.
        out.writeInt(goods.size());
        Iterator<PointsGoods> goodsIterator = goods.iterator();

        while (goodsIterator.hasNext()) {
            goodsIterator.next().writeToParcel(out, flags);
        }

        List<WithdrawChannel> channels = this.channelList;
        // The channel section follows the last goods entry.
        out.writeInt(channels.size());
        Iterator<WithdrawChannel> channelIterator = channels.iterator();

        while (channelIterator.hasNext()) {
            channelIterator.next().writeToParcel(out, flags);
        }

    }
}
