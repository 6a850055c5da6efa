/*
 * Carries one page of bag cards from JSON: the card list, whether another page exists, and lastId;
 * the fields are mutable and stay null, false and 0 until Gson fills them.
 */
package model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 卡片分页
 */
public final class CardPage {

    @SerializedName("list")
    public List<BagCard> list;

    @SerializedName("hasMore")
    public boolean hasMore;

    @SerializedName("lastId")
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
