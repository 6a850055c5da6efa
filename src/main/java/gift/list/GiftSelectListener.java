/*
 * Receives the gift the adapter picked, whether by a tap or by auto-selection.
 */
package gift.list;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;

public interface GiftSelectListener {
    void setCurrGift(
            GiftData gift
    );
}
