package com.dalnedex.tt.pay.pointsexchange.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import j9.c_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import vp.f_2;
import vp.i_2;

/**
 * 积分商城：商品列表，提现渠道列表
 */
public final class PointsGoodsResp implements Parcelable {
    public final static Parcelable.Creator<PointsGoodsResp> CREATOR = new PointsGoodsRespCreator();

    @c_2("goods_list")
    public final List<PointsGoods> goodsList;

    @c_2("channel_list")
    public final List<WithdrawChannel> channelList;

    /**
     * Both lists are kept by reference, so later changes the caller makes to them show in this
     * object.
     */
    public PointsGoodsResp(List<PointsGoods> goodsList, List<WithdrawChannel> channelList) {
        i_2.f(goodsList, "goodsList");
        i_2.f(channelList, "channelList");
        this.goodsList = goodsList;
        this.channelList = channelList;
    }


    public final List<PointsGoods> getGoodsList() {
        return this.goodsList;
    }

    public PointsGoodsResp() {
        // 3 sets both mask bits, so both lists come from kp.i_2.g().
        this((List) null, (List) null, 3, (f_2) null);
    }

    // Each bit set in mask replaces the matching argument with an empty list.
    public PointsGoodsResp(
            List goodsList, List channelList, int mask, f_2 marker
    ) {
        // Bit 1 replaces goodsList and bit 2 replaces channelList.
        this((mask & 1) != 0 ? kp.i_2.g() : goodsList,
                (mask & 2) != 0 ? kp.i_2.g() : channelList);
    }

    /**
     * @see PointsGoodsResp#PointsGoodsResp(List, List)
     */
    public final static class PointsGoodsRespCreator implements Parcelable.Creator<PointsGoodsResp> {
        @Override
        public PointsGoodsResp createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");

            // Layout is goods count, the goods, channel count, the channels. Each PointsGoods
            // carries its own nested channel list, so all of its data must be consumed before the
            // next item starts.
            int goodsSize = parcel.readInt();
            int i = 0;
            List goodsList = new ArrayList(goodsSize);
            while (i != goodsSize) {
                goodsList.add(PointsGoods.CREATOR.createFromParcel(parcel));
                i++;
            }


            // This count lands at the right position only if every PointsGoods read above consumed
            // exactly what it wrote.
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
        } else if (!i_2.a(this.goodsList, ((PointsGoodsResp) other).goodsList)) {
            return false;
        } else if (!i_2.a(this.channelList, ((PointsGoodsResp) other).channelList)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Equality and hash cover only the two lists, which rely on their element classes' equals
        // and hashCode.
        return this.goodsList.hashCode() * 31 + this.channelList.hashCode();
    }

    @Override
    public String toString() {
        return "PointsGoodsResp(goodsList=" + this.goodsList + ", channelList=" + this.channelList + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        List<PointsGoods> goods = this.goodsList;
        // Counts go before elements so the creator can size and bound its loops.
        // Goods-then-channels must match the reader.
        out.writeInt(goods.size());
        Iterator<PointsGoods> goodsIterator = goods.iterator();

        while (goodsIterator.hasNext()) {
            goodsIterator.next().writeToParcel(out, flags);
        }

        List<WithdrawChannel> channels = this.channelList;
        out.writeInt(channels.size());
        Iterator<WithdrawChannel> channelIterator = channels.iterator();

        while (channelIterator.hasNext()) {
            channelIterator.next().writeToParcel(out, flags);
        }

    }
}
