/*
 * Describes one invited user: an id, a name, age, sex, an avatar, invite and last-active times, an
 * online flag and two remark strings, mapped from the JSON keys on the fields.
 * GetInviteUserListResp writes and reads these records one at a time inside its list. equals,
 * hashCode, toString and the Parcel methods all visit the ten fields in declaration order.
 * username is the only field allowed to be null.
 */
package com.dalnedex.tt.appbase.service.repositories.setting.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class InviteUserInfo implements Parcelable {
   public static final Parcelable.Creator<InviteUserInfo> CREATOR = new InviteUserInfo.InviteUserInfoCreator();
   @SerializedName("uid")
   public final long uid;
   @SerializedName("username")
   public final String username;
   @SerializedName("age")
   public final int age;
   @SerializedName("sex")
   public final int sex;
   @SerializedName("avatar")
   public final String avatar;
   @SerializedName("invite_time")
   public final String inviteTime;
   @SerializedName("latest_active_time")
   public final String latestActiveTime;
   /**
    * Stored as the raw int from JSON, with no conversion to a boolean in this class.
    */
   @SerializedName("is_online")
   public final int isOnline;
   @SerializedName("earning_commission_remark")
   public final String earningCommissionRemark;
   @SerializedName("remark")
   public final String remark;

   public InviteUserInfo(long uid, String username, int age, int sex, String avatar, String inviteTime, String latestActiveTime, int isOnline, String earningCommissionRemark, String remark) {
      // username is the only reference field not checked, so a null username is accepted; any of
      // the other five strings fails here if it is null.
      Intrinsics.checkNotNullParameter(avatar, "avatar");
      Intrinsics.checkNotNullParameter(inviteTime, "inviteTime");
      Intrinsics.checkNotNullParameter(latestActiveTime, "activeTime");
      Intrinsics.checkNotNullParameter(earningCommissionRemark, "earningCommissionRemark");
      Intrinsics.checkNotNullParameter(remark, "remark");
      this.uid = uid;
      this.username = username;
      this.age = age;
      this.sex = sex;
      this.avatar = avatar;
      this.inviteTime = inviteTime;
      this.latestActiveTime = latestActiveTime;
      this.isOnline = isOnline;
      this.earningCommissionRemark = earningCommissionRemark;
      this.remark = remark;
   }

   public final String getLatestActiveTime() {
      return this.latestActiveTime;
   }

   public final String getAvatar() {
      return this.avatar;
   }

   public final String getEarningCommissionRemark() {
      return this.earningCommissionRemark;
   }

   public final String getInviteTime() {
      return this.inviteTime;
   }

   public final String getUsername() {
      return this.username;
   }

   public final int getIsOnline() {
      return this.isOnline;
   }

   public final String getRemark() {
      return this.remark;
   }

   public final int getSex() {
      return this.sex;
   }

   public final long getUid() {
      return this.uid;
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
      if (!(other instanceof InviteUserInfo)) {
         return false;
      }
      InviteUserInfo info = (InviteUserInfo) other;
      // Primitive fields use ==, strings use the null-safe Intrinsics.areEqual, and the first
      // difference in declaration order returns false.
      if (this.uid != info.uid) {
         return false;
      }
      if (!Intrinsics.areEqual(this.username, info.username)) {
         return false;
      }
      if (this.age != info.age) {
         return false;
      }
      if (this.sex != info.sex) {
         return false;
      }
      if (!Intrinsics.areEqual(this.avatar, info.avatar)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.inviteTime, info.inviteTime)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.latestActiveTime, info.latestActiveTime)) {
         return false;
      }
      if (this.isOnline != info.isOnline) {
         return false;
      }
      if (!Intrinsics.areEqual(this.earningCommissionRemark, info.earningCommissionRemark)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.remark, info.remark)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Long.hashCode XORs the high and low 32-bit halves of uid; for example, uid 5 hashes to 5,
      // so result starts at 155.
      int result = Long.hashCode(this.uid) * 31;
      // username may be null, so it adds 0 instead of its hash.
      String username = this.username;
      return ((((((((result + (username == null ? 0 : username.hashCode())) * 31 + this.age) * 31 + this.sex) * 31
            + this.avatar.hashCode()) * 31 + this.inviteTime.hashCode()) * 31 + this.latestActiveTime.hashCode()) * 31
            + this.isOnline) * 31 + this.earningCommissionRemark.hashCode()) * 31 + this.remark.hashCode();
   }

   @Override
   public String toString() {
      // The labels nickname, activeTime and online differ from the field names, so any code
      // reading this text sees those labels.
      return "InviteUserInfo(uid=" + this.uid + ", nickname=" + this.username + ", age=" + this.age + ", sex="
            + this.sex + ", avatar=" + this.avatar + ", inviteTime=" + this.inviteTime + ", activeTime="
            + this.latestActiveTime + ", online=" + this.isOnline + ", earningCommissionRemark="
            + this.earningCommissionRemark + ", remark=" + this.remark + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // This layout (a long, a string, two ints, three strings, an int, two strings) is the record
      // GetInviteUserListResp repeats for each list item. The reads in createFromParcel must
      // follow it exactly, or every later field and item shifts.
      out.writeLong(this.uid);
      out.writeString(this.username);
      out.writeInt(this.age);
      out.writeInt(this.sex);
      out.writeString(this.avatar);
      out.writeString(this.inviteTime);
      out.writeString(this.latestActiveTime);
      out.writeInt(this.isOnline);
      out.writeString(this.earningCommissionRemark);
      out.writeString(this.remark);
   }

   public static final class InviteUserInfoCreator implements Parcelable.Creator<InviteUserInfo> {
      @Override
      public final InviteUserInfo createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The arguments match the write order field by field; a null username read from the
         // parcel is accepted, but null for any of the other five strings fails in the
         // constructor.
         return new InviteUserInfo(parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
      }

      @Override
      public final InviteUserInfo[] newArray(int size) {
         return new InviteUserInfo[size];
      }
   }
}
