/*
 * Holds a matchmaking cool-down notice, a message string and collingTimestamp, read from the JSON
 * keys message and colling_timestamp and passed between Android components as a Parcelable.
 * getCollingTimestampMillis multiplies the stored value by 1000, treating the field as seconds.
 * writeToParcel writes the message and then the long, and ParcelCreator reads them back in that
 * order through the null-checking constructor.
 */
package com.dalnedex.tt.appbase.biz.im.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用户匹配冷却时间通知
 */
public final class IMNtfMatchmakingCollingNotice implements Parcelable {

    @SerializedName("message")
    public final String message;
    @SerializedName("colling_timestamp")
    public final long collingTimestamp;

    public final long getCollingTimestamp() {
        return collingTimestamp;
    }

    /**
     * Multiplies in long arithmetic, so 1700 gives 1700000. Values above Long.MAX_VALUE / 1000
     * overflow and wrap.
     */
    public final long getCollingTimestampMillis() {
        return collingTimestamp * 1000;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IMNtfMatchmakingCollingNotice)) return false;

        IMNtfMatchmakingCollingNotice that = (IMNtfMatchmakingCollingNotice) other;

        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        if (!(this.collingTimestamp == that.collingTimestamp)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.message.hashCode();
        // Long.hashCode folds both 32-bit halves, so timestamps that differ only in the high 32
        // bits still hash differently.
        result = 31 * result + Long.hashCode(this.collingTimestamp);
        return result;
    }

    @Override
    public String toString() {
        return "IMNtfMatchmakingCollingNotice(message=" + message + ", collingTimestamp=" + collingTimestamp + ")";
    }


    /**
     * Rejects a null message through Intrinsics; any long, including 0 or a negative value, is
     * accepted as the timestamp.
     */
    public IMNtfMatchmakingCollingNotice(String message, long collingTimestamp) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.collingTimestamp = collingTimestamp;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.message);
        out.writeLong(this.collingTimestamp);
    }

    public static final class ParcelCreator implements Parcelable.Creator<IMNtfMatchmakingCollingNotice> {
        @Override
        public final IMNtfMatchmakingCollingNotice[] newArray(int size) {
            return new IMNtfMatchmakingCollingNotice[size];
        }

        @Override
        public final IMNtfMatchmakingCollingNotice createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new IMNtfMatchmakingCollingNotice(parcel.readString(), parcel.readLong());
        }
    }

    public static final Parcelable.Creator<IMNtfMatchmakingCollingNotice> CREATOR = new ParcelCreator();
}
