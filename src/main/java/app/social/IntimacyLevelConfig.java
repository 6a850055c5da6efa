/*
 * Gson-mapped description of one intimacy level: its number, desc, title, need and nextLevelGap,
 * plus a local achieved flag. A level of exactly 20 is reported as the top level.
 */
package app.social;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntimacyLevelConfig {
    @SerializedName("level")
    public final int level;
    @SerializedName("desc")
    public final String desc;
    @SerializedName("need")
    public final int need;
    @SerializedName("title")
    public final String title;
    /**
     * The only non-final field and the only one without a serialized name; it is set through
     * setAchieved and left out of equals, hashCode and toString, so toggling it keeps hash lookups
     * stable.
     */
    public boolean achieved;
    @SerializedName("nextLevelGap")
    public final int nextLevelGap;

    public final int getLevel() {
        return this.level;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean getAchieved() {
        return this.achieved;
    }

    public final boolean isMaxLevel() {
        return this.level == 20;
    }

    public final void setAchieved(boolean achieved) {
        this.achieved = achieved;
    }

    public IntimacyLevelConfig(int level, String desc, String title, int need, int nextLevelGap) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(title, "title");
        this.level = level;
        this.desc = desc;
        this.title = title;
        this.need = need;
        this.nextLevelGap = nextLevelGap;
    }

    public IntimacyLevelConfig(int level, String desc, String title, int need, int nextLevelGap, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1, 2, 4, 8 and 16 default level, desc, title, need and nextLevelGap to 0, "",
        // "", 0 and 0. The title test is written with == 0 but has the same effect as the others.
        this((mask & 1) != 0 ? 0 : level, (mask & 2) != 0 ? "" : desc, (mask & 4) == 0 ? title : "", (mask & 8) != 0 ? 0 : need, (mask & 16) != 0 ? 0 : nextLevelGap);
    }

    public IntimacyLevelConfig() {
        // 31 sets all five bits, so the no-argument instance has level 0, empty strings and zero
        // counts.
        this(0, null, null, 0, 0, 31, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntimacyLevelConfig)) {
            return false;
        }
        IntimacyLevelConfig o = (IntimacyLevelConfig) other;
        if (this.level != o.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, o.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }
        if (this.need != o.need) {
            return false;
        }
        return this.nextLevelGap == o.nextLevelGap;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.level) * 31;
        // Folds level, desc, title, need and nextLevelGap in that order, multiplying by 31 before
        // each addition.
        int partial = (((((result + this.desc.hashCode()) * 31) + this.title.hashCode()) * 31) + Integer.hashCode(this.need)) * 31;
        return partial + Integer.hashCode(this.nextLevelGap);
    }

    @Override
    public String toString() {
        return "IntimacyLevelConfig(level=" + this.level + ", desc=" + this.desc + ", title=" + this.title + ", need=" + this.need + ", nextLevelGap=" + this.nextLevelGap + ")";
    }
}
