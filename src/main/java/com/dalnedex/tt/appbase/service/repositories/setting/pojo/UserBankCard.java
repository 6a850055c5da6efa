/*
 * Holds a card number, an account, a card type, a bank name and a status under the JSON names on
 * the fields, and every field is mutable. The masked constructor swaps in an empty string or zero
 * for each argument whose bit is set. The no-argument constructor sets all five bits, giving a
 * blank card. equals, hashCode, toString and the Parcel methods cover the five fields in
 * declaration order.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserBankCard implements Parcelable {
   public static final Parcelable.Creator<UserBankCard> CREATOR = new UserBankCard.UserBankCardCreator();
   @SerializedName("card_num")
   public String cardNum;
   @SerializedName("account")
   public String account;
   @SerializedName("card_type")
   public int cardType;
   @SerializedName("bank")
   public String bank;
   @SerializedName("status")
   public int status;

   public UserBankCard(String cardNum, String account, int cardType, String bank, int status) {
      Intrinsics.checkNotNullParameter(cardNum, "cardNum");
      Intrinsics.checkNotNullParameter(account, "account");
      Intrinsics.checkNotNullParameter(bank, "bank");
      this.cardNum = cardNum;
      this.account = account;
      this.cardType = cardType;
      this.bank = bank;
      this.status = status;
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public UserBankCard(String cardNum, String account, int cardType, String bank, int status, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 2, 4, 8 and 0x10 map to cardNum, account, cardType, bank and status. The bank test
      // is written as == 0 with its branches swapped, which selects the same way. With mask 0x0A
      // only account and bank are defaulted.
      this((mask & 1) != 0 ? "" : cardNum, (mask & 2) != 0 ? "" : account, (mask & 4) != 0 ? 0 : cardType,
            (mask & 8) == 0 ? bank : "", (mask & 0x10) != 0 ? 0 : status);
   }

   public UserBankCard() {
      // 31 is 0x1F, which sets all five bits, so the null arguments become empty strings before
      // the main constructor's null checks run.
      this(null, null, 0, null, 0, 31, null);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof UserBankCard)) {
         return false;
      }
      UserBankCard card = (UserBankCard) other;
      if (!Intrinsics.areEqual(this.cardNum, card.cardNum)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.account, card.account)) {
         return false;
      }
      if (this.cardType != card.cardType) {
         return false;
      }
      if (!Intrinsics.areEqual(this.bank, card.bank)) {
         return false;
      }
      return this.status == card.status;
   }

   @Override
   public int hashCode() {
      // For cardNum "a", account "b", type 1, bank "c" and status 2 the steps are
      // ((97*31+98)*31+1)*31+99 = 2984035, then 2984035*31+2 = 92505087.
      return (((this.cardNum.hashCode() * 31 + this.account.hashCode()) * 31 + this.cardType) * 31
            + this.bank.hashCode()) * 31 + this.status;
   }

   @Override
   public String toString() {
      return "UserBankCard(cardNum=" + this.cardNum + ", account=" + this.account + ", cardType=" + this.cardType
            + ", bank=" + this.bank + ", status=" + this.status + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.cardNum);
      out.writeString(this.account);
      out.writeInt(this.cardType);
      out.writeString(this.bank);
      out.writeInt(this.status);
   }

   public static final class UserBankCardCreator implements Parcelable.Creator<UserBankCard> {
      @Override
      public final UserBankCard createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads cardNum, account, cardType, bank and status in the order writeToParcel wrote
         // them.
         return new UserBankCard(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt());
      }

      @Override
      public final UserBankCard[] newArray(int size) {
         return new UserBankCard[size];
      }
   }
}
