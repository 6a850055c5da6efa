/*
 * Holds one privilege entry from JSON: icon, title, tips, a minimum level kept as a string, and
 * detail. Only icon, title and tips have getters; minLevel and detail are read through their
 * public fields. Equality and hashing cover all five strings.
 */
package model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Privilege {

    @SerializedName("icon")
    public String icon;

    @SerializedName("title")
    public String title;

    @SerializedName("tips")
    public String tips;

    /**
     * min_level is stored as a String, so comparing it numerically with the int levels in
     * GetUserLevelResp requires parsing it first.
     */
    @SerializedName("min_level")
    public String minLevel;

    @SerializedName("detail")
    public String detail;

    public final String getIcon() {
        return icon;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTips() {
        return tips;
    }
    
    /**
     * Uses the same multiplier-31 fold as the other models, written as one expression; every field
     * is dereferenced, so all five must be non-null when hashing.
     */
    public int hashCode() {
        return (((((((this.icon.hashCode() * 31) + this.title.hashCode()) * 31) + this.tips.hashCode()) * 31) + this.minLevel.hashCode()) * 31) + this.detail.hashCode();
    }

    public String toString() {
        return "Privilege(icon=" + this.icon + ", title=" + this.title + ", tips=" + this.tips + ", minLevel=" + this.minLevel + ", detail=" + this.detail + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Privilege)) {
            return false;
        }
        Privilege privilege = (Privilege) other;
        if (!Intrinsics.areEqual(this.icon, privilege.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, privilege.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tips, privilege.tips)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minLevel, privilege.minLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, privilege.detail)) {
            return false;
        }
        return true;
    }
}
