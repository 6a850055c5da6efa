/*
 * Immutable pairing of a tab id with its display title, with value equality over both fields.
 * MessagePageAdapter uses the title as the tab label and the id as the key for cached fragments.
 */
package app.moment2;

import kotlin.jvm.internal.Intrinsics;

public final class MomentTabInfo {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

    }

    public MomentTabInfo(int tabId, String tabTitle) {
        this.tabId = tabId;
        this.tabTitle = tabTitle;
    }

    public final int tabId;

    public final String tabTitle;

    public final int getTabId() {
        return this.tabId;
    }


    public final String getTabTitle() {
        return this.tabTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MomentTabInfo)) {
            return false;
        }
        MomentTabInfo other = (MomentTabInfo) obj;
        if (this.tabId != other.tabId) {
            return false;
        }
        // The title comparison treats two null titles as equal instead of throwing.
        return Intrinsics.areEqual(this.tabTitle, other.tabTitle);
    }

    @Override
    public int hashCode() {
        // The hash uses the same two fields that equals compares, so equal tabs hash alike; for
        // example, id 2 contributes 62 before the title's hash is added.
        return (this.tabId * 31) + this.tabTitle.hashCode();
    }

    @Override
    public String toString() {
        return "MomentTabInfo(tabId=" + this.tabId + ", tabTitle=" + this.tabTitle + ")";
    }
}
