/*
 * Describes a video by its url, a cover string, width, height, a double duration and a size, all
 * filled from JSON. Both strings must be non-null. The parcel stores the six fields in declaration
 * order, and Creator reads them back in that same order. equals compares duration with
 * Double.compare and hashCode uses Double.hashCode, which keeps the two consistent for every
 * double value.
 */
package com.dalnedex.tt.appbase.service.repositories.moment.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MomentVideoInfo implements Parcelable {
    /**
     * The JSON key video, not url, fills this field.
     */
    @SerializedName("video")
    public final String url;
    @SerializedName("cover")
    public final String cover;
    @SerializedName("width")
    public final int width;
    @SerializedName("height")
    public final int height;
    @SerializedName("duration")
    public final double duration;
    @SerializedName("size")
    public final int size;

    /**
     * url and cover throw on null; the numeric fields are unchecked, so zero or negative values
     * pass through unchanged.
     */
    public MomentVideoInfo(String url, String cover, int width, int height, double duration, int size) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(cover, "cover");
        this.url = url;
        this.cover = cover;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.size = size;
    }

    public final String getCover() {
        return this.cover;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MomentVideoInfo)) {
            return false;
        }
        MomentVideoInfo that = (MomentVideoInfo)other;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, that.cover)) {
            return false;
        }
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This matches how Double.hashCode hashes those values.
        if (!(Double.compare(this.duration, that.duration) == 0)) {
            return false;
        }
        if (this.size != that.size) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the six fields in declaration order. With a url hash of 1, a
        // cover hash of 2 and every other field 0, it gives 33, then 1023, 31713, 983103 and
        // 30476193; larger values wrap on int overflow.
        return ((((this.url.hashCode() * 31 + this.cover.hashCode()) * 31 + this.width) * 31 + this.height) * 31 + Double.hashCode(this.duration)) * 31 + this.size;
    }

    @Override
    public String toString() {
        return "MomentVideoInfo(url=" + this.url + ", cover=" + this.cover + ", width=" + this.width + ", height=" + this.height + ", duration=" + this.duration + ", size=" + this.size + ")";
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings, ints and a double are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.url);
        out.writeString(this.cover);
        out.writeInt(this.width);
        out.writeInt(this.height);
        // writeDouble keeps the full double, so the reader must call readDouble at this same
        // position.
        out.writeDouble(this.duration);
        out.writeInt(this.size);
    }

    public static final Parcelable.Creator<MomentVideoInfo> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MomentVideoInfo> {
        @Override
        public final MomentVideoInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments run left to right as url, cover, width, height, duration, size, which is
            // the write order; a null string from the parcel makes the constructor throw.
            return new MomentVideoInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt()
            );
        }

        @Override
        public final MomentVideoInfo[] newArray(int size) {
            return new MomentVideoInfo[size];
        }
    }
}
