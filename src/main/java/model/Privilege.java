package model;

import j9.c_2;
import vp.i_2;

public final class Privilege {

    @c_2("icon")
    public String icon;

    @c_2("title")
    public String title;

    @c_2("tips")
    public String tips;

    /**
     * minLevel is held as text rather than a number.
     */
    @c_2("min_level")
    public String minLevel;

    @c_2("detail")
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
     * This is the usual 31-fold written as one expression over icon, title, tips, minLevel and
     * detail, in that order. All five are dereferenced, so none may be null when hashing.
     */
    public int hashCode() {
        return (((((((this.icon.hashCode() * 31) + this.title.hashCode()) * 31) + this.tips.hashCode()) * 31) + this.minLevel.hashCode()) * 31) + this.detail.hashCode();
    }

    public String toString() {
        return "Privilege(icon=" + this.icon + ", title=" + this.title + ", tips=" + this.tips + ", minLevel=" + this.minLevel + ", detail=" + this.detail + ")";
    }

    /**
     * Checks the same five fields as hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Privilege)) {
            return false;
        }
        Privilege privilege = (Privilege) other;
        if (!i_2.a(this.icon, privilege.icon)) {
            return false;
        }
        if (!i_2.a(this.title, privilege.title)) {
            return false;
        }
        if (!i_2.a(this.tips, privilege.tips)) {
            return false;
        }
        if (!i_2.a(this.minLevel, privilege.minLevel)) {
            return false;
        }
        if (!i_2.a(this.detail, privilege.detail)) {
            return false;
        }
        return true;
    }
}
