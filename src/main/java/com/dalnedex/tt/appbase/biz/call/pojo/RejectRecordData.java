/*
 * Records a time and a reject count as a mutable Parcelable, which Gson fills from "time" and
 * "rejectNum" or which is rebuilt from a Parcel. The no-argument constructor starts both at 0
 * through the mask constructor. writeToParcel writes the long and then the int, in the order
 * RejectRecordDataCreator reads them.
 */
package com.dalnedex.tt.appbase.biz.call.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RejectRecordData implements Parcelable {

    public static final Parcelable.Creator<RejectRecordData> CREATOR = new RejectRecordDataCreator();

    @SerializedName(value = "time")
    public long time;

    public final long getTime() {
        return this.time;
    }

    /**
     * Both setters change fields that equals and hashCode use, so an instance changed while it
     * sits in a hash-based set or serves as a map key is no longer found there.
     */
    public final void setTime(long time) {
        this.time = time;
    }

    @SerializedName(value = "rejectNum")
    public int rejectNum;

    public final int getRejectNum() {
        return this.rejectNum;
    }

    public final void setRejectNum(int i) {
        this.rejectNum = i;
    }

    public RejectRecordData(long time, int rejectNum) {
        this.time = time;
        this.rejectNum = rejectNum;
    }

    // Uses the default value for each parameter whose bit is set in mask
    public RejectRecordData(long time, int rejectNum, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : time, (mask & 2) != 0 ? 0 : rejectNum);
    }

    public RejectRecordData() {
        // Mask 3 sets bits 0 and 1, so both arguments are replaced by their default 0.
        this(0L, 0, 3, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectRecordData)) {
            return false;
        }
        RejectRecordData data = (RejectRecordData) other;
        if (this.time != data.time) {
            return false;
        }
        if (this.rejectNum != data.rejectNum) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the upper 32 bits into the lower by XOR; for time 1 and rejectNum 2
        // this gives 1 * 31 + 2 = 33.
        return (Long.hashCode(this.time) * 31) + this.rejectNum;
    }

    @Override
    public String toString() {
        return "RejectRecordData(time=" + this.time + ", rejectNum=" + this.rejectNum + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.time);
        out.writeInt(this.rejectNum);
    }

    public static final class RejectRecordDataCreator implements Parcelable.Creator<RejectRecordData> {
        @Override
        public final RejectRecordData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the write order, long first, so that the long written for time is not taken
            // as part of rejectNum.
            return new RejectRecordData(parcel.readLong(), parcel.readInt());
        }

        @Override
        public final RejectRecordData[] newArray(int size) {
            return new RejectRecordData[size];
        }
    }
}
