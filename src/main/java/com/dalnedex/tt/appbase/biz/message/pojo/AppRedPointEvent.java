/*
 * Pairs two ints, type and num, read from JSON by Gson using the annotated keys, and carries them
 * across Android components as a Parcelable. Two events are equal exactly when both ints match.
 * hashCode and the parcel format use the same two fields in the same order.
 */
package com.dalnedex.tt.appbase.biz.message.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppRedPointEvent implements Parcelable {
    /**
     * The Companion has no members; it exists only as the shared static instance. It is built
     * through the marker overload, which delegates to the empty constructor.
     */
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<AppRedPointEvent> CREATOR = new Creator();
    @SerializedName("num")
    public final int num;
    @SerializedName("type")
    public final int type;

    /**
     * No range checks are made, so negative or zero values pass through unchanged.
     */
    public AppRedPointEvent(int type, int num) {
        this.type = type;
        this.num = num;
    }

    public final int getNum() {
        return this.num;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppRedPointEvent)) {
            return false;
        }
        AppRedPointEvent appRedPointEvent = (AppRedPointEvent) other;
        // type is compared first, but the result depends only on both ints matching.
        if (this.type != appRedPointEvent.type) {
            return false;
        }
        return this.num == appRedPointEvent.num;
    }

    @Override
    public int hashCode() {
        // For example, type 2 and num 5 give 2 * 31 + 5 = 67. Very large values wrap silently on
        // overflow.
        return (this.type * 31) + this.num;
    }

    @Override
    public String toString() {
        return "AppRedPointEvent(type=" + this.type + ", num=" + this.num + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // type is written before num, and createFromParcel relies on that order.
        out.writeInt(this.type);
        out.writeInt(this.num);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Creator implements Parcelable.Creator<AppRedPointEvent> {
        @Override
        public final AppRedPointEvent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first readInt is passed as type and the second as num, because arguments are
            // evaluated left to right.
            return new AppRedPointEvent(parcel.readInt(), parcel.readInt());
        }

        @Override
        public final AppRedPointEvent[] newArray(int size) {
            return new AppRedPointEvent[size];
        }
    }
}
