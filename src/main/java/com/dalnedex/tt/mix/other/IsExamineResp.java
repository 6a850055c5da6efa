/*
 * Holds one integer flag, read by Gson from the JSON key isExamine, and carries it between Android
 * components as a Parcelable, with equality based on that integer.
 */
package com.dalnedex.tt.mix.other;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IsExamineResp implements Parcelable {

    public static final Parcelable.Creator<IsExamineResp> CREATOR = new Creator();

    @SerializedName("isExamine")
    public final int isExamine;

    /**
     * Passes mask 1 so that the default-argument constructor discards the placeholder and stores
     * 0.
     */
    public IsExamineResp() {
        this(0, 1, null);
    }

    public IsExamineResp(int isExamine) {
        this.isExamine = isExamine;
    }

    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise only another IsExamineResp with the same
        // flag is equal.
        if (this != obj) {
            return (obj instanceof IsExamineResp) && this.isExamine == ((IsExamineResp) obj).isExamine;
        }
        return true;
    }

    public final int getIsExamine() {
        return this.isExamine;
    }

    /**
     * The flag itself is the hash, so equal objects always hash alike.
     */
    public int hashCode() {
        return this.isExamine;
    }

    public String toString() {
        return "IsExamineResp(isExamine=" + this.isExamine + ")";
    }

    // Default-argument constructor: bit 0 of mask selects the default value 0.
    public IsExamineResp(int isExamine, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : isExamine);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Exactly one int is written, and createFromParcel reads exactly one back, so the two must
        // change together.
        parcel.writeInt(this.isExamine);
    }

    public static final class Creator implements Parcelable.Creator<IsExamineResp> {
        @Override
        public final IsExamineResp createFromParcel(Parcel parcel) {
            return new IsExamineResp(parcel.readInt());
        }

        @Override
        public final IsExamineResp[] newArray(int size) {
            return new IsExamineResp[size];
        }
    }
}
