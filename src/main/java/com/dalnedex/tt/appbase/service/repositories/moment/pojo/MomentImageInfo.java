/*
 * Describes one image by url, width and height, plus a mutable isAdd flag that has no
 * SerializedName annotation. Instances come from the four-argument constructor or from the
 * six-argument bridge, which can force isAdd to true. The parcel carries all four fields. Creator
 * goes through the bridge with mask 0, so the flag read from the parcel is kept. equals, hashCode
 * and toString cover all four fields.
 */
package com.dalnedex.tt.appbase.service.repositories.moment.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MomentImageInfo implements Parcelable {
    public static final Companion Companion = new Companion(null);
    @SerializedName("url")
    public final String url;
    @SerializedName("width")
    public final int width;
    @SerializedName("height")
    public final int height;
    /**
     * isAdd is carried in the parcel after url, width and height.
     */
    public boolean isAdd;

    // Default-argument bridge: bit 8 of the mask makes isAdd default to true.
    public MomentImageInfo(String url, int width, int height, boolean isAdd, int mask, DefaultConstructorMarker marker) {
        // With mask 8, or any mask having that bit such as 9 or 12, isAdd becomes true whatever
        // value is passed. With mask 0 the passed value is kept, so (url, 100, 50, false, 0, null)
        // yields isAdd false. The marker argument is never read.
        this(url, width, height, (mask & 8) != 0 ? true : isAdd);
    }

    /**
     * url is checked for null so hashCode can call url.hashCode directly; width and height are
     * stored with no range check.
     */
    public MomentImageInfo(String url, int width, int height, boolean isAdd) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.width = width;
        this.height = height;
        this.isAdd = isAdd;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MomentImageInfo)) {
            return false;
        }
        MomentImageInfo that = (MomentImageInfo)other;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        if (this.isAdd != that.isAdd) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.url.hashCode();
        result = 31 * result + this.width;
        result = 31 * result + this.height;
        // isAdd adds 1 or 0. Because isAdd can change after construction, the hashCode of the same
        // instance changes with it.
        result = 31 * result + (this.isAdd ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MomentImageInfo(url=" + this.url + ", width=" + this.width + ", height=" + this.height + ", isAdd=" + this.isAdd + ")";
    }

    @Override
    public int describeContents() {
        // Returns 0 because only a string and ints are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // isAdd is written last as an int, so the reader can restore it.
        out.writeString(this.url);
        out.writeInt(this.width);
        out.writeInt(this.height);
        out.writeInt(this.isAdd ? 1 : 0);
    }

    public static final Parcelable.Creator<MomentImageInfo> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MomentImageInfo> {
        @Override
        public final MomentImageInfo createFromParcel(Parcel parcel) {
            // Arguments are read left to right, so the order is url, width, height, then the flag
            // int, where any nonzero value gives true.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Mask 0 is passed, so isAdd is taken from the parcel as written.
            return new MomentImageInfo(parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    0,
                    null
            );
        }

        @Override
        public final MomentImageInfo[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new MomentImageInfo[size];
        }
    }

    /**
     * Companion declares no members; the static Companion field is built through the marker
     * constructor with null, which only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
