/*
 * Carries the outcome of an avatar authentication attempt as a value object that can cross Parcel
 * boundaries. It holds a success flag, avatar URL and local path, error text and code, and an
 * optional reward notification. equals and hashCode cover every field. writeToParcel and
 * AvatarAuthResultCreator must agree on one field order so that a round trip restores an equal
 * object.
 */
package com.dalnedex.tt.me.avatarauth;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnedex.tt.appbase.biz.im.pojo.IMNtfNewUserRewardTaskCompleteNotify;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarAuthResult implements Parcelable {
   /**
    * The Parcelable machinery uses this to rebuild instances; its read order mirrors
    * writeToParcel.
    */
   public static final Parcelable.Creator<AvatarAuthResult> CREATOR = new AvatarAuthResultCreator();
   public boolean result;
   public final String avatarUrl;
   public final String avatarPath;
   public String error;
   public final int errCode;
   public final IMNtfNewUserRewardTaskCompleteNotify rewardTaskCompleteNotify;

   /**
    * Default-argument overload: bit 32 in mask marks the sixth parameter as omitted, so
    * rewardTaskCompleteNotify becomes null; marker only tells the signatures apart. Example: mask
    * 32 with a non-null notify still yields null.
    */
   public AvatarAuthResult(boolean result, String avatarUrl, String avatarPath, String error, int errCode, IMNtfNewUserRewardTaskCompleteNotify rewardTaskCompleteNotify, int mask, DefaultConstructorMarker marker) {
      this(result, avatarUrl, avatarPath, error, errCode, (mask & 32) != 0 ? null : rewardTaskCompleteNotify);
   }

   @Override
   public String toString() {
      return "AvatarAuthResult(result=" + this.result + ", avatarUrl=" + this.avatarUrl + ", avatarPath=" + this.avatarPath + ", error=" + this.error + ", errCode=" + this.errCode + ", rewardTaskCompleteNotify=" + this.rewardTaskCompleteNotify + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields with the multiplier 31 in declaration order; true counts as 1 and false
      // as 0.
      int resultValue = this.result ? 1 : 0;
      int resultHash = resultValue;
      if (resultValue != 0) {
         resultHash = 1;
      }

      int hash = resultHash * 31;
      String url = this.avatarUrl;
      int urlHash = 0;
      // avatarUrl and rewardTaskCompleteNotify hash to 0 when null.
      if (url != null) {
         urlHash = url.hashCode();
      }

      // Example: result true with a null URL gives (1*31 + 0)*31 = 961 plus the avatarPath hash,
      // and so on through the remaining fields.
      hash = ((((hash + urlHash) * 31 + this.avatarPath.hashCode()) * 31 + this.error.hashCode()) * 31 + this.errCode) * 31;
      IMNtfNewUserRewardTaskCompleteNotify notify = this.rewardTaskCompleteNotify;
      int notifyHash = 0;
      if (notify != null) {
         notifyHash = notify.hashCode();
      }

      return hash + notifyHash;
   }

   @Override
   public boolean equals(Object other) {
      // Compares fields in declaration order and stops at the first difference; the strings and
      // the notification go through the null-tolerant Intrinsics.areEqual.
      if (this == other) {
         return true;
      } else if (!(other instanceof AvatarAuthResult)) {
         return false;
      } else {
         AvatarAuthResult that = (AvatarAuthResult)other;
         if (this.result != that.result) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatarPath, that.avatarPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
         } else if (this.errCode != that.errCode) {
            return false;
         } else {
            return Intrinsics.areEqual(this.rewardTaskCompleteNotify, that.rewardTaskCompleteNotify);
         }
      }
   }

   public AvatarAuthResult(boolean result, String avatarUrl, String avatarPath, String error, int errCode, IMNtfNewUserRewardTaskCompleteNotify rewardTaskCompleteNotify) {
      this.result = result;
      this.avatarUrl = avatarUrl;
      this.avatarPath = avatarPath;
      this.error = error;
      this.errCode = errCode;
      this.rewardTaskCompleteNotify = rewardTaskCompleteNotify;
   }

   public final int getErrCode() {
      return this.errCode;
   }

   public final String getError() {
      return this.error;
   }

   public final String getAvatarPath() {
      return this.avatarPath;
   }

   public final boolean getResult() {
      return this.result;
   }

   public final IMNtfNewUserRewardTaskCompleteNotify getRewardTaskCompleteNotify() {
      return this.rewardTaskCompleteNotify;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // The write order (result, avatarUrl, avatarPath, error, errCode, notification) must match
      // createFromParcel; the boolean is stored as 1 or 0.
      out.writeInt(this.result ? 1 : 0);
      out.writeString(this.avatarUrl);
      out.writeString(this.avatarPath);
      out.writeString(this.error);
      out.writeInt(this.errCode);
      out.writeParcelable(this.rewardTaskCompleteNotify, flags);
   }

   public static final class AvatarAuthResultCreator implements Parcelable.Creator<AvatarAuthResult> {
      @Override
      public final AvatarAuthResult createFromParcel(Parcel parcel) {
         boolean result;
         // Any nonzero int reads as true.
         if (parcel.readInt() != 0) {
            result = true;
         } else {
            result = false;
         }

         String avatarUrl = parcel.readString();
         String avatarPath = parcel.readString();
         String error = parcel.readString();
         int errCode = parcel.readInt();
         // Uses this class's loader to resolve the nested Parcelable; the cast assumes the written
         // object was an IMNtfNewUserRewardTaskCompleteNotify or null.
         return new AvatarAuthResult(result, avatarUrl, avatarPath, error, errCode, (IMNtfNewUserRewardTaskCompleteNotify)parcel.readParcelable(AvatarAuthResult.class.getClassLoader()));
      }

      @Override
      public final AvatarAuthResult[] newArray(int size) {
         return new AvatarAuthResult[size];
      }
   }
}
