/*
 * Holds one intimacy level record, filled from JSON through the Gson key names on its fields and
 * passed between Android components as a Parcelable. Values are fixed at construction, and the
 * six-argument constructor throws on a null desc or title. The no-arg constructor fills every
 * field with a default by going through the mask constructor. writeToParcel and
 * IntimacyLevelCreator.createFromParcel must handle the same six fields in the same order, because
 * a Parcel carries no field names.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntimacyLevel implements Parcelable, Serializable{
   /**
    * Android finds this static field by the name CREATOR when it rebuilds instances from a Parcel.
    */
   public static final Parcelable.Creator<IntimacyLevel> CREATOR = new IntimacyLevelCreator();
   @SerializedName("level")
   public final int level;
   @SerializedName("desc")
   public final String desc;
   @SerializedName("title")
   public final String title;
   @SerializedName("need")
   public final float need;
   @SerializedName("nextLevelGap")
   public final float nextLevelGap;
   @SerializedName("intimacyGapToNextLevel")
   public final float intimacyGapToNextLevel;

   public final String getDesc() {
      return this.desc;
   }

   public final float getIntimacyGapToNextLevel() {
      return this.intimacyGapToNextLevel;
   }

   public final int getLevel() {
      return this.level;
   }

   public final float getNextLevelGap() {
      return this.nextLevelGap;
   }

   public final String getTitle() {
      return this.title;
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
      if (!(o instanceof IntimacyLevel)) {
         return false;
      }
      IntimacyLevel other = (IntimacyLevel) o;
      // Floats are compared with Float.compare rather than ==, so two NaN values count as equal
      // and 0.0 differs from -0.0. This matches the floatToIntBits values that hashCode mixes in.
      return this.level == other.level
            && Intrinsics.areEqual(this.desc, other.desc)
            && Intrinsics.areEqual(this.title, other.title)
            && (Float.compare(this.need, other.need) == 0)
            && (Float.compare(this.nextLevelGap, other.nextLevelGap) == 0)
            && (Float.compare(this.intimacyGapToNextLevel, other.intimacyGapToNextLevel) == 0);
   }

   @Override
   public int hashCode() {
      int result = this.level;
      // desc and title are dereferenced without a null guard; the constructor's null checks are
      // what keep these calls from failing.
      result = result * 31 + this.desc.hashCode();
      result = result * 31 + this.title.hashCode();
      result = result * 31 + Float.floatToIntBits(this.need);
      result = result * 31 + Float.floatToIntBits(this.nextLevelGap);
      return result * 31 + Float.floatToIntBits(this.intimacyGapToNextLevel);
   }

   @Override
   public String toString() {
      return "IntimacyLevel(level=" + this.level + ", desc=" + this.desc + ", title=" + this.title + ", need=" + this.need
            + ", nextLevelGap=" + this.nextLevelGap + ", intimacyGapToNextLevel=" + this.intimacyGapToNextLevel + ")";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Write order is int, string, string, then three floats. IntimacyLevelCreator reads them
      // back in exactly this sequence, so a field added here must be added at the same position
      // there.
      Intrinsics.checkNotNullParameter(dest, "out");
      dest.writeInt(this.level);
      dest.writeString(this.desc);
      dest.writeString(this.title);
      dest.writeFloat(this.need);
      dest.writeFloat(this.nextLevelGap);
      dest.writeFloat(this.intimacyGapToNextLevel);
   }

   /**
    * Only the two strings are checked; the float fields accept any value, including NaN or
    * negatives.
    */
   public IntimacyLevel(int level, String desc, String title, float need, float nextLevelGap, float intimacyGapToNextLevel) {
      Intrinsics.checkNotNullParameter(desc, "desc");
      Intrinsics.checkNotNullParameter(title, "title");
      this.level = level;
      this.desc = desc;
      this.title = title;
      this.need = need;
      this.nextLevelGap = nextLevelGap;
      this.intimacyGapToNextLevel = intimacyGapToNextLevel;
   }

   // Default-arguments constructor: each set bit of mask makes the matching argument take its default.
   public IntimacyLevel(int level, String desc, String title, float need, float nextLevelGap, float intimacyGapToNextLevel, int mask, DefaultConstructorMarker marker) {
      // The no-arg constructor passes mask 63, binary 111111, so all six bits are set and the call
      // becomes this(0, "", "", 0f, 0f, 0f). A mask of 6 (bits 2 and 4) would replace only desc
      // and title.
      this((mask & 1) != 0 ? 0 : level,
            (mask & 2) != 0 ? "" : desc,
            (mask & 4) != 0 ? "" : title,
            (mask & 8) != 0 ? 0.0F : need,
            (mask & 16) != 0 ? 0.0F : nextLevelGap,
            (mask & 32) != 0 ? 0.0F : intimacyGapToNextLevel);
   }

   public IntimacyLevel() {
      // The nulls for desc and title never reach the null checks, because mask 63 swaps them for
      // empty strings first. Gson can also start from this constructor, so JSON keys that are
      // missing keep these defaults.
      this(0, null, null, 0.0F, 0.0F, 0.0F, 63, null);
   }

   public static final class IntimacyLevelCreator implements Creator<IntimacyLevel> {
      @Override
      public final IntimacyLevel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the six reads consume the Parcel in the
         // order writeToParcel wrote them. Swapping two arguments of the same type would silently
         // mix up their values.
         return new IntimacyLevel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
      }

      @Override
      public final IntimacyLevel[] newArray(int size) {
         return new IntimacyLevel[size];
      }
   }
}
