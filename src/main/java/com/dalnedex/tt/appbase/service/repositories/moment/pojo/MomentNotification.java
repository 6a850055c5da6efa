/*
 * Represents one notification: id, type, status, a tips string, a time string, and an optional
 * sender UserInfo, MomentComment and Moment, filled from JSON keys that include from_user_info.
 * Only tips and time must be non-null, and equals, hashCode and writeToParcel each handle the
 * three nullable objects. In the parcel, each nested object is preceded by a 0 or 1 presence int.
 * Creator reads the flags and fields in that same sequence, so adding or reordering a field means
 * changing both methods in step.
 */
package com.dalnedex.tt.appbase.service.repositories.moment.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MomentNotification implements Parcelable {
    public static final Companion Companion = new Companion(null);
    @SerializedName("id")
    public final long id;
    @SerializedName("comment")
    public final MomentComment comment;
    @SerializedName("type")
    public final int type;
    @SerializedName("tips")
    public final String tips;
    @SerializedName("time")
    public final String time;
    @SerializedName("from_user_info")
    public final UserInfo user;
    @SerializedName("status")
    public final int status;
    @SerializedName("moment")
    public final Moment moment;

    /**
     * tips and time throw on null; comment, userInfo and moment may be null and are stored as
     * given.
     */
    public MomentNotification(long id, MomentComment comment, int type, String tips, String time, UserInfo userInfo, int status, Moment moment) {
        Intrinsics.checkNotNullParameter(tips, "tips");
        Intrinsics.checkNotNullParameter(time, "time");
        this.id = id;
        this.comment = comment;
        this.type = type;
        this.tips = tips;
        this.time = time;
        this.user = userInfo;
        this.status = status;
        this.moment = moment;
    }

    public final MomentComment getComment() {
        return this.comment;
    }

    public final Moment getMoment() {
        return this.moment;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * True only when status equals 2; every other status value, including 0, gives false.
     */
    public final boolean isDelivered() {
        return this.status == 2;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTips() {
        return this.tips;
    }

    public final int getType() {
        return this.type;
    }

    public final UserInfo getUser() {
        return this.user;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MomentNotification)) {
            return false;
        }
        MomentNotification that = (MomentNotification)other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, that.comment)) {
            return false;
        }
        if (this.type != that.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tips, that.tips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, that.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, that.user)) {
            return false;
        }
        if (this.status != that.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moment, that.moment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int by XORing its upper and lower halves, so
        // an id of 5 gives 5.
        int result = Long.hashCode(this.id);
        // Each nullable field adds 0 when absent, which keeps hashCode consistent with equals,
        // where two nulls compare equal through areEqual.
        result = 31 * result + (this.comment != null ? this.comment.hashCode() : 0);
        result = 31 * result + this.type;
        result = 31 * result + this.tips.hashCode();
        result = 31 * result + this.time.hashCode();
        result = 31 * result + (this.user != null ? this.user.hashCode() : 0);
        result = 31 * result + this.status;
        result = 31 * result + (this.moment != null ? this.moment.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MomentNotification(id=" + this.id + ", comment=" + this.comment + ", type=" + this.type + ", tips=" + this.tips + ", time=" + this.time + ", user=" + this.user + ", status=" + this.status + ", moment=" + this.moment + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        MomentComment momentComment = this.comment;
        // The flag tells the reader whether comment fields follow. A null comment leaves id, 0,
        // type in the parcel, and a present one leaves id, 1, the comment's fields, type.
        if (momentComment == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            momentComment.writeToParcel(out, flags);
        }
        out.writeInt(this.type);
        out.writeString(this.tips);
        out.writeString(this.time);
        UserInfo userInfo = this.user;
        // Same presence scheme for the sender; UserInfo's own writeToParcel writes its fields
        // after the 1.
        if (userInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userInfo.writeToParcel(out, flags);
        }
        out.writeInt(this.status);
        Moment moment = this.moment;
        // The moment flag and body come last, after status, so the reader's final argument
        // consumes them.
        if (moment == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            moment.writeToParcel(out, flags);
        }
    }

    public static final Parcelable.Creator<MomentNotification> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<MomentNotification> {
        @Override
        public final MomentNotification createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each flag readInt is consumed just before
            // the object it guards. A flag of 0 passes null without reading further, and any
            // nonzero flag reads the nested object in place.
            return new MomentNotification(
                    parcel.readLong(),
                    parcel.readInt() == 0 ? null : MomentComment.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : UserInfo.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt() == 0 ? null : Moment.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        public final MomentNotification[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new MomentNotification[size];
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
