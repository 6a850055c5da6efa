/*
 * Holds a user's check-in state: a count of days already checked, a flag for today, and the list
 * of boxes, each a UserCheckInListItem. When parcelled, the two ints go first, then the list size,
 * then each item written by its own writeToParcel. UserCheckInHistoryRespCreator reads the size
 * and calls UserCheckInListItem.CREATOR that many times. Items write their nested rewards and
 * chests inline, so the whole tree must be read back in exactly the order it was written.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserCheckInHistoryResp implements Parcelable {
   @SerializedName("days_already_checked")
   public final int daysAlreadyChecked;
   @SerializedName("today_already_checked")
   public final int todayAlreadyChecked;
   @SerializedName("boxes")
   public final List<UserCheckInListItem> boxes;
   public static final Parcelable.Creator<UserCheckInHistoryResp> CREATOR = new UserCheckInHistoryResp.UserCheckInHistoryRespCreator();

   public final List<UserCheckInListItem> getBoxes() {
      return this.boxes;
   }

   public final boolean isTodayAlreadyChecked() {
      // Only the value 1 counts as checked; 0, 2 or any other int gives false.
      return this.todayAlreadyChecked == 1;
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
      if (!(o instanceof UserCheckInHistoryResp)) {
         return false;
      }
      UserCheckInHistoryResp other = (UserCheckInHistoryResp) o;
      return this.daysAlreadyChecked == other.daysAlreadyChecked
            && this.todayAlreadyChecked == other.todayAlreadyChecked
            && Intrinsics.areEqual(this.boxes, other.boxes);
   }

   @Override
   public int hashCode() {
      // Worked example: days 3, today 1 and an empty list give (3*31+1)*31 + 1 = 2915, since an
      // empty java.util.List hashes to 1.
      return (this.daysAlreadyChecked * 31 + this.todayAlreadyChecked) * 31 + this.boxes.hashCode();
   }

   @Override
   public String toString() {
      return "UserCheckInHistoryResp(daysAlreadyChecked=" + this.daysAlreadyChecked + ", todayAlreadyChecked="
            + this.todayAlreadyChecked + ", list=" + this.boxes + ")";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "out");
      dest.writeInt(this.daysAlreadyChecked);
      dest.writeInt(this.todayAlreadyChecked);
      // This size prefix is the only thing that tells the creator how many items follow.
      dest.writeInt(this.boxes.size());
      for (UserCheckInListItem item : this.boxes) {
         item.writeToParcel(dest, flags);
      }
   }

   public UserCheckInHistoryResp(int daysAlreadyChecked, int todayAlreadyChecked, List<UserCheckInListItem> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      this.daysAlreadyChecked = daysAlreadyChecked;
      this.todayAlreadyChecked = todayAlreadyChecked;
      this.boxes = list;
   }

   public static final class UserCheckInHistoryRespCreator implements Creator<UserCheckInHistoryResp> {
      @Override
      public final UserCheckInHistoryResp createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         int daysAlreadyChecked = parcel.readInt();
         int todayAlreadyChecked = parcel.readInt();
         int listSize = parcel.readInt();
         // Capacity comes from the size read just before. A size of 0 yields an empty list, and
         // the loop body never runs.
         List<UserCheckInListItem> items = new ArrayList<>(listSize);
         for (int index = 0; index != listSize; index++) {
            items.add(UserCheckInListItem.CREATOR.createFromParcel(parcel));
         }

         return new UserCheckInHistoryResp(daysAlreadyChecked, todayAlreadyChecked, items);
      }

      @Override
      public final UserCheckInHistoryResp[] newArray(int size) {
         return new UserCheckInHistoryResp[size];
      }
   }
}
