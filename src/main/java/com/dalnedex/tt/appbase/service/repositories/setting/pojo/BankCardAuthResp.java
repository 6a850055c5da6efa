/*
 * Carries a response with an integer code, a message and an optional UserBankCard taken from the
 * JSON key data, and can be sent through a Parcel. The fields are not final, so code holding an
 * instance can change them after construction. The parcel form is code, then message, then an int
 * flag; when the flag is 1, the card's own parcel data follows. createFromParcel reads in that
 * same order.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BankCardAuthResp implements Parcelable {

    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String message;

    @SerializedName("data")
    public UserBankCard bankCard;

    public static final Parcelable.Creator<BankCardAuthResp> CREATOR = new Creator();

    public BankCardAuthResp(int code, String message, UserBankCard bankCard) {
        // Rejects a null message and reports it under the name "msg". bankCard may be null.
        Intrinsics.checkNotNullParameter(message, "msg");
        this.code = code;
        this.message = message;
        this.bankCard = bankCard;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BankCardAuthResp(int code, String message, UserBankCard bankCard, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 choose the defaults 0, "" and null. The empty-string default lets the
        // no-arg constructor pass the message null check.
        this((mask & 1) != 0 ? 0 : code, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? null : bankCard);
    }

    public BankCardAuthResp() {
        // Mask 7 is 1|2|4, which replaces all three arguments and gives (0, "", null).
        this(0, null, null, 7, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BankCardAuthResp)) return false;
        BankCardAuthResp bankCardAuthResp = (BankCardAuthResp) other;
        if (this.code != bankCardAuthResp.code) return false;
        if (!Intrinsics.areEqual(this.message, bankCardAuthResp.message)) return false;
        if (!Intrinsics.areEqual(this.bankCard, bankCardAuthResp.bankCard)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // message is hashed without a null guard, relying on the constructor check. A null
        // bankCard adds 0.
        int i = ((this.code * 31 + this.message.hashCode()) * 31);
        UserBankCard userBankCard = this.bankCard;
        return i + ((userBankCard == null) ? 0 : userBankCard.hashCode());
    }

    @Override
    public String toString() {
        return "BankCardAuthResp(code=" + this.code + ", msg=" + this.message + ", bankCard=" + this.bankCard + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.code);
        out.writeString(this.message);
        UserBankCard userBankCard = this.bankCard;
        // The flag lets the reader tell an absent card from a present one, since the card's data
        // is written inline with no null marker of its own.
        if (userBankCard == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            userBankCard.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<BankCardAuthResp> {
        @Override
        public final BankCardAuthResp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int code = parcel.readInt();
            String message = parcel.readString();

            // A flag of 0 means no card follows. Any other value makes UserBankCard's Creator read
            // the card from the current parcel position.
            UserBankCard userBankCard = (parcel.readInt() == 0) ? null : UserBankCard.CREATOR.createFromParcel(parcel);

            return new BankCardAuthResp(code, message, userBankCard);
        }

        @Override
        public final BankCardAuthResp[] newArray(int size) {
            return new BankCardAuthResp[size];
        }
    }
}
