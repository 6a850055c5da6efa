/*
 * Gson-mapped intimacy reply with three parts: per-user UserIntimacyData from "data", the current
 * IntimacyLevel from "intimacy_level", and level settings from "level_conf". The main constructor
 * rejects null for either list, and the defaults are new empty lists. The level may be null and is
 * the only mutable field.
 */
package app.social;

import com.google.gson.annotations.SerializedName;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.IntimacyLevel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetUserIntimacyResp {
    @SerializedName("data")
    public final List<UserIntimacyData> intimacyList;
    @SerializedName("level_conf")
    public final List<IntimacyLevelConfig> intimacyConfigList;
    @SerializedName("intimacy_level")
    public IntimacyLevel intimacyLevel;

    public GetUserIntimacyResp(List<UserIntimacyData> intimacyList, IntimacyLevel intimacyLevel, List<IntimacyLevelConfig> intimacyConfigList) {
        Intrinsics.checkNotNullParameter(intimacyList, "intimacyList");
        Intrinsics.checkNotNullParameter(intimacyConfigList, "intimacyConfigList");
        this.intimacyList = intimacyList;
        this.intimacyLevel = intimacyLevel;
        this.intimacyConfigList = intimacyConfigList;
    }

    public final List<IntimacyLevelConfig> getIntimacyConfigList() {
        return this.intimacyConfigList;
    }

    public final IntimacyLevel getIntimacyLevel() {
        return this.intimacyLevel;
    }

    public final List<UserIntimacyData> getIntimacyList() {
        return this.intimacyList;
    }

    /**
     * Mask bit 1 defaults intimacyList, bit 2 nulls intimacyLevel and bit 4 defaults
     * intimacyConfigList. The no-argument constructor passes 7, which gives two separate empty
     * ArrayLists and a null level.
     */
    public GetUserIntimacyResp(List intimacyList, IntimacyLevel intimacyLevel, List intimacyConfigList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new ArrayList() : intimacyList, (mask & 2) != 0 ? null : intimacyLevel, (mask & 4) != 0 ? new ArrayList() : intimacyConfigList);
    }

    public GetUserIntimacyResp() {
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetUserIntimacyResp)) {
            return false;
        }
        GetUserIntimacyResp o = (GetUserIntimacyResp) other;
        if (!Intrinsics.areEqual(this.intimacyList, o.intimacyList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intimacyLevel, o.intimacyLevel)) {
            return false;
        }
        return Intrinsics.areEqual(this.intimacyConfigList, o.intimacyConfigList);
    }

    @Override
    public int hashCode() {
        int result = this.intimacyList.hashCode() * 31;
        IntimacyLevel intimacyLevel = this.intimacyLevel;
        // The hash folds the list, the level (0 when null) and the config list; e.g. two empty
        // lists (hash 1 each) and a null level give (1 * 31 + 0) * 31 + 1 = 962.
        return ((result + (intimacyLevel == null ? 0 : intimacyLevel.hashCode())) * 31) + this.intimacyConfigList.hashCode();
    }

    @Override
    public String toString() {
        return "GetUserIntimacyResp(intimacyList=" + this.intimacyList + ", intimacyLevel=" + this.intimacyLevel + ", intimacyConfigList=" + this.intimacyConfigList + ")";
    }
}
