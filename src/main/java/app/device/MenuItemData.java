/*
 * Selectable menu entry with a fixed non-null id and title and a mutable integer status, where
 * status 1 means selected. Equality and hashing include status, so changing it on an item held in
 * a hash-based set or map changes that item's hash.
 */
package app.device;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemData {
    /**
     * The companion has no members and exists only as a static singleton.
     */
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final String title;
    public int status;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public MenuItemData(String id, String title, int status) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.status = status;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Any status other than 1, including 0 or a negative value, counts as not selected.
     */
    public final boolean isSelected() {
        return this.status == 1;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuItemData)) {
            return false;
        }
        MenuItemData o = (MenuItemData) other;
        if (!Intrinsics.areEqual(this.id, o.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }
        return this.status == o.status;
    }

    @Override
    public int hashCode() {
        // Folds id, title and status with multiplier 31: (id hash * 31 + title hash) * 31 +
        // status.
        return (((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.status;
    }

    @Override
    public String toString() {
        return "MenuItemData(id=" + this.id + ", title=" + this.title + ", status=" + this.status + ")";
    }
}
