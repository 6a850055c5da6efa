/*
 * Holds ten string values from the data section of the response, each copied verbatim from its
 * JSON key with no parsing; timeStamp, for example, stays text. The full constructor assigns them
 * as given. A mask constructor supplies defaults, and the no-arg constructor uses it to build an
 * instance with appId set to "" and every other field null. Parceling writes the ten strings in
 * declaration order, and the creator reads them back in that same order, so any field added or
 * moved must change both places together.
 */
package com.dalnedex.tt.pay.coinspurchase.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PayUnifiedRespV2Data implements Parcelable {
    /**
     * Every field is final and has no setter, so an instance does not change after construction.
     * Values are replaced only by building a new object.
     */
    @SerializedName(value = "appId")
    public final String appId;
    @SerializedName(value = "tradeNo")
    public final String tradeNo;
    @SerializedName(value = "partnerId")
    public final String partnerId;
    @SerializedName(value = "nonceStr")
    public final String nonceStr;
    @SerializedName(value = "timeStamp")
    public final String timeStamp;
    @SerializedName(value = "paySign")
    public final String paySign;
    @SerializedName(value = "packageValue")
    public final String packageValue;
    @SerializedName(value = "prepayId")
    public final String prepayId;
    @SerializedName(value = "signType")
    public final String signType;
    @SerializedName(value = "body")
    public final String body;

    public final String getAppId() {
        return appId;
    }

    public final String getBody() {
        return body;
    }

    public final String getNonceStr() {
        return nonceStr;
    }

    public final String getPackageValue() {
        return packageValue;
    }

    public final String getPartnerId() {
        return partnerId;
    }

    public final String getPaySign() {
        return paySign;
    }

    public final String getPrepayId() {
        return prepayId;
    }

    public final String getSignType() {
        return signType;
    }

    public final String getTimeStamp() {
        return timeStamp;
    }

    public final String getTradeNo() {
        return tradeNo;
    }

    public static final android.os.Parcelable.Creator<PayUnifiedRespV2Data> CREATOR = new PayUnifiedRespV2DataCreator();

    public PayUnifiedRespV2Data(String appId,
                                 String tradeNo,
                                 String partnerId,
                                 String nonceStr,
                                 String timeStamp,
                                 String paySign,
                                 String packageValue,
                                 String prepayId,
                                 String signType,
                                 String body) {
        super();
        this.appId = appId;
        this.tradeNo = tradeNo;
        this.partnerId = partnerId;
        this.nonceStr = nonceStr;
        this.timeStamp = timeStamp;
        this.paySign = paySign;
        this.packageValue = packageValue;
        this.prepayId = prepayId;
        this.signType = signType;
        this.body = body;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public PayUnifiedRespV2Data(String appId,
                                 String tradeNo,
                                 String partnerId,
                                 String nonceStr,
                                 String timeStamp,
                                 String paySign,
                                 String packageValue,
                                 String prepayId,
                                 String signType,
                                 String body,
                                 int mask,
                                 DefaultConstructorMarker marker) {
        // Bit k of mask, counting from 0, maps to the k-th parameter. For example, mask 0x21 sets
        // bits 0 and 5, giving appId "" and paySign null while the other eight arguments pass
        // through unchanged. Only appId defaults to the empty string; the other nine default to
        // null.
        this((mask & 1) != 0 ? "" : appId,
                (mask & 2) != 0 ? null : tradeNo,
                (mask & 4) != 0 ? null : partnerId,
                (mask & 8) != 0 ? null : nonceStr,
                (mask & 0x10) != 0 ? null : timeStamp,
                (mask & 0x20) != 0 ? null : paySign,
                (mask & 0x40) != 0 ? null : packageValue,
                (mask & 0x80) != 0 ? null : prepayId,
                (mask & 0x100) != 0 ? null : signType,
                (mask & 0x200) != 0 ? null : body);
    }

    public PayUnifiedRespV2Data() {
        // 1023 is 0x3FF, which sets all ten bits, so all ten arguments passed here are ignored.
        // Gson calls a no-argument constructor when one exists and then sets only the keys found
        // in the JSON. Any key that is missing keeps these defaults, including appId as "".
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PayUnifiedRespV2Data)) {
            return false;
        }
        PayUnifiedRespV2Data other = (PayUnifiedRespV2Data) object;
        // Fields are compared in declaration order and the method stops at the first mismatch.
        // Intrinsics.areEqual lets any field be null on both sides and still match.
        if (!Intrinsics.areEqual(appId, other.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(tradeNo, other.tradeNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(partnerId, other.partnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(nonceStr, other.nonceStr)) {
            return false;
        }
        if (!Intrinsics.areEqual(timeStamp, other.timeStamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(paySign, other.paySign)) {
            return false;
        }
        if (!Intrinsics.areEqual(packageValue, other.packageValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(prepayId, other.prepayId)) {
            return false;
        }
        if (!Intrinsics.areEqual(signType, other.signType)) {
            return false;
        }
        return Intrinsics.areEqual(body, other.body);
    }

    @Override
    public int hashCode() {
        // appId is the only field hashed without a null check, so hashCode requires a non-null
        // appId. The no-arg path supplies "", but the full constructor or a parcel can still pass
        // null.
        int result = this.appId.hashCode() * 31;
        // Each step adds one field's hash, using 0 for null, then multiplies by 31. Field order
        // therefore changes the result, and it must match the order used in equals for the two to
        // stay consistent.
        result = (result + (this.tradeNo == null ? 0 : this.tradeNo.hashCode())) * 31;
        result = (result + (this.partnerId == null ? 0 : this.partnerId.hashCode())) * 31;
        result = (result + (this.nonceStr == null ? 0 : this.nonceStr.hashCode())) * 31;
        result = (result + (this.timeStamp == null ? 0 : this.timeStamp.hashCode())) * 31;
        result = (result + (this.paySign == null ? 0 : this.paySign.hashCode())) * 31;
        result = (result + (this.packageValue == null ? 0 : this.packageValue.hashCode())) * 31;
        result = (result + (this.prepayId == null ? 0 : this.prepayId.hashCode())) * 31;
        result = (result + (this.signType == null ? 0 : this.signType.hashCode())) * 31;
        return result + (this.body == null ? 0 : this.body.hashCode());
    }

    @Override
    public String toString() {
        return "PayUnifiedRespV2Data(appId=" + this.appId + ", tradeNo=" + this.tradeNo + ", partnerId=" + this.partnerId + ", nonceStr=" + this.nonceStr + ", timeStamp=" + this.timeStamp + ", paySign=" + this.paySign + ", packageValue=" + this.packageValue + ", prepayId=" + this.prepayId + ", signType=" + this.signType + ", body=" + this.body + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel.writeString accepts null, and readString returns it as null, so null fields
        // survive a round trip.
        parcel.writeString(this.appId);
        parcel.writeString(this.tradeNo);
        parcel.writeString(this.partnerId);
        parcel.writeString(this.nonceStr);
        parcel.writeString(this.timeStamp);
        parcel.writeString(this.paySign);
        parcel.writeString(this.packageValue);
        parcel.writeString(this.prepayId);
        parcel.writeString(this.signType);
        parcel.writeString(this.body);
    }

    public static final class PayUnifiedRespV2DataCreator implements Creator<PayUnifiedRespV2Data> {
        @Override
        public PayUnifiedRespV2Data createFromParcel(Parcel parcel) {
            // The ten readString calls run left to right in the same order as the writes in
            // writeToParcel. Swapping any two writes or reads would silently move values into the
            // wrong fields.
            return new PayUnifiedRespV2Data(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public PayUnifiedRespV2Data[] newArray(int size) {
            return new PayUnifiedRespV2Data[size];
        }
    }
}
