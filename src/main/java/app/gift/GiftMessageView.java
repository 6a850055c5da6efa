/*
 * Contract for a view that shows a gift message, binds a GiftState, plays and resets its
 * animation, and reports picks through a GiftSelectCallback.
 */
package app.gift;

import android.view.View;

import gift.GiftState;

public interface GiftMessageView {
    void showGift(int giftNum, long giftId, String targetAccId, String gifImUrl);

    void setListener(GiftSelectCallback listener);
    void showGiftOverlay(long giftId, String msgId, boolean isInbound);

    View getLayout();

    void setImId(String imId);
    void playAnimation();

    void reset();
    void bind(GiftState audioMaskState);
    Object getData();
}
