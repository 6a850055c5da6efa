/*
 * Holds a price entry: a title, an int type and a price string, from the JSON keys on the fields.
 * title and type are fixed after construction, while price can be replaced through setPrice, which
 * keeps the non-null rule. Equality, hashing and the three-field Parcel format all include price,
 * so changing the price changes the hash.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserPriceInfo implements Parcelable {
   public static final Parcelable.Creator<UserPriceInfo> CREATOR = new UserPriceInfo.UserPriceInfoCreator();
   @SerializedName("title")
   public final String title;
   @SerializedName("type")
   public final int type;
   /**
    * The only non-final field; replacing it changes what equals and hashCode return, so an
    * instance should not be changed while it is a key in a hash-based collection.
    */
   @SerializedName("price")
   public String price;

   public UserPriceInfo(String title, int type, String price) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(price, "price");
      this.title = title;
      this.type = type;
      this.price = price;
   }

   public final String getPrice() {
      return this.price;
   }

   public final int getType() {
      return this.type;
   }

   public final void setPrice(String price) {
      // Applies the same non-null rule as the constructor, so a value set through here never makes
      // price.hashCode() fail.
      Intrinsics.checkNotNullParameter(price, "<set-?>");
      this.price = price;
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
      if (!(other instanceof UserPriceInfo)) {
         return false;
      }
      UserPriceInfo info = (UserPriceInfo) other;
      if (!Intrinsics.areEqual(this.title, info.title)) {
         return false;
      }
      if (this.type != info.type) {
         return false;
      }
      if (!Intrinsics.areEqual(this.price, info.price)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // For title "a", type 1 and price "b" the result is (97*31+1)*31+98 = 93346.
      return (this.title.hashCode() * 31 + this.type) * 31 + this.price.hashCode();
   }

   @Override
   public String toString() {
      return "UserPriceInfo(title=" + this.title + ", type=" + this.type + ", price=" + this.price + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.title);
      out.writeInt(this.type);
      out.writeString(this.price);
   }

   public static final class UserPriceInfoCreator implements Parcelable.Creator<UserPriceInfo> {
      @Override
      public final UserPriceInfo createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads title, type and price in the order writeToParcel wrote them.
         return new UserPriceInfo(parcel.readString(), parcel.readInt(), parcel.readString());
      }

      @Override
      public final UserPriceInfo[] newArray(int size) {
         return new UserPriceInfo[size];
      }
   }
}
