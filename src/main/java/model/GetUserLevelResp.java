/*
 * Holds a user's level data from JSON: the current and next level, experience figures, an icon, a
 * description and a list of Privilege entries. Fields are public and mutable with no constructor
 * checks, so the strings and the list stay null until they are filled. equals and hashCode cover
 * all seven fields, and currentExperience, a double, is compared with Double.compare.
 */
package model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GetUserLevelResp {

    @SerializedName("current_level")
    public int currentLevel;

    @SerializedName("level_desc")
    public String levelDesc;

    @SerializedName("level_icon")
    public String levelIcon;

    @SerializedName("next_level")
    public int nextLevel;

    @SerializedName("next_level_experience")
    public int nextLevelExperience;

    /**
     * Stored as a double, unlike the int nextLevelExperience, so fractional experience values from
     * JSON are kept.
     */
    @SerializedName("current_experience")
    public double currentExperience;

    @SerializedName("privilege_list")
    public List<Privilege> privilegeList;

    public final int getCurrentLevel() {
        return currentLevel;
    }

    public final int getNextLevel() {
        return nextLevel;
    }

    public final int getNextLevelExperience() {
        return nextLevelExperience;
    }

    public final double getCurrentExperience() {
        return currentExperience;
    }

    public final String getLevelIcon() {
        return levelIcon;
    }

    public final List<Privilege> getPrivilegeList() {
        return privilegeList;
    }
    
    public String toString() {
        return "GetUserLevelResp(currentLevel=" + this.currentLevel + ", nextLevel=" + this.nextLevel + ", currentExperience=" + this.currentExperience + ", nextLevelExperience=" + this.nextLevelExperience + ", levelIcon=" + this.levelIcon + ", levelDesc=" + this.levelDesc + ", privilegeList=" + this.privilegeList + ")";
    }

    /**
     * Calls hashCode on levelIcon, levelDesc and privilegeList directly, so all three must be
     * non-null before an instance is hashed, or a NullPointerException follows.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.currentLevel);
        result = result * 31 + Integer.hashCode(this.nextLevel);
        result = result * 31 + Double.hashCode(this.currentExperience);
        result = result * 31 + Integer.hashCode(this.nextLevelExperience);
        result = result * 31 + this.levelIcon.hashCode();
        result = result * 31 + this.levelDesc.hashCode();
        result = result * 31 + this.privilegeList.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetUserLevelResp)) {
            return false;
        }
        GetUserLevelResp userLevelResp = (GetUserLevelResp) other;
        if (this.currentLevel != userLevelResp.currentLevel) {
            return false;
        }
        if (this.nextLevel != userLevelResp.nextLevel) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // how Double.hashCode hashes them; a plain != test would not.
        if (Double.compare(this.currentExperience, userLevelResp.currentExperience) != 0) {
            return false;
        }
        if (this.nextLevelExperience != userLevelResp.nextLevelExperience) {
            return false;
        }
        if (!Intrinsics.areEqual(this.levelIcon, userLevelResp.levelIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.levelDesc, userLevelResp.levelDesc)) {
            return false;
        }
        // List equality compares the Privilege entries element by element and in order, using
        // Privilege.equals.
        if (!Intrinsics.areEqual(this.privilegeList, userLevelResp.privilegeList)) {
            return false;
        }
        return true;
    }
}
