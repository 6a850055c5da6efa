/*
 * Receives the result of a gift message sent by CallingViewModel.sendGiftMessage and publishes it
 * through the view model's giftData. On success it posts the gift, marked as sent by this user; on
 * failure or exception it posts null.
 */
package com.dalnedex.tt.call.calling;

import com.netease.nimlib.sdk.RequestCallback;
import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;

public final class CallingViewModel$GiftSendCallback implements RequestCallback<Void> {

    public final GiftData gift;
    public final CallingViewModel viewModel;

    public CallingViewModel$GiftSendCallback(GiftData gift, CallingViewModel viewModel) {
        this.gift = gift;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Void param) {
        // The flag is set before the gift is posted, so observers already see it marked as sent by
        // this user.
        gift.setSendBySelf(true);
        viewModel.giftData.setValue(gift);
    }

    @Override
    public void onException(Throwable exception) {
        viewModel.giftData.setValue(null);
    }

    @Override
    public void onFailed(int code) {
        viewModel.giftData.setValue(null);
    }
}
