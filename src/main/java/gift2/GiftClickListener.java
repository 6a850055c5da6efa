/*
 * Receives the GiftData item that was clicked in a gift grid.
 */
package gift2;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;

public interface GiftClickListener {
   void onGiftClick(GiftData gift);
}
