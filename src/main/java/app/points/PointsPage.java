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

    public PointsPage(int pageType, List list, int pageSize, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(pageType, list, (mask & 4) != 0 ? 20 : pageSize);
    }

    public PointsPage(int pageType, List<CoinsLogEntry> list, int pageSize) {
        this.pageType = pageType;
        this.items = list;
        this.pageSize = pageSize;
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
