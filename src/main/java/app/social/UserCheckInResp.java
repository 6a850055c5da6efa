/*
 * Gson-mapped check-in reply holding the list of UserCheckInRewards found under "reward"; the main
 * constructor rejects null for it.
 */
package app.social;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserCheckInResp {

    @SerializedName("reward")
    public final List<UserCheckInRewards> reward;

    public final List<UserCheckInRewards> getReward() {
        return this.reward;
    }

    public UserCheckInResp(List<UserCheckInRewards> reward) {
        Intrinsics.checkNotNullParameter(reward, "reward");
        this.reward = reward;
    }

    public UserCheckInResp(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The default comes from Kotlin's emptyList, which is read-only, so adding to the list of
        // a default instance throws instead of growing it.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    public UserCheckInResp() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserCheckInResp)) {
            return false;
        }
        // Equality and hash come from the reward list alone.
        return Intrinsics.areEqual(this.reward, ((UserCheckInResp) other).reward);
    }

    @Override
    public int hashCode() {
        return this.reward.hashCode();
    }

    @Override
    public String toString() {
        return "UserCheckInResp(reward=" + this.reward + ")";
    }
}
