/*
 * Describes one withdrawal channel with a channel code, icon, display name and optional tag. Gson
 * reads it from JSON, and it is parceled as four strings in field order. WithdrawChannelCreator
 * reads the four strings back in that order. The main constructor throws if channel, icon or name
 * is null; tag may stay null. PointsGoodsResp writes and reads lists of these entries inside its
 * own parcel.
 */
package com.dalnedex.tt.pay.pointsexchange.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 提现渠道
 */

public final class WithdrawChannel implements Parcelable {
    /**
     * Android looks up this field by name; PointsGoodsRespCreator also calls it for each nested
     * entry.
     */
    public final static Parcelable.Creator<WithdrawChannel> CREATOR = new WithdrawChannelCreator();
    /**
     * The companion holds no fields and has only constructors.
     */
    public final static WithdrawChannelCompanion Companion = new WithdrawChannelCompanion((DefaultConstructorMarker) null);

    @SerializedName("channel")
    public final String channel;

    @SerializedName("icon")
    public final String icon;

    @SerializedName("name")
    public final String name;

    @SerializedName("tag")
    public final String tag;

    /**
     * channel, icon and name are checked with Intrinsics.checkNotNullParameter, which throws on
     * null; tag is not checked.
     */
    public WithdrawChannel(String channel, String icon, String name, String tag) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(name, "name");
        this.channel = channel;
        this.icon = icon;
        this.name = name;
        this.tag = tag;
    }

    /**
     * Mask 15 is binary 1111, so channel, icon and name become "" and tag becomes null.
     */
    public WithdrawChannel() {
        this((String) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public WithdrawChannel(String channel, String icon, String name, String tag, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4 and 8 select channel, icon, name and tag. A masked tag becomes null, unlike
        // the three strings. For example, mask 8 keeps the given strings and clears the tag.
        this((mask & 1) != 0 ? "" : channel,
                (mask & 2) != 0 ? "" : icon,
                (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? null : tag);
    }

    /**
     * @see WithdrawChannel#WithdrawChannel(String, String, String, String)
     */
    public final static class WithdrawChannelCreator implements Parcelable.Creator<WithdrawChannel> {
        @Override
        public WithdrawChannel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Arguments are evaluated left to right, so the reads land in channel, icon, name and
            // tag, matching writeToParcel.
            return new WithdrawChannel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public WithdrawChannel[] newArray(int size) {
            return new WithdrawChannel[size];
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
        } else if (!(other instanceof WithdrawChannel)) {
            return false;
        } else if (!Intrinsics.areEqual(this.channel, ((WithdrawChannel) other).channel)) {
            return false;
        } else if (!Intrinsics.areEqual(this.icon, ((WithdrawChannel) other).icon)) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, ((WithdrawChannel) other).name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.tag, ((WithdrawChannel) other).tag)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds channel, icon and name with factor 31, then adds tag, counting a null tag as 0.
        int result = ((this.channel.hashCode() * 31 + this.icon.hashCode()) * 31 + this.name.hashCode()) * 31;
        String tagValue = this.tag;
        return result + (tagValue == null ? 0 : tagValue.hashCode());
    }

    @Override
    public String toString() {
        return "WithdrawChannel(channel=" + this.channel + ", icon=" + this.icon + ", name=" + this.name + ", tag=" + this.tag + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here is the wire format; createFromParcel must read in the same order.
        out.writeString(this.channel);
        out.writeString(this.icon);
        out.writeString(this.name);
        out.writeString(this.tag);
    }

    public static final class WithdrawChannelCompanion {
        public WithdrawChannelCompanion() {
        }

        /**
         * The marker argument is never read; this constructor only delegates to the no-argument
         * one.
         */
        public WithdrawChannelCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
