/*
 * Carries two counters from the JSON keys fans_num and follow_num as an immutable Parcelable pair.
 * The parcel holds the two ints in field order, fansNum then followNum, and Creator reads them
 * back in that same order. The no-argument constructor goes through the mask constructor, which
 * sets both counters to 0.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetFollowersAndFansResp implements Parcelable {
   public static final Parcelable.Creator<GetFollowersAndFansResp> CREATOR = new Creator();
   @SerializedName("fans_num")
   public final int fansNum;
   @SerializedName("follow_num")
   public final int followNum;

   public GetFollowersAndFansResp() {
      // Mask 3 sets bits 0 and 1, so both counts are replaced with 0.
      this(0, 0, 3, null);
   }

   public GetFollowersAndFansResp(int fansNum, int followNum) {
      this.fansNum = fansNum;
      this.followNum = followNum;
   }

   // Uses the default value for each argument whose bit is set in mask.
   public GetFollowersAndFansResp(int fansNum, int followNum, int mask, DefaultConstructorMarker marker) {
      // Bit 0 controls fansNum and bit 1 controls followNum. For example, mask 2 keeps the given
      // fansNum and sets followNum to 0.
      this((mask & 1) != 0 ? 0 : fansNum, (mask & 2) != 0 ? 0 : followNum);
   }

   public final int getFansNum() {
      return this.fansNum;
   }

   public final int getFollowNum() {
      return this.followNum;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetFollowersAndFansResp)) {
         return false;
      } else {
         GetFollowersAndFansResp resp = (GetFollowersAndFansResp)other;
         if (this.fansNum != resp.fansNum) {
            return false;
         } else {
            return this.followNum == resp.followNum;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: fansNum 3 and followNum 5 give 3 * 31 + 5 = 98.
      return this.fansNum * 31 + this.followNum;
   }

   @Override
   public String toString() {
      return "GetFollowersAndFansResp(fansNum=" + this.fansNum + ", followNum=" + this.followNum + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(this.fansNum);
      out.writeInt(this.followNum);
   }

   public static final class Creator implements android.os.Parcelable.Creator<GetFollowersAndFansResp> {
      @Override
      public final GetFollowersAndFansResp createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Arguments are evaluated left to right, so the first readInt returns fansNum, matching
         // the order it was written.
         return new GetFollowersAndFansResp(parcel.readInt(), parcel.readInt());
      }

      @Override
      public final GetFollowersAndFansResp[] newArray(int size) {
         return new GetFollowersAndFansResp[size];
      }
   }
}
