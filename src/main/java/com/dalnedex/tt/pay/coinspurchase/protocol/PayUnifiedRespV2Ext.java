/*
 * Holds the ext section of the response: a message string and an integer flag. The mask
 * constructor and the no-arg constructor supply a fixed message literal and 0 as defaults for
 * Gson, and the full constructor takes values as given. Parceling writes the string and then the
 * int, and the creator reads them back in that order.
 */
package com.dalnedex.tt.pay.coinspurchase.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PayUnifiedRespV2Ext implements Parcelable {
    @SerializedName(value = "success_message")
    public final String successMessage;
    @SerializedName(value = "can_continue_call")
    public final int canContinueCall;

    public final int getCanContinueCall() {
        return canContinueCall;
    }

    public final String getSuccessMessage() {
        return successMessage;
    }

    public static final android.os.Parcelable.Creator<PayUnifiedRespV2Ext> CREATOR = new PayUnifiedRespV2ExtCreator();

    public PayUnifiedRespV2Ext(String successMessage, int canContinueCall){
        super();
        this.successMessage = successMessage;
        this.canContinueCall = canContinueCall;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public PayUnifiedRespV2Ext(String successMessage, int canContinueCall, int mask, DefaultConstructorMarker marker) {
        // Bit 0 replaces successMessage with the fixed literal, and bit 1 replaces canContinueCall
        // with 0. For example, mask 2 keeps the given message but forces the flag to 0.
        this((mask & 1) != 0 ? "充值成功" : successMessage, (mask & 2) != 0 ? 0 : canContinueCall);
    }

    public PayUnifiedRespV2Ext() {
        // Mask 3 sets both bits, so the null and 0 arguments are ignored and the message defaults
        // to the literal rather than null.
        this(null, 0, 3, null);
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
        if (!(object instanceof PayUnifiedRespV2Ext)) {
            return false;
        }
        PayUnifiedRespV2Ext other = (PayUnifiedRespV2Ext) object;
        // A null message equals only another null message; the flag is then compared as a plain
        // int.
        if (!Intrinsics.areEqual(successMessage, other.successMessage)) {
            return false;
        }
        return canContinueCall == other.canContinueCall;
    }

    @Override
    public int hashCode() {
        // A null message hashes as 0. For example, successMessage null with canContinueCall 1
        // gives 0 * 31 + 1 = 1.
        return (this.successMessage != null ? this.successMessage.hashCode() : 0) * 31 + this.canContinueCall;
    }

    @Override
    public String toString() {
        return "PayUnifiedRespV2Ext(successMessage=" + this.successMessage + ", canContinueCall=" + this.canContinueCall + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.successMessage);
        // The string is written before the int, and createFromParcel reads readString then readInt
        // to match.
        parcel.writeInt(this.canContinueCall);
    }

    public static final class PayUnifiedRespV2ExtCreator implements Creator<PayUnifiedRespV2Ext> {
        @Override
        public PayUnifiedRespV2Ext createFromParcel(Parcel parcel) {
            return new PayUnifiedRespV2Ext(parcel.readString(), parcel.readInt());
        }

        @Override
        public PayUnifiedRespV2Ext[] newArray(int size) {
            return new PayUnifiedRespV2Ext[size];
        }
    }
}
