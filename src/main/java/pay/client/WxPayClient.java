/*
 * Drives a WeChat Pay payment in two steps. pay stores the order as pendingResp, lazily creates
 * and registers the IWXAPI, builds a PayReq from the order data and sends it. Later,
 * handleResponse takes the SDK reply wrapped in ThirdPayResponse, reports the error code and text
 * to IPayApiService, maps them to a ThirdPartyPayResult and clears pendingResp. handleResponse
 * must follow pay on the same instance, or it returns null. Only one order is tracked at a time,
 * so a second pay before the reply replaces the first.
 */
package pay.client;

import android.content.Context;

import app.pay.ThirdPayResponse;
import app.util2.ResourceUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalnedex.tt.appbase.biz.pay.pojo.CoinGoods;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.pay.R;
import com.dalnedex.tt.pay.api.IPayApiService;
import com.dalnedex.tt.pay.coinspurchase.protocol.PayUnifiedRespV2;
import com.dalnedex.tt.pay.coinspurchase.protocol.PayUnifiedRespV2Data;

import kotlin.jvm.internal.DefaultConstructorMarker;

import service.ServiceLocator;

import share.WeChatManager;

public final class WxPayClient {
    public static final Companion Companion = new Companion(null);

    public IWXAPI wxApi;

    // Order awaiting the WeChat pay callback
    public PayUnifiedRespV2 pendingResp;

    public final void initApi(Context ctx) {
        // The early return keeps creation and registration to once per instance. If createWXAPI
        // produced null, the next call tries again.
        if (this.wxApi != null) {
            return;
        }
        WeChatManager config = WeChatManager.INSTANCE;
        this.wxApi = WXAPIFactory.createWXAPI(ctx, config.getAppId(), true);
        IWXAPI iWXAPI = this.wxApi;
        if (iWXAPI == null) {
            return;
        }
        iWXAPI.registerApp(config.getAppId());
    }

    /**
     * Copies the order's fields one-to-one into the request. extData carries a fixed marker
     * string.
     */
    public final PayReq buildPayReq(PayUnifiedRespV2Data orderInfo) {
        PayReq req = new PayReq();
        req.appId = orderInfo.getAppId();
        req.prepayId = orderInfo.getPrepayId();
        req.nonceStr = orderInfo.getNonceStr();
        req.sign = orderInfo.getPaySign();
        req.partnerId = orderInfo.getPartnerId();
        req.timeStamp = orderInfo.getTimeStamp();
        req.packageValue = orderInfo.getPackageValue();
        req.signType = orderInfo.getSignType();
        req.extData = "tietie";
        return req;
    }

    public final void pay(Context context, PayUnifiedRespV2 rsp, CoinGoods coinGoods) {
        // Stored before sending and kept even when wxApi is null or sendReq fails, so a later
        // reply still maps against this order.
        this.pendingResp = rsp;
        initApi(context);
        PayReq payReq = buildPayReq(rsp.getData());
        IWXAPI iWXAPI = this.wxApi;
        // The send result is only logged. It is null when no API could be created.
        Boolean result = iWXAPI == null ? null : iWXAPI.sendReq(payReq);
        YFLog.INSTANCE.info("WxPayClient", "result: " + result);
    }

    public final ThirdPartyPayResult handleResponse(ThirdPayResponse resp) {
        // A reply with no pending order, because nothing was sent or it was already handled,
        // returns null. A repeated callback therefore yields only one result.
        if (this.pendingResp == null) {
            return null;
        }
        IPayApiService service = ServiceLocator.get(IPayApiService.class);
        if (service != null) {
            String tradeNo = (pendingResp != null && pendingResp.getData() != null) ? pendingResp.getData().getTradeNo() : null;
            // A missing wxResp is reported with code -10000 and msg null.
            IPayApiService.DefaultArgs.reportThirdPartyPayResult(service, tradeNo, 0, "code=" + (resp.getWxResp() == null ? -10000 : resp.getWxResp().errCode) + "|msg=" + (resp.getWxResp() == null ? null : resp.getWxResp().errStr), null, 8, null);
        }
        ThirdPartyPayResult payRet = null;
        Integer errCode = resp.getWxResp() != null ? resp.getWxResp().errCode : null;
        // errCode 0 maps to success, and -2 maps to result code 2, like Alipay's 6001 cancel path.
        // A null errCode or any other value maps to 1. For example, errCode -1 gives 1.
        if (errCode == null || errCode != 0) {
            if (errCode == null || errCode != -2) {
                payRet = ThirdPartyPayResult.Companion.createFailResultDefault$default(ThirdPartyPayResult.Companion, 1, null, 2, null);
            } else {
                payRet = ThirdPartyPayResult.Companion.createFailResultDefault$default(ThirdPartyPayResult.Companion, 2, null, 2, null);
            }
        } else {
            String title = ResourceUtils.getString(R.string.pay_recharge_success);
            String successMessage = null;
            if (pendingResp != null && pendingResp.getExt() != null) {
                successMessage = pendingResp.getExt().getSuccessMessage();
            }
            if (successMessage == null) {
                successMessage = "充值成功";
            }
            String string = ResourceUtils.getString(R.string.got_it);
            // Mask 104 nulls negativeBtn and tradeNo and zeroes canContinueCall. The last two are
            // replaced just below.
            payRet = new ThirdPartyPayResult(0, title, successMessage, null, string, null, 0, 104, null);
        }
        payRet.setTradeNo(pendingResp != null && pendingResp.getData() != null ? pendingResp.getData().getTradeNo() : null);
        payRet.setCanContinueCall(pendingResp != null && pendingResp.getExt() != null ? pendingResp.getExt().getCanContinueCall() : 0);
        // Cleared only after the result is built, so the same order is never mapped twice.
        this.pendingResp = null;
        return payRet;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
