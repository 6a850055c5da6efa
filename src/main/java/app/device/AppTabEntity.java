/*
 * Immutable value pairing an integer tab id with a non-null title, with equality, hashing and
 * string form built from both fields.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class AppTabEntity {
    public final int tabId;
    public final String tabTitle;

    public AppTabEntity(int tabId, String tabTitle) {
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

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppTabEntity)) return false;
        AppTabEntity o = (AppTabEntity) other;
        if (this.tabId != o.tabId) return false;
        return Intrinsics.areEqual(this.tabTitle, o.tabTitle);
    }

    @Override
    public int hashCode() {
        // The title can be used without a null check because the constructor rejects null; e.g. id
        // 3 gives 3*31 plus the title's hash.
        return Integer.hashCode(this.tabId) * 31 + this.tabTitle.hashCode();
    }

    @Override
    public String toString() {
        return "AppTabEntity(tabId=" + this.tabId + ", tabTitle=" + this.tabTitle + ")";
    }
}
