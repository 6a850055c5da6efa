/*
 * Gson-mapped single reward with desc, icon, num (kept as a string) and an integer reward_type;
 * the constructor rejects null strings. Its parameter order is desc, num, icon, rewardType, which
 * differs from the field order, so positional calls must follow it.
 */
package app.social;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserCheckInRewards {
    @SerializedName("desc")
    public final String desc;
    @SerializedName("icon")
    public final String icon;
    @SerializedName("num")
    public final String num;
    @SerializedName("reward_type")
    public final int rewardType;

    public UserCheckInRewards(String desc, String num, String icon, int rewardType) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(num, "num");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.desc = desc;
        this.num = num;
        this.icon = icon;
        this.rewardType = rewardType;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getNum() {
        return this.num;
    }

    public final int getRewardType() {
        return this.rewardType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserCheckInRewards)) {
            return false;
        }
        UserCheckInRewards o = (UserCheckInRewards) other;
        // Equality checks desc, num, icon, then rewardType, and the hash folds the same fields in
        // the same order, so equal objects hash equally.
        if (!Intrinsics.areEqual(this.desc, o.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.num, o.num)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, o.icon)) {
            return false;
        }
        return this.rewardType == o.rewardType;
    }

    @Override
    public int hashCode() {
        return (((((this.desc.hashCode() * 31) + this.num.hashCode()) * 31) + this.icon.hashCode()) * 31) + Integer.hashCode(this.rewardType);
    }

    @Override
    public String toString() {
        return "UserCheckInRewards(desc=" + this.desc + ", num=" + this.num + ", icon=" + this.icon + ", rewardType=" + this.rewardType + ")";
    }
}
