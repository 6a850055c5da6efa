/*
 * Groups three optional PriceInfo values, read by Gson from the "video", "audio" and "message"
 * keys, and passes them through Android Parcels. Any of the three may be null: the masked
 * constructor can null each one, and the no-argument form nulls all three. For each field, in the
 * order video, audio, message, writeToParcel writes an int presence flag (0 or 1) and, when the
 * flag is 1, the PriceInfo's own parcel data. UserPriceInfoCreator reads in exactly that order, so
 * reordering either side breaks the round trip.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserPriceInfo implements Parcelable {
    public static final Parcelable.Creator<UserPriceInfo> CREATOR = new UserPriceInfoCreator();
    /**
     * The companion has only constructors and holds no state.
     */
    public static final UserPriceInfoCompanion Companion = new UserPriceInfoCompanion(null);

    @SerializedName("video")
    public final PriceInfo video;

    @SerializedName("audio")
    public final PriceInfo audio;

    @SerializedName("message")
    public final PriceInfo message;

    public final PriceInfo getAudio() {
        return audio;
    }

    public final PriceInfo getMessage() {
        return message;
    }

    public final PriceInfo getVideo() {
        return video;
    }

    public UserPriceInfo(PriceInfo videoCall, PriceInfo audioCall, PriceInfo message) {
        this.video = videoCall;
        this.audio = audioCall;
        this.message = message;
    }

    // Each set bit of the mask replaces the matching argument with null.
    public UserPriceInfo(PriceInfo video, PriceInfo audio, PriceInfo message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : video, (mask & 2) != 0 ? null : audio, (mask & 4) != 0 ? null : message);
    }

    public UserPriceInfo() {
        // Mask 7 is 1|2|4, so all three bits are set and all three prices become null.
        this(null, null, null, 7, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserPriceInfo)) return false;
        UserPriceInfo that = (UserPriceInfo) o;
        if (!Intrinsics.areEqual(this.video, that.video)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, that.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PriceInfo priceInfo = this.video;
        int i = 0;
        // A null price counts as 0. For example, video hash 1, audio null and message hash 2 give
        // (1*31 + 0)*31 + 2 = 963.
        int result = (priceInfo == null ? 0 : priceInfo.hashCode()) * 31;
        PriceInfo priceInfo2 = this.audio;
        int result2 = (result + (priceInfo2 == null ? 0 : priceInfo2.hashCode())) * 31;
        PriceInfo priceInfo3 = this.message;
        if (priceInfo3 != null) {
            i = priceInfo3.hashCode();
        }
        return result2 + i;
    }

    @Override
    public String toString() {
        return "UserPriceInfo(videoCall=" + this.video + ", audioCall=" + this.audio + ", message=" + this.message + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        PriceInfo priceInfo = this.video;

        // i starts as the present flag 1 and drops to 0 only when message is null, so message gets
        // the same 0/1 flag as the other two fields.
        int i = 1;
        if (priceInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            priceInfo.writeToParcel(out, flags);
        }
        PriceInfo priceInfo2 = this.audio;
        if (priceInfo2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            priceInfo2.writeToParcel(out, flags);
        }
        PriceInfo priceInfo3 = this.message;
        if (priceInfo3 == null) {
            i = 0;
        }
        out.writeInt(i);
        if (priceInfo3 != null) {
            priceInfo3.writeToParcel(out, flags);
        }
    }

    public static final class UserPriceInfoCreator implements Parcelable.Creator<UserPriceInfo> {
        @Override
        public final UserPriceInfo createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates arguments left to right, so the flag-then-data pairs are read as
            // video, audio, message, matching the write order. A flag of 0 means no data follows;
            // the third test is written reversed but means the same thing.
            return new UserPriceInfo(in.readInt() == 0 ? null : PriceInfo.CREATOR.createFromParcel(in), in.readInt() == 0 ? null : PriceInfo.CREATOR.createFromParcel(in), in.readInt() != 0 ? PriceInfo.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public final UserPriceInfo[] newArray(int size) {
            return new UserPriceInfo[size];
        }
    }

    /**
     * Has no members beyond its constructors; the marker-taking form ignores its argument and
     * delegates to the plain one.
     */
    public static final class UserPriceInfoCompanion {
        public UserPriceInfoCompanion() {
        }

        public UserPriceInfoCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
