/*
 * Contract for a gift-picking panel that takes a gift list and a selected gift, reports to a
 * GiftPanelListener, and exposes its layout, refresh, tip, hide and destroy steps.
 */
package app.gift;

import android.view.View;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;

import java.util.List;

public interface GiftPanelView {
    void setGiftList(List<GiftData> giftList);
    void setListener(GiftPanelListener listener);
    void setSelectedGift(GiftData gift);

    View getLayout();
    void refresh();
    void onDestroy();
    void showTip(String msg, String action);
    void hide();
}
