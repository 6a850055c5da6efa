/*
 * Pairs a message client id with an integer status, read from JSON by Gson under the keys clientId
 * and status and passed as a Parcelable. The two fields are parcelled as a string then an int, and
 * the reader takes them back in that order. The no-arg constructor goes through the mask
 * constructor to get clientId "" and status 0.
 */
package com.dalnedex.tt.appbase.biz.im.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImMsgStatus implements Parcelable {

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);


    @SerializedName("clientId")
    public final String clientId;

    @SerializedName("status")
    public final int status;


    public static final Parcelable.Creator<ImMsgStatus> CREATOR = new StatusCreator();

    /**
     * clientId must be non-null or the check throws.
     */
    public ImMsgStatus(String clientId, int status) {
        super();
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        this.clientId = clientId;
        this.status = status;
    }

    public static final class StatusCreator implements Creator<ImMsgStatus> {

        @Override
        public final ImMsgStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the string before the int, mirroring writeToParcel; swapping either side would
            // corrupt both fields.
            return new ImMsgStatus(parcel.readString(), parcel.readInt());
        }

        @Override
        public final ImMsgStatus[] newArray(int size) {
            return new ImMsgStatus[size];
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.clientId);
        out.writeInt(this.status);

    }


    public final String getClientId() {
        return this.clientId;
    }

    public final int getStatus() {
        return this.status;
    }

    public ImMsgStatus() {
        // Mask 3 sets bits 1 and 2, so the null and 0 passed here are both replaced by the
        // defaults.
        this(null, 0, 3, null);
    }

    // Uses the default for each argument whose bit is set in mask.
    public ImMsgStatus(String clientId, int status, int mask, DefaultConstructorMarker marker) {
        // With mask 2, for example, the given clientId is kept and status becomes 0. The marker
        // argument is ignored.
        this((mask & 1) != 0 ? "" : clientId, (mask & 2) != 0 ? 0 : status);
    }

}
