/*
 * Holds three text values: a headcount reward and two commission ratios, read from the JSON keys
 * given on the fields and kept as strings with no parsing. Instances compare and hash by all three
 * strings. They travel through a Parcel as three strings in declaration order, and the nested
 * creator reads them back in that same order.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InviteCommissionTips implements Parcelable {
   public static final Parcelable.Creator<InviteCommissionTips> CREATOR = new InviteCommissionTips.InviteCommissionTipsCreator();
   @SerializedName("headcount_reward")
   public final String headcountReward;
   @SerializedName("earning_commission_ratio")
   public final String earningCommissionRatio;
   @SerializedName("recharge_commission_ratio")
   public final String rechargeCommissionRatio;

   public InviteCommissionTips(String headcountReward, String earningCommissionRatio, String rechargeCommissionRatio) {
      // All three strings must be non-null, which lets equals, hashCode and toString use them
      // without null handling.
      Intrinsics.checkNotNullParameter(headcountReward, "headcountReward");
      Intrinsics.checkNotNullParameter(earningCommissionRatio, "earningCommissionRatio");
      Intrinsics.checkNotNullParameter(rechargeCommissionRatio, "rechargeCommissionRatio");
      this.headcountReward = headcountReward;
      this.earningCommissionRatio = earningCommissionRatio;
      this.rechargeCommissionRatio = rechargeCommissionRatio;
   }

   public final String getEarningCommissionRatio() {
      return this.earningCommissionRatio;
   }

   public final String getHeadcountReward() {
      return this.headcountReward;
   }

   public final String getRechargeCommissionRatio() {
      return this.rechargeCommissionRatio;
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
      if (!(other instanceof InviteCommissionTips)) {
         return false;
      }
      InviteCommissionTips tips = (InviteCommissionTips) other;
      // Intrinsics.areEqual is a null-safe equals; fields are compared in declaration order and
      // the first mismatch returns false.
      if (!Intrinsics.areEqual(this.headcountReward, tips.headcountReward)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.earningCommissionRatio, tips.earningCommissionRatio)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.rechargeCommissionRatio, tips.rechargeCommissionRatio)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Combines the three string hashes with multiplier 31 in field order; for "a", "b" and "c"
      // (97, 98, 99) the result is (97*31+98)*31+99 = 96354.
      return (this.headcountReward.hashCode() * 31 + this.earningCommissionRatio.hashCode()) * 31
            + this.rechargeCommissionRatio.hashCode();
   }

   @Override
   public String toString() {
      return "InviteCommissionTips(headcountReward=" + this.headcountReward + ", earningCommissionRatio="
            + this.earningCommissionRatio + ", rechargeCommissionRatio=" + this.rechargeCommissionRatio + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The write order here is the read order in createFromParcel; swapping two of these lines
      // would silently swap the two ratios on the receiving side, because every field is a string.
      out.writeString(this.headcountReward);
      out.writeString(this.earningCommissionRatio);
      out.writeString(this.rechargeCommissionRatio);
   }

   public static final class InviteCommissionTipsCreator implements Parcelable.Creator<InviteCommissionTips> {
      @Override
      public final InviteCommissionTips createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Each readString consumes the next string in the parcel, so the arguments map to
         // headcountReward, earningCommissionRatio and rechargeCommissionRatio in turn.
         return new InviteCommissionTips(parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final InviteCommissionTips[] newArray(int size) {
         return new InviteCommissionTips[size];
      }
   }
}
