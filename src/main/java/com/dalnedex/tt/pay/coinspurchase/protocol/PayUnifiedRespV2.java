/*
 * Holds one response made of a data part and an ext part. Gson fills it from JSON through the
 * SerializedName keys, and it can be passed between Android components as a Parcelable.
 * writeToParcel writes all of the data part's fields first and then the ext part's. The creator
 * reads them back in the same order through each part's own CREATOR, so the two parts must keep
 * that order in both places.
 */
package com.dalnedex.tt.pay.coinspurchase.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PayUnifiedRespV2 implements Parcelable {
    @SerializedName(value = "data")
    public final PayUnifiedRespV2Data data;
    @SerializedName(value = "ext")
    public final PayUnifiedRespV2Ext ext;
    public static final android.os.Parcelable.Creator<PayUnifiedRespV2> CREATOR = new PayUnifiedRespV2Creator();

    public final PayUnifiedRespV2Data getData() {
        return data;
    }

    public final PayUnifiedRespV2Ext getExt() {
        return ext;
    }

    public PayUnifiedRespV2(PayUnifiedRespV2Data data,
                             PayUnifiedRespV2Ext ext) {
        super();
        this.data = data;
        this.ext = ext;
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PayUnifiedRespV2)) {
            return false;
        }
        PayUnifiedRespV2 other = (PayUnifiedRespV2) object;
        // Intrinsics.areEqual treats two nulls as equal, so equals does not require either part to
        // be set.
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        return Intrinsics.areEqual(ext, other.ext);
    }

    @Override
    public int hashCode() {
        // Unlike equals, hashCode calls hashCode on both parts directly, so data and ext must both
        // be non-null here. The result is data's hash times 31 plus ext's hash.
        return data.hashCode() * 31 + this.ext.hashCode();
    }

    @Override
    public String toString() {
        return "PayUnifiedRespV2(data=" + this.data + ", ext=" + this.ext + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Both parts write straight into the same parcel with no separator or length, so the
        // reader depends only on the order.
        this.data.writeToParcel(parcel, flags);
        this.ext.writeToParcel(parcel, flags);
    }

    public static final class PayUnifiedRespV2Creator implements Creator<PayUnifiedRespV2> {
        @Override
        public PayUnifiedRespV2 createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so data is read before ext, matching
            // writeToParcel.
            return new PayUnifiedRespV2(PayUnifiedRespV2Data.CREATOR.createFromParcel(parcel), PayUnifiedRespV2Ext.CREATOR.createFromParcel(parcel));
        }

        @Override
        public PayUnifiedRespV2[] newArray(int size) {
            return new PayUnifiedRespV2[size];
        }
    }
}
