/*
 * Wraps the channel list found under JSON key "pay_channel_list" and parcels it as a count
 * followed by each PayChannelInfo written inline. createFromParcel reads the count, then that many
 * entries through PayChannelInfo.CREATOR. The no-arg constructor yields an empty list.
 */
package com.dalnedex.tt.pay.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PayChannelListResp implements Parcelable {
    @SerializedName("pay_channel_list")
    public final List<PayChannelInfo> list;

    public PayChannelListResp(List<PayChannelInfo> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public final List<PayChannelInfo> getList() {
        return list;
    }

    public PayChannelListResp(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 1 is set, the list argument is replaced by the value from kotlin.collections.CollectionsKt.emptyList().
        this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list);
    }

    public PayChannelListResp() {
        // Mask 1 sets the list bit, so the null passed is replaced by an empty list.
        this(null, 1, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<PayChannelInfo> list = this.list;
        // Entries carry no null flag or class name, so the reader must know the type, and a null
        // element throws at writeToParcel.
        out.writeInt(list.size());
        Iterator<PayChannelInfo> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
    }


    public static final class PayChannelListRespCreator implements Parcelable.Creator<PayChannelListResp> {
        @Override
        public final PayChannelListResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            // A negative count from a corrupted parcel makes the ArrayList constructor throw
            // before the loop runs.
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(PayChannelInfo.CREATOR.createFromParcel(parcel));
            }
            return new PayChannelListResp(arrayList);
        }

        @Override
        public final PayChannelListResp[] newArray(int size) {
            return new PayChannelListResp[size];
        }
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PayChannelListResp)) return false;
        PayChannelListResp response = (PayChannelListResp) other;
        if (!(Intrinsics.areEqual(list, response.list))) return false;
        return true;
    }


    @Override
    public int hashCode() {
        // Equality and hash follow the List contract, so two lists with the same entries in a
        // different order are unequal.
        return list.hashCode();
    }


    @Override
    public String toString() {
        return "PayChannelListResp(list=" + list + ")";
    }


    public static final Creator<PayChannelListResp> CREATOR = new PayChannelListRespCreator();
}
