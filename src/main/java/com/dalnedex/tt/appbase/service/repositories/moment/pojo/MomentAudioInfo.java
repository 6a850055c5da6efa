/*
 * Holds an audio clip's url and integer duration, filled from JSON through the SerializedName keys
 * and passed between Android components as a Parcelable. equals, hashCode and toString all use
 * both fields. writeToParcel and Creator.createFromParcel must keep the same field order, url then
 * duration, or the two fields are read back from the wrong positions.
 */
package com.dalnedex.tt.appbase.service.repositories.moment.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MomentAudioInfo implements Parcelable {
    @SerializedName("url")
    public final String url;
    @SerializedName("duration")
    public final int duration;

    /**
     * A null url throws here, which is why hashCode can call url.hashCode without a null check;
     * duration is stored without any range check.
     */
    public MomentAudioInfo(String url, int duration) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MomentAudioInfo)) {
            return false;
        }
        MomentAudioInfo that = (MomentAudioInfo)other;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (this.duration != that.duration) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.url.hashCode();
        // For example, a url whose hashCode is 10 with duration 5 gives 31 * 10 + 5 = 315.
        result = 31 * result + this.duration;
        return result;
    }

    @Override
    public String toString() {
        return "MomentAudioInfo(url=" + this.url + ", duration=" + this.duration + ")";
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors, only a string and an int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.url);
        out.writeInt(this.duration);
    }

    public static final Parcelable.Creator<MomentAudioInfo> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MomentAudioInfo> {
        @Override
        public final MomentAudioInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so readString runs before readInt and
            // matches the write order; a null string read from the parcel makes the constructor's
            // check throw.
            return new MomentAudioInfo(
                    parcel.readString(),
                    parcel.readInt()
            );
        }

        @Override
        public final MomentAudioInfo[] newArray(int size) {
            return new MomentAudioInfo[size];
        }
    }
}
