/*
 * Holds the optional extension of a pay channel, filled from JSON and parceled inside
 * PayChannelInfo. It writes no presence flag of its own: PayChannelInfo writes that flag before
 * calling writeToParcel here. The creator then reads the four fields back in write order.
 */
package com.dalnedex.tt.pay.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PayChannelInfoExt implements Parcelable {

    @SerializedName("path")
    public final String path;

    @SerializedName("miniProgramId")
    public final String miniProgramId;

    @SerializedName("extParam")
    public final String extParam;
    @SerializedName("pay_channel")
    public final int payChannel;

    /**
     * path and miniProgramId must be non-null; extParam may be null.
     */
    public PayChannelInfoExt(String path, String miniProgramId, String extParam, int payChannel) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(miniProgramId, "miniProgramId");
        this.path = path;
        this.miniProgramId = miniProgramId;
        this.extParam = extParam;
        this.payChannel = payChannel;
    }

    public final int getPayChannel() {
        return payChannel;
    }

    /**
     * Each mask bit replaces one argument: 1 sets path to "", 2 sets miniProgramId to "", 4 sets
     * extParam to "", and 8 sets payChannel to -1; the marker is ignored.
     */
    public PayChannelInfoExt(String path, String miniProgramId, String extParam, int payChannel, int mask, DefaultConstructorMarker ignore) {
        this((mask & 1) != 0 ? "" : path, (mask & 2) != 0 ? "" : miniProgramId, (mask & 4) != 0 ? "" : extParam, (mask & 8) != 0 ? -1 : payChannel);
    }

    public PayChannelInfoExt() {
        // 15 is 1|2|4|8, so every null passed here is replaced, giving three empty strings and
        // payChannel -1.
        this(null, null, null, 0, 15, null);
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.path);
        out.writeString(this.miniProgramId);
        out.writeString(this.extParam);
        out.writeInt(this.payChannel);
    }


    public static final class PayChannelInfoExtCreator implements Parcelable.Creator<PayChannelInfoExt> {

        @Override
        public final PayChannelInfoExt createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read for path or miniProgramId fails the constructor's null check.
            return new PayChannelInfoExt(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }


        @Override
        public final PayChannelInfoExt[] newArray(int size) {
            return new PayChannelInfoExt[size];
        }
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PayChannelInfoExt)) return false;
        PayChannelInfoExt payChannelInfoExt = (PayChannelInfoExt) other;
        if (!(Intrinsics.areEqual(path, payChannelInfoExt.path))) return false;
        if (!(Intrinsics.areEqual(miniProgramId, payChannelInfoExt.miniProgramId))) return false;
        if (!(Intrinsics.areEqual(extParam, payChannelInfoExt.extParam))) return false;
        if (payChannel != payChannelInfoExt.payChannel) return false;
        return true;
    }


    @Override
    public int hashCode() {
        // extParam is the only nullable field and adds 0 when null.
        int ret = (path.hashCode() * 31 + miniProgramId.hashCode()) * 31;
        ret = ret + (this.extParam != null ? this.extParam.hashCode() : 0);
        return ret * 31 + payChannel;
    }


    @Override
    public String toString() {
        return "PayChannelInfoExt(path=" + path + ", miniProgramId=" + miniProgramId + ", extParam=" + extParam + ", payChannel=" + payChannel + ")";
    }


    public static final Creator<PayChannelInfoExt> CREATOR = new PayChannelInfoExtCreator();
}
