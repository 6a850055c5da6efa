/*
 * Holds a points income breakdown parsed from JSON by the SerializedName keys: amounts for call,
 * gift, message and other sources, a total, a type code and a tips text about refresh frequency.
 * Since there is only the default constructor and the fields are mutable, values come from
 * deserialization or direct writes. Equality, hashing and toString cover all seven fields.
 */
package app.points;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserPointsIncomeInfo {
    public static final Companion Companion = new Companion(null);
    @SerializedName("call")
    public float callPoints;
    @SerializedName("gift")
    public float giftPoints;
    @SerializedName("message")
    public float messagePoints;
    @SerializedName("others")
    public float othersPoints;
    /**
     * Has no initializer, so it is null until the JSON or a caller sets it, and hashCode counts
     * null as 0.
     */
    @SerializedName("refresh_frequency_tips")
    public String refreshFrequencyTips;
    @SerializedName("type")
    public int type;
    @SerializedName("total")
    public float totalPoints;

    public final float getCallPoints() {
        return this.callPoints;
    }

    public final float getGiftPoints() {
        return this.giftPoints;
    }

    public final float getMessagePoints() {
        return this.messagePoints;
    }

    public final float getOthersPoints() {
        return this.othersPoints;
    }

    public final String getRefreshFrequencyTips() {
        return this.refreshFrequencyTips;
    }

    public final float getTotalPoints() {
        return this.totalPoints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserPointsIncomeInfo)) {
            return false;
        }
        UserPointsIncomeInfo info = (UserPointsIncomeInfo) other;
        // The int type is compared first, then the total, then the four source amounts and finally
        // the tips text.
        if (this.type != info.type) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.totalPoints), Float.valueOf(info.totalPoints))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.callPoints), Float.valueOf(info.callPoints))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.giftPoints), Float.valueOf(info.giftPoints))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.messagePoints), Float.valueOf(info.messagePoints))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.othersPoints), Float.valueOf(info.othersPoints))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshFrequencyTips, info.refreshFrequencyTips)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order type, total, call, gift, message,
        // others, tips, using the floats' IEEE bit patterns.
        return (((((((((((this.type * 31) + Float.floatToIntBits(this.totalPoints)) * 31) + Float.floatToIntBits(this.callPoints)) * 31) + Float.floatToIntBits(this.giftPoints)) * 31) + Float.floatToIntBits(this.messagePoints)) * 31) + Float.floatToIntBits(this.othersPoints)) * 31) + (this.refreshFrequencyTips == null ? 0 : this.refreshFrequencyTips.hashCode());
    }

    @Override
    public String toString() {
        // Prints every field under its own name rather than its JSON key.
        return "UserPointsIncomeInfo(type=" + this.type + ", totalPoints=" + this.totalPoints + ", callPoints=" + this.callPoints + ", giftPoints=" + this.giftPoints + ", messagePoints=" + this.messagePoints + ", othersPoints=" + this.othersPoints + ", refreshFrequencyTips=" + this.refreshFrequencyTips + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
