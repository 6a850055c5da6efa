/*
 * Pairs an IM id with an online value read from JSON, and carries the pair through a Parcel as one
 * string followed by one int. UserOnlineTagCreator reads them back in that same order. The
 * constructor throws on a null imId, so equals and hashCode can use it directly.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserOnlineTag implements Parcelable {
   @SerializedName("imid")
   public final String imId;
   @SerializedName("online")
   public final int online;
   public static final Parcelable.Creator<UserOnlineTag> CREATOR = new UserOnlineTag.UserOnlineTagCreator();

   public final String getImId() {
      return this.imId;
   }

   public final int getOnline() {
      return this.online;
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
      if (!(o instanceof UserOnlineTag)) {
         return false;
      }
      UserOnlineTag other = (UserOnlineTag) o;
      // Intrinsics.areEqual compares the ids with String.equals semantics, so tags match only when
      // both the text and the online value are equal.
      return Intrinsics.areEqual(this.imId, other.imId) && this.online == other.online;
   }

   @Override
   public int hashCode() {
      // Worked example: an imId of "a" (hash 97) with online 1 gives 97*31 + 1 = 3008.
      return this.imId.hashCode() * 31 + this.online;
   }

   @Override
   public String toString() {
      return "UserOnlineTag(imId=" + this.imId + ", online=" + this.online + ")";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "out");
      parcel.writeString(this.imId);
      parcel.writeInt(this.online);
   }

   public UserOnlineTag(String imId, int online) {
      Intrinsics.checkNotNullParameter(imId, "imId");
      this.imId = imId;
      this.online = online;
   }

   public static final class UserOnlineTagCreator implements Creator<UserOnlineTag> {
      @Override
      public final UserOnlineTag createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The string is read before the int, matching writeToParcel; reversing the two calls
         // would misread both values.
         return new UserOnlineTag(parcel.readString(), parcel.readInt());
      }

      @Override
      public final UserOnlineTag[] newArray(int size) {
         return new UserOnlineTag[size];
      }
   }
}
