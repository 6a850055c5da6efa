/*
 * Bundles the rewards behind one check-in box: a diamond count, a float taken from the JSON key
 * dot and held as points, a card string, and a mixed list of TreasureChest entries. Parcelling
 * writes the three scalar fields, then the chest count, then each chest. UserCheckInRewardCreator
 * rebuilds them in that order into a new ArrayList. The reward is read inline inside a
 * UserCheckInListItem's Parcel data, so the field order here decides where the enclosing item
 * resumes reading.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserCheckInReward implements Parcelable {
   @SerializedName("diamond")
   public final int diamond;
   /**
    * The JSON key dot fills the field points, because Gson goes by the annotation and not the
    * field name.
    */
   @SerializedName("dot")
   public final float points;
   @SerializedName("card")
   public final String cards;
   @SerializedName("mixed")
   public final List<TreasureChest> mixed;
   public static final Parcelable.Creator<UserCheckInReward> CREATOR = new UserCheckInReward.UserCheckInRewardCreator();

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof UserCheckInReward)) {
         return false;
      }
      UserCheckInReward other = (UserCheckInReward) o;
      return this.diamond == other.diamond
            && (Float.compare(this.points, other.points) == 0)
            && Intrinsics.areEqual(this.cards, other.cards)
            && Intrinsics.areEqual(this.mixed, other.mixed);
   }

   @Override
   public int hashCode() {
      int result = this.diamond;
      result = result * 31 + Float.floatToIntBits(this.points);
      result = result * 31 + this.cards.hashCode();
      // List.hashCode combines each TreasureChest's hash in list order. Lists holding the same
      // chests in a different order therefore usually hash differently, and equals treats them as
      // unequal.
      return result * 31 + this.mixed.hashCode();
   }

   @Override
   public String toString() {
      return "UserCheckInReward(diamonds=" + this.diamond + ", points=" + this.points + ", cards=" + this.cards
            + ", mixed=" + this.mixed + ")";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "out");
      dest.writeInt(this.diamond);
      dest.writeFloat(this.points);
      dest.writeString(this.cards);
      // The count goes first so the creator knows how many chests to read; an empty list writes
      // only the 0.
      dest.writeInt(this.mixed.size());
      for (TreasureChest chest : this.mixed) {
         chest.writeToParcel(dest, flags);
      }
   }

   public UserCheckInReward(int diamond, float points, String cards, List<TreasureChest> mixed) {
      Intrinsics.checkNotNullParameter(cards, "cards");
      Intrinsics.checkNotNullParameter(mixed, "mixed");
      this.diamond = diamond;
      this.points = points;
      this.cards = cards;
      this.mixed = mixed;
   }

   public static final class UserCheckInRewardCreator implements Creator<UserCheckInReward> {
      @Override
      public final UserCheckInReward createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // These local reads must run in the written order: int, float, string, the int count,
         // then each chest.
         int diamonds = parcel.readInt();
         float points = parcel.readFloat();
         String cards = parcel.readString();
         int listSize = parcel.readInt();
         List<TreasureChest> chests = new ArrayList<>(listSize);
         for (int index = 0; index != listSize; index++) {
            chests.add(TreasureChest.CREATOR.createFromParcel(parcel));
         }

         return new UserCheckInReward(diamonds, points, cards, chests);
      }

      @Override
      public final UserCheckInReward[] newArray(int size) {
         return new UserCheckInReward[size];
      }
   }
}
