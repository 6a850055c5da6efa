/*
 * Callbacks from a gift panel for dismissal, sending and selection; the nested class gives empty
 * default bodies for the first two.
 */
package app.gift;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;

public interface GiftPanelListener {
    void onDismiss();
    void onSendGift();
    void onGiftSelected(GiftData gift);

    final class GiftAnimListenerDefaults {
        public static void onDismiss(GiftPanelListener giftPanelListener) {}
        public static void onSendGift(GiftPanelListener giftPanelListener) {}
    }
}
