/*
 * Holds a page of CoinsLogEntry items with a type code and a page size that defaults to 20 when
 * mask bit 4 is set.
 */
package app.points;

import java.util.List;

import coinlog.CoinsLogEntry;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PointsPage {
    public final int pageSize;
    public final int pageType;
    public final List<CoinsLogEntry> items;

    public PointsPage(int i, List list, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, list, (i3 & 4) != 0 ? 20 : i2);
    }

    public PointsPage(int i, List<CoinsLogEntry> list, int i2) {
        this.pageType = i;
        this.items = list;
        this.pageSize = i2;
    }

    public final List<CoinsLogEntry> getItems() {
        return this.items;
    }

    public final boolean isTypeOne() {
        return this.pageType == 1;
    }

    /**
     * True only when items is non-null and shorter than pageSize: 12 of 20 gives true, while
     * exactly 20 or a null list gives false.
     */
    public final boolean hasMore() {
        List<CoinsLogEntry> list = this.items;
        return list != null && list.size() < this.pageSize;
    }
}
