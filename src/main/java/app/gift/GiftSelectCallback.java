/*
 * Single-method callback that receives the gift the user picked.
 */
package app.gift;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;

public interface GiftSelectCallback {
    void onSelect(GiftData gift);
}
