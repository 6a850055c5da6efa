/*
 * Describes a product that can be bought with points: goods id, fee, point cost, icon, an optional
 * tag and a nested list of PointsGoodsChannel entries. Gson maps it from JSON, and it travels
 * between Android components as a Parcelable. writeToParcel emits the scalar fields, then a
 * channel count, then each channel in its own parcel form. PointsGoodsCreator reads them back in
 * the same order and rebuilds the list through PointsGoodsChannel.CREATOR. Every constructor ends
 * in the main one, which requires goodsId, icon and channelList to be non-null; tag may be null.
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
 * 支持的商品
 */
public final class PointsGoods implements Parcelable {
    /**
     * Android finds this static field by name when rebuilding a PointsGoods from a parcel.
     */
    public final static Parcelable.Creator<PointsGoods> CREATOR = new PointsGoodsCreator();
    @SerializedName("goodsId")
    public final String goodsId;
    @SerializedName("fee")
    public final int fee;
    @SerializedName("points")
    public final int points;
    @SerializedName("icon")
    public final String icon;
    /**
     * The main constructor does not check tag, so it may be null; hashCode counts a null tag as 0.
     */
    @SerializedName("tag")
    public final String tag;
    @SerializedName("channel_list")
    public final List<PointsGoodsChannel> channelList;

    /**
     * goodsId, icon and channelList are checked with Intrinsics.checkNotNullParameter, which
     * throws on null. channelList is stored as the given reference.
     */
    public PointsGoods(String goodsId,
                       int fee,
                       int points,
                       String icon,
                       String tag,
                       List<PointsGoodsChannel> channelList) {

        Intrinsics.checkNotNullParameter(goodsId, "goodsId");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(channelList, "channelList");

        this.goodsId = goodsId;
        this.fee = fee;
        this.points = points;
        this.icon = icon;
        this.tag = tag;
        this.channelList = channelList;
    }


    /**
     * Returns the stored list reference itself. If that list is mutable, changes a caller makes
     * through it show up in this object, including in equals and hashCode.
     */
    public final List<PointsGoodsChannel> getChannelList() {
        return this.channelList;
    }

    public final int getFee() {
        return this.fee;
    }

    public final String getGoodsId() {
        return this.goodsId;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final int getPoints() {
        return this.points;
    }

    public PointsGoods() {
        // 63 sets all six mask bits, so the strings become "", the ints 0, and the list comes from
        // kotlin.collections.CollectionsKt.emptyList().
        this((String) null, 0, 0, (String) null, (String) null, (List) null, 63, (DefaultConstructorMarker) null);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public PointsGoods(String goodsId,
                       int fee,
                       int point,
                       String icon,
                       String tag,
                       List channelList,
                       int mask,
                       DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 select goodsId, fee, points, icon, tag and channelList,
        // in that order. A masked tag becomes "" rather than null. For example, mask 0x30 keeps
        // the first four arguments and gives tag "" and an empty channel list.
        this((mask & 1) != 0 ? "" : goodsId,
                (mask & 2) != 0 ? 0 : fee,
                (mask & 4) != 0 ? 0 : point,
                (mask & 8) != 0 ? "" : icon,
                (mask & 0x10) != 0 ? "" : tag,
                (mask & 0x20) != 0 ? kotlin.collections.CollectionsKt.emptyList() : channelList);

    }

    /**
     * @see PointsGoods#PointsGoods(String, int, int, String, String, List)
     */
    public final static class PointsGoodsCreator implements Parcelable.Creator<PointsGoods> {
        @Override
        public PointsGoods createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            String goodsId = parcel.readString();
            int fee = parcel.readInt();
            int point = parcel.readInt();
            String icon = parcel.readString();
            String tag = parcel.readString();
            // The channel count comes before the entries in the parcel and also sizes the
            // ArrayList. A count of 0 skips the loop and yields an empty list.
            int size = parcel.readInt();
            List<PointsGoodsChannel> channelList = new ArrayList<>(size);
            int i = 0;

            while (i != size) {
                // Each call consumes exactly one channel's fields from the parcel. The loop must
                // run once per written entry so that later reads line up.
                channelList.add(PointsGoodsChannel.CREATOR.createFromParcel(parcel));

                i += 1;

            }


            return new PointsGoods(goodsId, fee, point, icon, tag, channelList);
        }

        @Override
        public PointsGoods[] newArray(int size) {
            return new PointsGoods[size];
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
        } else if (!(other instanceof PointsGoods)) {
            return false;
        } else if (!Intrinsics.areEqual(this.goodsId, ((PointsGoods) other).goodsId)) {
            return false;
        } else if (this.fee != ((PointsGoods) other).fee) {
            return false;
        } else if (this.points != ((PointsGoods) other).points) {
            return false;
        } else if (!Intrinsics.areEqual(this.icon, ((PointsGoods) other).icon)) {
            return false;
        } else if (!Intrinsics.areEqual(this.tag, ((PointsGoods) other).tag)) {
            return false;
        } else if (!Intrinsics.areEqual(this.channelList, ((PointsGoods) other).channelList)) {
            // List equality is element by element and in order, so two goods that differ only in
            // their channels are unequal.
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds goodsId, fee, points and icon with factor 31, then adds tag (0 when null) and the
        // list's hashCode, which depends on each channel's hashCode.
        int result = (((this.goodsId.hashCode() * 31 + this.fee) * 31 + this.points) * 31 + this.icon.hashCode()) * 31;
        String tagValue = this.tag;
        return ((result + (tagValue == null ? 0 : tagValue.hashCode())) * 31 + this.channelList.hashCode());
    }

    @Override
    public String toString() {
        return "PointsGoods(goodsId=" + this.goodsId + ", fee=" + this.fee + ", points=" + this.points + ", icon=" + this.icon + ", tag=" + this.tag + ", channelList=" + this.channelList + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.goodsId);
        out.writeInt(this.fee);
        out.writeInt(this.points);
        out.writeString(this.icon);
        out.writeString(this.tag);
        // Writes the count first, then each channel in iteration order, matching the read loop in
        // PointsGoodsCreator.
        List<PointsGoodsChannel> channels = this.channelList;
        out.writeInt(channels.size());
        Iterator<PointsGoodsChannel> iterator = channels.iterator();

        while (iterator.hasNext()) {
            // Passes the caller's flags through unchanged to each nested write.
            iterator.next().writeToParcel(out, flags);
        }

    }
}
