/*
 * Declares the payment module's contract: cash data access and refresh, diamond updates, balance
 * checks, purchase and points screens, pay result reporting, and the init/onExit lifecycle.
 * DefaultArgs holds static bridges that take a bit mask and an extra object in addition to the
 * normal arguments. Each set bit replaces the matching argument with a default, and then the
 * bridge calls the real method on the passed instance. A non-null extra object always throws
 * UnsupportedOperationException.
 */
package com.dalnedex.tt.pay.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import balance.BalanceResponse;
import app.pay.PurchaseFragment;

import callback2.ResultCallback;

/**
 * PayApiService is the implementation built for this interface by IPayApiService$$Proxy.
 */
@Keep
public interface IPayApiService {


    /**
     * 钱夹用户数据.
     */
    UserCashData getUserCashData(boolean requestIfNull);

    /**
     * 更新用户钱包数据.
     */
    void updateUserCashData();


    /**
     * 更新用户钻石数量.
     *
     * @param diamond 钻石数量
     */
    void updateUserDiamond(float diamond);


    /**
     * 检查支付类型余额是否充足.
     */
    void checkPayTypeBalanceEnough(long uid, String type, int source, String roomId, ResultCallback<BalanceResponse> listener);


    /**
     * 充值UI Fragment.
     */
    PurchaseFragment getPurchaseFragment();


    /**
     * 充值UI Dialog显示.
     *
     * @param from       充值事件来源Id.
     * @param targetIMId 打赏目标IMId.
     */
    void showCoinsPurchaseDialog(Context ctx, String from, String targetIMId, String targetName);


    /**
     * 充值UI Activity显示.
     *
     * @param from         充值事件来源Id.
     * @param targetIMId   打赏目标IMId.
     */
    void toCoinsPurchaseActivity(Context ctx, String from, String targetIMId, String targetName);


    /**
     * PayApiService adds FLAG_ACTIVITY_NEW_TASK when ctx is not an Activity.
     */
    void toPointsExchangeActivity(Context ctx);


    /**
     * type is passed unchanged to MyPointsLogActivity.Companion.start.
     */
    void toPointsLogActivity(Activity ctx, int type);


    /**
     * 支付(充值)结果上报
     */
    void reportThirdPartyPayResult(String orderId, int status, String extInfo, String failedRspStr);

    /**
     * Registers for IM notifications; diamond updates pushed by notifications only arrive after
     * this call.
     */
    void init();


    /**
     * Unregisters the notification listener and releases the shared model.
     */
    void onExit();


    /**
     * 默认参数的桥接方法.
     */
    final class DefaultArgs {


        /**
         * showCoinsPurchaseDialog.
         *
         * @see #showCoinsPurchaseDialog
         */
        public static void showCoinsPurchaseDialog(IPayApiService _this, Context ctx, String entrance, String imId, String targetName, int mask, Object ig) {
            // Bit 1<<n stands for the nth parameter after _this: 1 is ctx, 2 is entrance, 4 is
            // imId, 8 is targetName. Entrance has no default, so bit 2 changes nothing. For
            // example, mask 12 passes the caller's ctx and entrance with imId and targetName set
            // to null.
            if (ig != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showCoinsPurchaseDialog");
            } else {
                if ((mask & 1) != 0) {
                    ctx = null;
                }

                if ((mask & 4) != 0) {
                    imId = null;
                }

                if ((mask & 8) != 0) {
                    targetName = null;
                }
                _this.showCoinsPurchaseDialog(ctx, entrance, imId, targetName);
            }
        }


        /**
         * toCoinsPurchaseActivity.
         *
         * @see #toCoinsPurchaseActivity
         */
        public static void toCoinsPurchaseActivity(IPayApiService _this, Context ctx, String entrance, String imId, String targetName, int mask, Object ig) {
            if (ig != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toCoinsPurchaseActivity");
            } else {
                // Only imId (4) and targetName (8) have defaults; ctx and entrance are always
                // passed as given, so mask 1 or 2 has no effect.
                if ((mask & 4) != 0) {
                    imId = null;
                }

                if ((mask & 8) != 0) {
                    targetName = null;
                }
                _this.toCoinsPurchaseActivity(ctx, entrance, imId, targetName);
            }
        }


        /**
         * getUserCashData.
         *
         * @see #getUserCashData
         */
        public static UserCashData getUserCashData(IPayApiService _this, boolean requestIfNull, int mask, Object ig) {
            if (ig != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserCashData");
            } else {
                // Bit 1 is requestIfNull, defaulting to false, which in PayApiService skips the
                // refresh.
                if ((mask & 1) != 0) {
                    requestIfNull = false;
                }
                return _this.getUserCashData(requestIfNull);
            }
        }


        /**
         * reportThirdPartyPayResult.
         *
         * @see #reportThirdPartyPayResult
         */
        public static void reportThirdPartyPayResult(IPayApiService _this, String orderId, int status, String extInfo, String failedRspStr, int mask, Object ig) {
            if (ig != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reportThirdPartyPayResult");
            } else {
                // Only the fourth parameter has a default: with mask 9, bit 1 is ignored and
                // failedRspStr becomes an empty string.
                if ((mask & 8) != 0) {
                    failedRspStr = "";
                }
                _this.reportThirdPartyPayResult(orderId, status, extInfo, failedRspStr);
            }
        }
    }
}
