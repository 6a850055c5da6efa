/*
 * Implements the payment service: init registers an IM notification listener that pushes coin
 * counts into the shared PayModel, and onExit removes that same listener and releases the model.
 * The one PayModel instance holds the cash data that getUserCashData reads and that notifications,
 * refreshes and updateUserDiamond change. Balance checks build a RoomListRequest and send it
 * through HttpMaster with a new BalanceCheckCallback. The remaining methods start purchase and
 * points screens with Intents or companion start helpers.
 */
package com.dalnedex.tt.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import cn.com.dalnedex.network.HttpMaster;

import balance.BalanceResponse;
import app.pay.PurchaseFragment;

import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNotification;
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.pay.api.IPayApiService;
import com.dalnedex.tt.pay.api.UserCashData;
import com.dalnedex.tt.pay.coinspurchase.CoinsPurchaseActivity;
import com.dalnedex.tt.pay.coinspurchase.CoinsPurchaseActivityDialog;
import com.dalnedex.tt.pay.coinspurchase.CoinsPurchaseBaseFragment;
import com.dalnedex.tt.pay.pointsexchange.PointsExchangeHomeActivity;
import com.dalnedex.tt.pay.pointshistory.MyPointsLogActivity;

import app.pay.PayModel;

import callback2.ResultCallback;

import pay.client.CallEventListeners;
import pay.client.ImCustomListener;

import app.activity.ActivityTracker;

import app.payment.order.RoomListRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * IPayApiService$$Proxy constructs this class directly, creating a new instance on each
 * buildService call.
 */
@Keep
public final class PayApiService implements IPayApiService {
    /**
     * BalanceCheckCallback also logs under this tag.
     */
    public final static String TAG = "PayApiService";

    public static final Companion Companion = new Companion(null);


    /**
     * Shared by every method here and released in onExit, so calls after onExit act on a released
     * model.
     */
    private final PayModel mPayModel = new PayModel();


    /**
     * Kept in a field so onExit removes the very object init added; a new anonymous instance there
     * would not match.
     */
    private final ImCustomListener mNimCustomNotification = new ImCustomListener() {
        @Override
        public void onImNotificationReceive(ImCustomNotification ntf) {
            Intrinsics.checkNotNullParameter(ntf, "ntf");
            YFLog.INSTANCE.debug(TAG, "onImNotificationReceive ntf=" + ntf);

            ImCustomNtfContent ntfContent = ntf.parseContent();
            // A notification whose content parses to null changes nothing.
            if (ntfContent == null) {
                return;
            }

            // Routed through updateUserDiamond so pushed coin counts are logged and applied the
            // same way as outside calls.
            updateUserDiamond(ntfContent.getCoin());
        }
    };


    @Override
    public void init() {
        // The key 2 must match the one passed to removeListener in onExit.
        CallEventListeners.INSTANCE.addListener(2, mNimCustomNotification);
    }


    @Override
    public void onExit() {
        CallEventListeners.INSTANCE.removeListener(2, mNimCustomNotification);

        mPayModel.release();
    }

    @Override
    public void checkPayTypeBalanceEnough(long uid, String type, int source, String roomId, ResultCallback<BalanceResponse> listener) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(listener, "listener");

        YFLog.INSTANCE.info(TAG, "checkPayTypeBalanceEnough uid=" + uid + ", type=" + type + ", source=" + source + ", roomId=" + roomId);

        // Each request gets its own callback, which carries this call's source and type to stamp
        // onto the response.
        BalanceCheckCallback mBalanceCheckCallback = new BalanceCheckCallback(listener, source, type);
        RoomListRequest checkRequest = new RoomListRequest(uid, type, source, roomId);
        HttpMaster.INSTANCE.request(checkRequest, mBalanceCheckCallback);
    }


    @Override
    public PurchaseFragment getPurchaseFragment() {
        return new CoinsPurchaseBaseFragment();
    }


    @Override
    public UserCashData getUserCashData(boolean refresh) {
        // With refresh false the model's current data is returned without a request; the value is
        // read right after refreshCashData returns.
        if (refresh) {
            mPayModel.refreshCashData();
        }
        return mPayModel.getCashData();
    }


    @Override
    public void showCoinsPurchaseDialog(Context ctx, String from, String targetIMId, String targetName) {
        Intrinsics.checkNotNullParameter(from, "from");

        YFLog.INSTANCE.debug(TAG, "showDiamondPurchaseDialog from=" + from + ", imId=" + targetIMId);

        // A null ctx falls back to the top activity; if that is also null the dialog is skipped
        // without any error.
        if (ctx == null) {
            ctx = ActivityTracker.instance.getTopActivity();
        }

        if (ctx != null) {
            CoinsPurchaseActivityDialog.Companion.start(ctx, from, targetIMId, targetName);
        }
    }


    @Override
    public void toCoinsPurchaseActivity(Context ctx, String from, String targetIMId, String targetName) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(from, "from");

        Intent intent = new Intent(ctx, CoinsPurchaseActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context; setFlags replaces any other flags, and none are set here.
        if (!(ctx instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("from", from);
        intent.putExtra("target_imid", targetIMId);
        intent.putExtra("cname", targetName);
        // The extra is always false from this entry point.
        intent.putExtra("exit_after_recharge_success", false);

        ctx.startActivity(intent);
    }


    @Override
    public void toPointsExchangeActivity(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intent intent = new Intent(ctx, PointsExchangeHomeActivity.class);
        if (!(ctx instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        ctx.startActivity(intent);
    }


    @Override
    public void toPointsLogActivity(Activity activity, int type) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        MyPointsLogActivity.Companion.start(activity, type);
    }


    /**
     * Same refresh as getUserCashData(true), without reading the data back.
     */
    @Override
    public void updateUserCashData() {
        mPayModel.refreshCashData();
    }


    @Override
    public void updateUserDiamond(float diamond) {
        YFLog.INSTANCE.debug(TAG, "updateUserDiamond diamond=" + diamond);

        mPayModel.updateDiamond(diamond);
    }


    @Override
    public void reportThirdPartyPayResult(String orderId, int status, String extInfo, String userCancelRspJson) {
        // The strings given to checkNotNullParameter are the names reported if an argument is
        // null; orderId is not checked.
        Intrinsics.checkNotNullParameter(extInfo, "content");
        Intrinsics.checkNotNullParameter(userCancelRspJson, "ext");
        mPayModel.reportThirdPartyPayResult(orderId, status, extInfo, userCancelRspJson);
    }


    /**
     * Has no members; the marker constructor only delegates and is called with null by the static
     * field above.
     */
    public final static class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
