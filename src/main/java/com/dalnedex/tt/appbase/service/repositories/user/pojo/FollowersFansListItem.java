/*
 * Describes one follower or fan entry: a numeric id, an optional follow-time string and a required
 * UserInfo. It is parceled field by field in a fixed order: id, follow time, then the nested
 * UserInfo written by its own writeToParcel. Creator reads the fields back in that same order.
 * GetRelationshipResp holds lists of these entries and extracts the UserInfo of each.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FollowersFansListItem implements Parcelable {
   public static final Parcelable.Creator<FollowersFansListItem> CREATOR = new Creator();
   @SerializedName("id")
   public final long id;
   @SerializedName("follow_time")
   public final String followTime;
   @SerializedName("user_info")
   public final UserInfo userInfo;

   /**
    * Only user is checked. followTime may be null, and equals, hashCode and the parcel round trip
    * all handle a null followTime.
    */
   public FollowersFansListItem(long id, String followTime, UserInfo user) {
      Intrinsics.checkNotNullParameter(user, "user");
      this.id = id;
      this.followTime = followTime;
      this.userInfo = user;
   }

   public final UserInfo getUserInfo() {
      return this.userInfo;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FollowersFansListItem)) {
         return false;
      } else {
         FollowersFansListItem item = (FollowersFansListItem)other;
         if (this.id != item.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.followTime, item.followTime)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.userInfo, item.userInfo);
         }
      }
   }

   @Override
   public int hashCode() {
      // A null followTime contributes 0. Example: id 2 and a null time give (2 * 31 + 0) * 31 +
      // userInfo hash, which is 1922 plus that hash.
      int result = Long.hashCode(this.id);
      int followTimeHash = 0;
      result *= 31;
      String followTime = this.followTime;
      if (followTime != null) {
         followTimeHash = followTime.hashCode();
      }

      return (result + followTimeHash) * 31 + this.userInfo.hashCode();
   }

   @Override
   public String toString() {
      return "FollowersFansListItem(id=" + this.id + ", followTime=" + this.followTime + ", user=" + this.userInfo + ')';
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeLong(this.id);
      out.writeString(this.followTime);
      // UserInfo is written without a null marker, which relies on the constructor's guarantee
      // that it is never null.
      this.userInfo.writeToParcel(out, flags);
   }

   public static final class Creator implements android.os.Parcelable.Creator<FollowersFansListItem> {
      @Override
      public final FollowersFansListItem createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so readLong, readString and the UserInfo read
         // run in the order the values were written.
         return new FollowersFansListItem(parcel.readLong(), parcel.readString(), UserInfo.CREATOR.createFromParcel(parcel));
      }

      @Override
      public final FollowersFansListItem[] newArray(int size) {
         return new FollowersFansListItem[size];
      }
   }
}
