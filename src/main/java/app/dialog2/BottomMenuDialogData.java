/*
 * Holds the data for one bottom-menu row: an id, a title with its color and size, an optional
 * subtitle with its color, and a map of extra values. The synthetic constructor fills defaulted
 * values from a bit mask, then delegates to the main constructor, which rejects a null title or
 * extData. equals, hashCode and toString all cover the same seven fields, so two rows with equal
 * fields compare equal and hash alike.
 */
package app.dialog2;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BottomMenuDialogData {
    public final int id;
    public final String title;
    /**
     * Not final, unlike the title text and size, so it can be reassigned after construction.
     */
    public int titleColor;
    public final float titleSize;
    public final String subTitle;
    public int subTitleColor;
    /**
     * Extra values attached to the row; never null after construction, and empty when defaulted
     * through the mask constructor.
     */
    public final Map<String, Object> extData;

    public BottomMenuDialogData(int id, String title, int titleColor, float titleSize, String subTitle, int subTitleColor, Map<String, ? extends Object> extData) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(extData, "extData");
        this.id = id;
        this.title = title;
        this.titleColor = titleColor;
        this.titleSize = titleSize;
        this.subTitle = subTitle;
        this.subTitleColor = subTitleColor;
        // The cast only widens the value type so a Map<String, String> can be passed; the caller's
        // map object itself is stored.
        this.extData = (Map<String, Object>) extData;
    }

    public final int getId() {
        return this.id;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final int getSubTitleColor() {
        return this.subTitleColor;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTitleColor() {
        return this.titleColor;
    }

    public final float getTitleSize() {
        return this.titleSize;
    }

    // Uses the default value for every parameter whose bit is set in mask
    public /* synthetic */ BottomMenuDialogData(int id, String title, int titleColor, float titleSize, String subTitle, int subTitleColor, Map extData, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are never tested, so id and title are always taken as passed; e.g. mask 20
        // (4 | 16) replaces titleColor with the fixed default and subTitle with null and keeps the
        // other values.
        this(id, title, (mask & 4) != 0 ? -13421773 : titleColor, (mask & 8) != 0 ? 16f : titleSize, (mask & 16) != 0 ? null : subTitle, (mask & 32) != 0 ? -6710887 : subTitleColor, (mask & 64) != 0 ? MapsKt.emptyMap() : extData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomMenuDialogData))
            return false;
        BottomMenuDialogData other = (BottomMenuDialogData) obj;
        if (id != other.id)
            return false;
        if (!Intrinsics.areEqual(title, other.title))
            return false;
        if (titleColor != other.titleColor)
            return false;
        // Float.compare matches the floatToIntBits hash below: NaN equals NaN, while 0.0 and -0.0
        // differ.
        if (Float.compare(titleSize, other.titleSize) != 0)
            return false;
        if (!Intrinsics.areEqual(subTitle, other.subTitle))
            return false;
        if (subTitleColor != other.subTitleColor)
            return false;
        if (!Intrinsics.areEqual(extData, other.extData))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = id;
        result = result * 31 + title.hashCode();
        result = result * 31 + titleColor;
        result = result * 31 + Float.floatToIntBits(titleSize);
        // subTitle is the only nullable field here; a null subtitle adds 0, which keeps equal
        // objects hashing alike.
        result = result * 31 + (subTitle == null ? 0 : subTitle.hashCode());
        result = result * 31 + subTitleColor;
        result = result * 31 + extData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BottomMenuDialogData(id=" + id + ", title=" + title + ", titleColor=" + titleColor + ", titleSize=" + titleSize + ", subTitle=" + subTitle + ", subTitleColor=" + subTitleColor + ", extData=" + extData + ")";
    }
}
