/*
 * Holds a price-setting response as a list of UserPriceInfo entries plus a tips string, and both
 * are required to be non-null. It moves between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must stay mirror images: first the list size, then each entry in list
 * order, then the tips string. equals and hashCode compare both fields by value.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserPriceInfoResp implements Parcelable {
   public static final Parcelable.Creator<UserPriceInfoResp> CREATOR = new Creator();
   @SerializedName("list")
   public final List<UserPriceInfo> list;
   @SerializedName("call_price_setting_tips")
   public final String callPriceSettingTips;

   /**
    * Both arguments go through Intrinsics.checkNotNullParameter, which throws NullPointerException
    * on null, so every built instance has a list and a tips string. An empty list is accepted.
    */
   public UserPriceInfoResp(List<UserPriceInfo> list, String callPriceSettingTips) {
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(callPriceSettingTips, "callPriceSettingTips");
      this.list = list;
      this.callPriceSettingTips = callPriceSettingTips;
   }

   public final List<UserPriceInfo> getList() {
      return this.list;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserPriceInfoResp)) {
         return false;
      } else {
         UserPriceInfoResp resp = (UserPriceInfoResp)other;
         if (!Intrinsics.areEqual(this.list, resp.list)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.callPriceSettingTips, resp.callPriceSettingTips);
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: a list hashing to 5 and tips hashing to 2 give 5 * 31 + 2 = 157.
      return this.list.hashCode() * 31 + this.callPriceSettingTips.hashCode();
   }

   @Override
   public String toString() {
      return "UserPriceInfoResp(list=" + this.list + ", callPriceSettingTips=" + this.callPriceSettingTips + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      List<UserPriceInfo> list = this.list;
      int size = list.size();
      // The count is written first so the reader knows how many entries to read before it reaches
      // the tips string.
      out.writeInt(size);

      for(UserPriceInfo info : list) {
         info.writeToParcel(out, flags);
      }

      out.writeString(this.callPriceSettingTips);
   }

   public static final class Creator implements android.os.Parcelable.Creator<UserPriceInfoResp> {
      @Override
      public final UserPriceInfoResp createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads in the same order writeToParcel wrote. If the parcel holds a null string for the
         // tips, the constructor's check throws.
         int size = parcel.readInt();
         ArrayList<UserPriceInfo> list = new ArrayList<>(size);
         int index = 0;

         for(int count = size; index != count; ++index) {
            list.add(UserPriceInfo.CREATOR.createFromParcel(parcel));
         }

         String tips = parcel.readString();
         return new UserPriceInfoResp(list, tips);
      }

      @Override
      public final UserPriceInfoResp[] newArray(int size) {
         return new UserPriceInfoResp[size];
      }
   }
}
