/*
 * Pairs a tab number with a non-null title, both fixed at construction, as a value object for a
 * bag tab. equals and hashCode use both fields, so two tabs with the same id but different titles
 * are different values.
 */
package model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 背包Tab信息
 */
public final class BagTabInfo {

    public final int tabId;

    public final String tabTitle;

    public BagTabInfo(int tabId, String tabTitle) {
        // Throws before any assignment when tabTitle is null, which lets hashCode call
        // tabTitle.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(tabTitle, "tabTitle");
        this.tabId = tabId;
        this.tabTitle = tabTitle;
    }

    public final int getTabId() {
        return this.tabId;
    }

    public final String getTabTitle() {
        return this.tabTitle;
    }

    public String toString() {
        return "BagTabInfo(tabId=" + this.tabId + ", tabTitle=" + this.tabTitle + ")";
    }

    public int hashCode() {
        int result = Integer.hashCode(this.tabId);
        return result * 31 + this.tabTitle.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BagTabInfo)) {
            return false;
        }
        BagTabInfo bagTabInfo = (BagTabInfo) other;
        if (this.tabId != bagTabInfo.tabId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabTitle, bagTabInfo.tabTitle)) {
            return false;
        }
        return true;
    }
    
    // Kotlin companion object
    public static final Companion Companion = new Companion(null);

    /**
     * Declares no fields or methods beyond its constructors; the marker constructor only forwards
     * to the empty one, and a single instance is created when BagTabInfo loads.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
