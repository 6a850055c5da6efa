/*
 * Represents one box in the check-in list: a checked flag, an icon, a name, a nested
 * UserCheckInReward and a reward type. Its Parcel form embeds the reward in the middle of the
 * record. writeToParcel hands the Parcel to reward.writeToParcel between name and rewardType, and
 * the creator calls UserCheckInReward.CREATOR at the same point. The constructor throws on a null
 * icon, name or reward, which hashCode relies on when it dereferences them.
 */
package com.dalnedex.tt.appbase.service.repositories.user.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserCheckInListItem implements Parcelable {
   @SerializedName("checked")
   public final int checked;
   @SerializedName("icon")
   public final String icon;
   @SerializedName("name")
   public final String name;
   @SerializedName("reward")
   public final UserCheckInReward reward;
   @SerializedName("reward_type")
   public final int rewardType;
   public static final Parcelable.Creator<UserCheckInListItem> CREATOR = new UserCheckInListItemCreator();

   public final boolean isChecked() {
      // Only the value 1 counts as checked; any other int gives false.
      return this.checked == 1;
   }

   public final String getIcon() {
      return this.icon;
   }

   public final String getName() {
      return this.name;
   }

   public final int getRewardType() {
      return this.rewardType;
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
      if (!(o instanceof UserCheckInListItem)) {
         return false;
      }
      UserCheckInListItem other = (UserCheckInListItem) o;
      // reward is compared with its own equals, so two items match only when their diamond,
      // points, cards and full chest lists are also equal.
      return this.checked == other.checked
            && Intrinsics.areEqual(this.icon, other.icon)
            && Intrinsics.areEqual(this.name, other.name)
            && Intrinsics.areEqual(this.reward, other.reward)
            && this.rewardType == other.rewardType;
   }

   @Override
   public int hashCode() {
      int result = this.checked;
      result = result * 31 + this.icon.hashCode();
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.reward.hashCode();
      return result * 31 + this.rewardType;
   }

   @Override
   public String toString() {
      return "UserCheckInListItem(checked=" + this.checked + ", icon=" + this.icon + ", name=" + this.name
            + ", reward=" + this.reward + ", rewardType=" + this.rewardType + ")";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "out");
      dest.writeInt(this.checked);
      dest.writeString(this.icon);
      dest.writeString(this.name);
      // The reward writes a varying amount of data, because its chest list carries a size prefix.
      // rewardType must come after it so that the creator's nested read ends exactly where
      // rewardType begins.
      this.reward.writeToParcel(dest, flags);
      dest.writeInt(this.rewardType);
   }

   public UserCheckInListItem(int checked, String icon, String name,  UserCheckInReward reward, int rewardType) {
      Intrinsics.checkNotNullParameter(icon, "icon");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(reward, "reward");
      this.checked = checked;
      this.icon = icon;
      this.name = name;
      this.reward = reward;
      this.rewardType = rewardType;
   }

   public static final class UserCheckInListItemCreator implements Creator<UserCheckInListItem> {
      @Override
      public final UserCheckInListItem createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Left-to-right argument evaluation places the nested UserCheckInReward read after icon
         // and name and before the final readInt for rewardType.
         return new UserCheckInListItem(parcel.readInt(), parcel.readString(), parcel.readString(), UserCheckInReward.CREATOR.createFromParcel(parcel), parcel.readInt());
      }

      @Override
      public final UserCheckInListItem[] newArray(int size) {
         return new UserCheckInListItem[size];
      }
   }
}
