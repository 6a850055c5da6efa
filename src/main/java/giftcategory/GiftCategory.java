package giftcategory;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;

import java.util.List;

/** One page of the gift grid (GiftListLayout: eight gifts a page). */
public final class GiftCategory {
    private final List<GiftData> gifts;

    public GiftCategory(List<GiftData> gifts) {
        this.gifts = gifts;
    }

    public List<GiftData> getGifts() {
        return gifts;
    }
}
