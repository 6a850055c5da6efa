/*
 * Relays the gift list HTTP result to an optional ResultCallback: the state with a null error on
 * success, or a null state with the error on failure. After reporting a failure, it may raise an
 * auth dialog over the top activity unless the request was silent.
 */
package app.gift2;

import android.app.Activity;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;
import com.dalnedex.tt.base.log.YFLog;

import app.activity.ActivityTracker;

import auth.AuthUtil;

import callback2.ResultCallback;

import gift.GiftState;

import callback.HttpCallback;

import java.util.List;

public final class GiftListCallback extends HttpCallback<GiftState> {
    private final ResultCallback<GiftState> callback;
    private final int position;
    private final boolean silent;

    public GiftListCallback(ResultCallback<GiftState> callback, boolean silent, int position) {
        this.callback = callback;
        this.silent = silent;
        this.position = position;
    }

    @Override
    public void onFailure(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        YFLog.INSTANCE.info("GiftModel", "getGiftList failed code:" + httpErrorRsp);
        if (this.callback != null) {
            this.callback.onResult(null, httpErrorRsp);
        }
        // Silent requests and null errors stop here, after the callback has already been told
        // about the failure.
        if (this.silent || httpErrorRsp == null) {
            return;
        }
        int position = this.position;
        AuthUtil authUtil = AuthUtil.INSTANCE;
        // The dialog appears only for position 2, for a code that isAuthDialogCode accepts, and
        // only when a top activity exists; its title comes from the code and its body from the
        // error message.
        if (authUtil.isAuthDialogCode(httpErrorRsp.code) && position == 2) {
            Activity topActivity = ActivityTracker.instance.getTopActivity();
            if (topActivity != null) {
                authUtil.showAuthDialog(topActivity, authUtil.getAuthDialogTitle(httpErrorRsp.code), httpErrorRsp.message, httpErrorRsp.code, null, null, null, false, null);
            }
        }
    }

    @Override
    public void onSuccess(DataFrom dataFrom, GiftState giftState) {
        // The lists are read only to log their sizes; a null state logs null counts and is still
        // passed to the callback.
        List<GiftData> giftList = giftState != null ? giftState.getGiftList() : null;
        List<GiftData> backpackGifts = giftState != null ? giftState.getBackpackGifts() : null;
        YFLog.INSTANCE.info("GiftModel", "getGiftList success: " + (giftList != null ? Integer.valueOf(giftList.size()) : null) + ", " + (backpackGifts != null ? Integer.valueOf(backpackGifts.size()) : null));
        if (this.callback != null) {
            this.callback.onResult(giftState, null);
        }
    }
}
