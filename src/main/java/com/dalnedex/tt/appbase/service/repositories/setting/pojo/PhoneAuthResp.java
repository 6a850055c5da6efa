/*
 * Carries a phone string, a diamonds count and an optional reward detail from the JSON keys on the
 * fields, plus a selected flag kept only on the client. phone must be non-null, while rewardDetail
 * may be null. Equality, hashing and the Parcel format cover the three server fields. selected
 * sits outside all three, so it is lost when an instance is rebuilt from a Parcel.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneAuthResp implements Parcelable {
   public static final Parcelable.Creator<PhoneAuthResp> CREATOR = new PhoneAuthResp.PhoneAuthRespCreator();
   @SerializedName("phone")
   public final String phone;
   @SerializedName("diamonds")
   public final int diamonds;
   @SerializedName("reward_detail")
   public final String rewardDetail;
   /**
    * Has no JSON key and defaults to false. It is left out of equals, hashCode and the parcel, so
    * toggling it never changes an instance's equality or hash.
    */
   public boolean selected;

   public PhoneAuthResp(String phone, int diamonds, String rewardDetail) {
      Intrinsics.checkNotNullParameter(phone, "phone");
      this.phone = phone;
      this.diamonds = diamonds;
      this.rewardDetail = rewardDetail;
   }

   public final String getPhone() {
      return this.phone;
   }

   public final String getRewardDetail() {
      return this.rewardDetail;
   }

   public final boolean isSelected() {
      return this.selected;
   }

   public final void setSelected(boolean selected) {
      this.selected = selected;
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
      if (!(other instanceof PhoneAuthResp)) {
         return false;
      }
      PhoneAuthResp resp = (PhoneAuthResp) other;
      if (!Intrinsics.areEqual(this.phone, resp.phone)) {
         return false;
      }
      if (this.diamonds != resp.diamonds) {
         return false;
      }
      if (!Intrinsics.areEqual(this.rewardDetail, resp.rewardDetail)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // When rewardDetail is null the hash is (phone hash*31 + diamonds)*31; for example, phone
      // "a" and diamonds 2 give (97*31+2)*31 = 93279.
      int result = (this.phone.hashCode() * 31 + this.diamonds) * 31;
      String rewardDetail = this.rewardDetail;
      return result + (rewardDetail == null ? 0 : rewardDetail.hashCode());
   }

   @Override
   public String toString() {
      return "PhoneAuthResp(phone=" + this.phone + ", diamonds=" + this.diamonds + ", rewardDetail="
            + this.rewardDetail + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.phone);
      out.writeInt(this.diamonds);
      out.writeString(this.rewardDetail);
   }

   public static final class PhoneAuthRespCreator implements Parcelable.Creator<PhoneAuthResp> {
      @Override
      public final PhoneAuthResp createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads phone, diamonds and rewardDetail in the order written; selected starts at false
         // on the result.
         return new PhoneAuthResp(parcel.readString(), parcel.readInt(), parcel.readString());
      }

      @Override
      public final PhoneAuthResp[] newArray(int size) {
         return new PhoneAuthResp[size];
      }
   }
}
