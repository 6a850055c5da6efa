/*
 * Carries the price details for one offer, mapped from JSON keys such as price_tips and
 * price_desc, and passed between components as a Parcelable. priceTips is the only string the main
 * constructor lets through as null; the other five strings throw on null. writeToParcel and
 * PriceInfoCreator.createFromParcel share a fixed ten-field order, with both booleans sent as
 * ints. The no-arg constructor goes through the mask constructor, so every field starts as an
 * empty string, zero or false.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PriceInfo implements Parcelable {
   @SerializedName("price_tips")
   public final String priceTips;
   @SerializedName("tag_style_type")
   public final int tagStyleType;
   @SerializedName("price")
   public final String price;
   @SerializedName("price_float")
   public final float priceFloat;
   @SerializedName("origin_price")
   public final String originPrice;
   @SerializedName("origin_price_float")
   public final String originPriceFloat;
   @SerializedName("half_price")
   public final boolean halfPrice;
   @SerializedName("can_use_card")
   public final boolean canUseCard;
   /**
    * The Java name differs from its JSON key price_desc. Gson reads by the annotation, so renaming
    * the field does not change which key it takes.
    */
   @SerializedName("price_desc")
   public final String finalPrice;
   @SerializedName("button")
   public final String button;
   public static final PriceInfo.Companion companion = new PriceInfo.Companion(null);
   public static final Parcelable.Creator<PriceInfo> CREATOR = new PriceInfo.PriceInfoCreator();

   public final String getButton() {
      return this.button;
   }

   public final boolean getCanUseCard() {
      return this.canUseCard;
   }

   public final String getFinalPrice() {
      return this.finalPrice;
   }

   public final boolean getHalfPrice() {
      return this.halfPrice;
   }

   public final String getOriginPrice() {
      return this.originPrice;
   }

   public final String getOriginPriceFloat() {
      return this.originPriceFloat;
   }

   public final String getPrice() {
      return this.price;
   }

   public final float getPriceFloat() {
      return this.priceFloat;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PriceInfo)) {
         return false;
      }
      PriceInfo other = (PriceInfo) o;
      // Intrinsics.areEqual treats two nulls as equal, which matters for priceTips, the one string
      // field that may hold null.
      return Intrinsics.areEqual(this.priceTips, other.priceTips)
            && this.tagStyleType == other.tagStyleType
            && Intrinsics.areEqual(this.price, other.price)
            && (Float.compare(this.priceFloat, other.priceFloat) == 0)
            && Intrinsics.areEqual(this.originPrice, other.originPrice)
            && Intrinsics.areEqual(this.originPriceFloat, other.originPriceFloat)
            && this.halfPrice == other.halfPrice
            && this.canUseCard == other.canUseCard
            && Intrinsics.areEqual(this.finalPrice, other.finalPrice)
            && Intrinsics.areEqual(this.button, other.button);
   }

   @Override
   public int hashCode() {
      // Only priceTips is null-guarded here, hashing to 0 when absent, because it is the one
      // string the constructor does not check. The remaining strings are dereferenced directly.
      int result = this.priceTips == null ? 0 : this.priceTips.hashCode();
      result = result * 31 + this.tagStyleType;
      result = result * 31 + this.price.hashCode();
      result = result * 31 + Float.floatToIntBits(this.priceFloat);
      result = result * 31 + this.originPrice.hashCode();
      result = result * 31 + this.originPriceFloat.hashCode();
      // Each boolean contributes 1 for true and 0 for false.
      result = result * 31 + (this.halfPrice ? 1 : 0);
      result = result * 31 + (this.canUseCard ? 1 : 0);
      result = result * 31 + this.finalPrice.hashCode();
      return result * 31 + this.button.hashCode();
   }

   @Override
   public String toString() {
      // The first label prints tag even though the value shown is priceTips.
      return "PriceInfo(tag=" + this.priceTips + ", tagStyleType=" + this.tagStyleType + ", price=" + this.price
            + ", priceFloat=" + this.priceFloat + ", originPrice=" + this.originPrice + ", originPriceFloat="
            + this.originPriceFloat + ", halfPrice=" + this.halfPrice + ", canUseCard=" + this.canUseCard
            + ", finalPrice=" + this.finalPrice + ", button=" + this.button + ")";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "out");
      dest.writeString(this.priceTips);
      dest.writeInt(this.tagStyleType);
      dest.writeString(this.price);
      dest.writeFloat(this.priceFloat);
      dest.writeString(this.originPrice);
      dest.writeString(this.originPriceFloat);
      // Each flag goes out as the int 1 or 0. The creator turns it back with != 0, so any non-zero
      // int reads as true.
      dest.writeInt(this.halfPrice ? 1 : 0);
      dest.writeInt(this.canUseCard ? 1 : 0);
      dest.writeString(this.finalPrice);
      dest.writeString(this.button);
   }

   public PriceInfo(String tip, int style, String price, float priceFloat, String originPrice, String originPriceFloat, boolean halfPrice, boolean canUseCard, String finalPrice, String button) {
      Intrinsics.checkNotNullParameter(price, "price");
      Intrinsics.checkNotNullParameter(originPrice, "originPrice");
      Intrinsics.checkNotNullParameter(originPriceFloat, "originPriceFloat");
      Intrinsics.checkNotNullParameter(finalPrice, "finalPrice");
      Intrinsics.checkNotNullParameter(button, "button");
      this.priceTips = tip;
      this.tagStyleType = style;
      this.price = price;
      this.priceFloat = priceFloat;
      this.originPrice = originPrice;
      this.originPriceFloat = originPriceFloat;
      this.halfPrice = halfPrice;
      this.canUseCard = canUseCard;
      this.finalPrice = finalPrice;
      this.button = button;
   }

   // Default-arguments constructor: each set bit of mask makes the matching argument take its default.
   public PriceInfo(String tip, int style, String price, float priceFloat, String originPrice, String originPriceFloat, boolean halfPrice, boolean canUseCard, String finalPrice, String button, int mask, DefaultConstructorMarker marker) {
      // The no-arg constructor passes mask 1023, which has all ten bits from 1 to 512 set, so
      // every argument takes its default: empty strings, 0, 0f and false. A mask of 64 | 128 = 192
      // would reset only halfPrice and canUseCard.
      this((mask & 1) != 0 ? "" : tip,
            (mask & 2) != 0 ? 0 : style,
            (mask & 4) != 0 ? "" : price,
            (mask & 8) != 0 ? 0.0F : priceFloat,
            (mask & 16) != 0 ? "" : originPrice,
            (mask & 32) != 0 ? "" : originPriceFloat,
            (mask & 64) != 0 ? false : halfPrice,
            (mask & 128) != 0 ? false : canUseCard,
            (mask & 256) != 0 ? "" : finalPrice,
            (mask & 512) != 0 ? "" : button);
   }

   public PriceInfo() {
      // The nulls given for the five checked strings never reach the main constructor's checks,
      // because mask 1023 replaces them with empty strings first. Gson can start from this
      // constructor, so missing JSON keys keep these defaults.
      this(null, 0, null, 0.0F, null, null, false, false, null, null, 1023, null);
   }

   public static final class PriceInfoCreator implements Creator<PriceInfo> {
      @Override
      public final PriceInfo createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Arguments are evaluated left to right, so the reads run string, int, string, float,
         // string, string, int, int, string, string. This is exactly the order writeToParcel
         // writes them.
         return new PriceInfo(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readFloat(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString());
      }

      @Override
      public final PriceInfo[] newArray(int size) {
         return new PriceInfo[size];
      }
   }

   /**
    * Has no members of its own; the marker constructor only delegates to the no-arg one.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
