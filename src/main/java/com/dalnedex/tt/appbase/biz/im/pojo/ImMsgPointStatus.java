/*
 * Immutable record of a message's point status (server message id, cname, payer uid, status code,
 * content, points, duration), read from JSON by Gson under the keys in each @SerializedName and
 * passed between Android components as a Parcelable. writeToParcel and
 * PointStatusCreator.createFromParcel must handle the same seven fields in the same order. Each
 * nullable Long travels as an int presence flag followed by its value. equals, hashCode and
 * toString each cover all seven fields, so any field added must be added to all of them and to
 * both parcel methods.
 */
package com.dalnedex.tt.appbase.biz.im.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImMsgPointStatus implements Parcelable {

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Single shared instance of an empty Companion; it holds no state and nothing here reads it.
     */
    public static final Companion Companion = new Companion(null);


    @SerializedName("msgServerId")
    public final Long msgServerId;
    @SerializedName("cname")
    public final String cname;
    @SerializedName("payUid")
    public final Long payUid;
    @SerializedName("status")
    public final int status;
    @SerializedName("content")
    public final String content;
    @SerializedName("points")
    public final float points;
    @SerializedName("duration")
    public final int duration;


    public static final Parcelable.Creator<ImMsgPointStatus> CREATOR = new PointStatusCreator();

    /**
     * content must be non-null or the check throws before any field is set; msgServerId, cname and
     * payUid may be null.
     */
    public ImMsgPointStatus(Long msgServerId, String cname, Long payUid, int status, String content, float points, int duration) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.msgServerId = msgServerId;
        this.cname = cname;
        this.payUid = payUid;
        this.status = status;
        this.content = content;
        this.points = points;
        this.duration = duration;
    }


    /**
     * True only for status codes 0 and 1; any other value, such as 2 or -1, gives false.
     */
    public final boolean isPendingOrSent() {
        return (this.status == 0) || (this.status == 1);
    }


    public final String getCname() {
        return this.cname;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final Long getMsgServerId() {
        return this.msgServerId;
    }

    public final Long getPayUid() {
        return this.payUid;
    }

    public final float getPoints() {
        return this.points;
    }

    public final int getStatus() {
        return this.status;
    }

    public static final class PointStatusCreator implements Creator<ImMsgPointStatus> {

        @Override
        public final ImMsgPointStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so this reads in the exact order
            // writeToParcel wrote. A flag of 0 yields null and skips readLong, so the next read
            // lands on the following field.
            return new ImMsgPointStatus(parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readString(), (parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong())), parcel.readInt(), parcel.readString(), parcel.readFloat(), parcel.readInt());
        }

        @Override
        public final ImMsgPointStatus[] newArray(int size) {
            return new ImMsgPointStatus[size];
        }

    }

    /**
     * No file descriptors are written, so 0 is the correct content mask.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A null msgServerId is written as just 0; a value of 42 is written as 1 then 42. The
        // reader depends on this flag to know whether a long follows.
        Long l = this.msgServerId;
        if (l == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(l.longValue());
        }
        out.writeString(this.cname);
        l = this.payUid;
        if (l == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(l.longValue());
        }
        out.writeInt(this.status);
        out.writeString(this.content);
        out.writeFloat(this.points);
        out.writeInt(this.duration);

    }


    /**
     * Nullable fields use Intrinsics.areEqual, which is null-safe. points uses Float.compare, so
     * NaN equals NaN and 0.0f differs from -0.0f.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImMsgPointStatus) {
                if (Intrinsics.areEqual(this.msgServerId, ((ImMsgPointStatus) other).msgServerId) && Intrinsics.areEqual(this.cname, ((ImMsgPointStatus) other).cname) && Intrinsics.areEqual(this.payUid, ((ImMsgPointStatus) other).payUid)) {
                    if (!(this.status == ((ImMsgPointStatus) other).status) || !Intrinsics.areEqual(this.content, ((ImMsgPointStatus) other).content) || !(Float.compare(this.points, ((ImMsgPointStatus) other).points) == 0) || !(this.duration == ((ImMsgPointStatus) other).duration)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }


    /**
     * Folds fields in declaration order as h = h*31 + field, with null fields counting 0 and
     * points hashed by its float bits to stay consistent with equals. For example, status 1,
     * content "a" and every other field null or zero give 1, then 128, then 3968, then 123008.
     * Overflow simply wraps.
     */
    public int hashCode() {
        Long l = this.msgServerId;
        int hashCode = l != null ? l.hashCode() : 0;
        return (((((((((((hashCode * 31) + (this.cname != null ? this.cname.hashCode() : 0)) * 31) + (this.payUid != null ? this.payUid.hashCode() : 0)) * 31) + this.status) * 31) + this.content.hashCode()) * 31) + Float.floatToIntBits(this.points)) * 31) + this.duration;
    }


    /**
     * Renders every field in declaration order, for example ImMsgPointStatus(msgServerId=null,
     * cname=..., ...).
     */
    public String toString() {
        return new StringBuilder().append("ImMsgPointStatus(msgServerId=").append(this.msgServerId).append(", cname=").append(this.cname).append(", payUid=").append(this.payUid).append(", status=").append(this.status).append(", content=").append(this.content).append(", points=").append(this.points).append(", duration=").append(this.duration).append(')').toString();
    }

}
