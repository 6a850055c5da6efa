/*
 * Holds a call pay-type change notice, made of an int payType and a non-null cname, that can be
 * parsed from JSON through Companion.fromJson and moved between Android components as a
 * Parcelable. The constructor rejects a null cname. writeToParcel writes payType then cname, and
 * ParcelCreator reads them back in that order through the same constructor. equals and hashCode
 * both use the two fields.
 */
package com.dalnedex.tt.appbase.biz.im.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.util2.JsonUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 通话支付方式发生变化时，通知对方
 */
public final class IMNtfCallPayTypeChange implements Parcelable {

    @SerializedName("pay_type")
    public final int payType;

    @SerializedName("cname")
    public final String cname;

    public final String getCname() {
        return cname;
    }

    public final int getPayType() {
        return payType;
    }

    public IMNtfCallPayTypeChange(int payType, String cname) {
        Intrinsics.checkNotNullParameter(cname, "cname");
        this.payType = payType;
        this.cname = cname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IMNtfCallPayTypeChange)) return false;

        IMNtfCallPayTypeChange that = (IMNtfCallPayTypeChange) other;

        if (this.payType != that.payType) return false;
        if (!Intrinsics.areEqual(this.cname, that.cname)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from payType and adds cname's hash with the 31 multiplier. For example, payType 1
        // with cname "a" (hash 97) gives 31 + 97 = 128.
        int result = this.payType;
        result = 31 * result + this.cname.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "IMNtfCallPayTypeChange(payType=" + payType + ", cname=" + cname + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.payType);
        out.writeString(this.cname);
    }

    public static final class ParcelCreator implements Parcelable.Creator<IMNtfCallPayTypeChange> {
        @Override
        public final IMNtfCallPayTypeChange[] newArray(int size) {
            return new IMNtfCallPayTypeChange[size];
        }

        @Override
        public final IMNtfCallPayTypeChange createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string in the parcel makes the constructor throw, since cname is checked.
            return new IMNtfCallPayTypeChange(parcel.readInt(), parcel.readString());
        }
    }

    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<IMNtfCallPayTypeChange> CREATOR = new ParcelCreator();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final IMNtfCallPayTypeChange fromJson(String json) {
            Intrinsics.checkNotNullParameter(json, "json");

            return JsonUtils.INSTANCE.fromJson(json, IMNtfCallPayTypeChange.class);
        }
    }
}
