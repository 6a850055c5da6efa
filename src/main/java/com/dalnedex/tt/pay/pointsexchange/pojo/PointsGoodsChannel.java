/*
 * Names one payment channel for a goods item: an optional tag, a channel string and a numeric
 * channel id. Gson maps it from JSON, and it is parceled as two strings followed by an int.
 * PointsGoodsChannelCreator reads those three values in the same order and calls the main
 * constructor, which requires channel to be non-null. PointsGoods writes and reads these entries
 * inside its own parcel, so this format is also part of PointsGoods' format.
 */
package com.dalnedex.tt.pay.pointsexchange.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * @see PointsGoods#channelList
 */
public final class PointsGoodsChannel implements Parcelable {
    @SerializedName("tag")
    public final String tag;

    @SerializedName("channel")
    public final String channel;

    @SerializedName("channel_id")
    public final int channelId;

    /**
     * Only channel is null-checked, so tag may be null.
     */
    public PointsGoodsChannel(String tag, String channel, int channelId) {
        Intrinsics.checkNotNullParameter(channel, "channel");

        this.tag = tag;
        this.channel = channel;
        this.channelId = channelId;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final int getChannelId() {
        return this.channelId;
    }

    /**
     * Mask 7 is binary 111, so a default instance has tag "", channel "ali" and channelId -1.
     */
    public PointsGoodsChannel() {
        this((String) null, (String) null, 0, 7, (DefaultConstructorMarker) null);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public PointsGoodsChannel(String tag, String channel, int channelId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 selects tag, 2 channel and 4 channelId. For example, mask 4 keeps the given
        // strings and sets channelId to -1.
        this((mask & 1) != 0 ? "" : tag,
                (mask & 2) != 0 ? "ali" : channel,
                (mask & 4) != 0 ? -1 : channelId);
    }

    /**
     * @see PointsGoodsChannel#PointsGoodsChannel(String, String, int)
     */
    public final static class PointsGoodsChannelCreator implements Parcelable.Creator<PointsGoodsChannel> {
        @Override
        public PointsGoodsChannel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first read goes to tag and the second
            // to channel, matching the write order.
            return new PointsGoodsChannel(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public PointsGoodsChannel[] newArray(int size) {
            return new PointsGoodsChannel[size];
        }
    }

    static {
        // Assigned in the static initializer before its declaration. PointsGoodsCreator calls this
        // instance for each nested entry.
        CREATOR = new PointsGoodsChannelCreator();
    }

    public static final Parcelable.Creator<PointsGoodsChannel> CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PointsGoodsChannel)) {
            return false;
        } else if (!Intrinsics.areEqual(this.tag, ((PointsGoodsChannel) other).tag)) {
            return false;
        } else if (!Intrinsics.areEqual(this.channel, ((PointsGoodsChannel) other).channel)) {
            return false;
        } else if (this.channelId != ((PointsGoodsChannel) other).channelId) {
            return false;
        } else {
           return true;
        }
    }

    @Override
    public int hashCode() {
        String tagValue = this.tag;
        // A null tag contributes 0. channel is dereferenced directly, relying on the constructor's
        // check.
        return (((tagValue == null ? 0 : tagValue.hashCode()) * 31 + this.channel.hashCode()) * 31 + this.channelId);
    }

    @Override
    public String toString() {
        return "PointsGoodsChannel(tag=" + this.tag + ", channel=" + this.channel + ", channelId=" + this.channelId + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes tag, channel, channelId; any change here must be mirrored in createFromParcel.
        out.writeString(this.tag);
        out.writeString(this.channel);
        out.writeInt(this.channelId);
    }
}
