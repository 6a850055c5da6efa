package model;

import java.util.List;

import j9.c_2;

/**
 * 卡片分页
 */
public final class CardPage {

    /**
     * Fields start unset, with list null, hasMore false and lastId 0 until assigned.
     */
    @c_2("list")
    public List<BagCard> list;

    @c_2("hasMore")
    public boolean hasMore;

    @c_2("lastId")
    public int lastId;

    public final List<BagCard> getList() {
        return list;
    }

    public final boolean getHasMore() {
        return hasMore;
    }

    public final int getLastId() {
        return lastId;
    }
}
