/*
 * Runs an Alipay payment for an order that already exists. pay moves the work onto
 * YFTaskExecutor's runOnWork. There, runPayTask hands the order body to the Alipay SDK's PayTask,
 * reports the raw status and memo to IPayApiService, and maps the status to a ThirdPartyPayResult
 * for the callback. The callback is invoked inside that task, not posted back to the caller's
 * thread.
 */
package pay.client;

import android.app.Activity;

import app.util2.ResourceUtils;

import com.alipay.sdk.app.PayTask;
import com.dalnedex.tt.appbase.biz.pay.pojo.CoinGoods;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;
import com.dalnedex.tt.pay.R;
import com.dalnedex.tt.pay.api.IPayApiService;
import com.dalnedex.tt.pay.coinspurchase.protocol.PayUnifiedRespV2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import service.ServiceLocator;

public final class AliPayClient {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void pay(
            Activity act,
            PayUnifiedRespV2 unifiedResp,
            CoinGoods coinGoods,
            Function1<? super ThirdPartyPayResult, Unit> onPayResult
    ) {
        // PayTask.payV2 blocks until the Alipay flow ends, which is why it runs in the task passed
        // to runOnWork rather than on the calling thread.
        YFTaskExecutor.Companion.getInstance().runOnWork(() -> runPayTask(act, unifiedResp, onPayResult));
    }

    public static final void runPayTask(Activity act, PayUnifiedRespV2 unifiedResp, Function1<? super ThirdPartyPayResult, Unit> onPayResult) {
        Map<String, String> payV2 = new PayTask(act).payV2(unifiedResp.getData().getBody(), true);
        YFLog.INSTANCE.info("AliPayClient", "ali pay result: " + payV2);
        String statusCode = null;
        String errorMsg = null;
        // Only resultStatus and memo are kept. If a key is missing, its variable stays null and
        // the report reads, for example, "code=null|msg=null".
        for (Map.Entry<String, String> next : payV2.entrySet()) {
            if (Intrinsics.areEqual(next.getKey(), "resultStatus")) {
                statusCode = next.getValue();
            }
            if (Intrinsics.areEqual(next.getKey(), "result")) {
                next.getValue();
            }
            if (Intrinsics.areEqual(next.getKey(), "memo")) {
                errorMsg = next.getValue();
            }
        }
        ThirdPartyPayResult payRet;
        IPayApiService service = ServiceLocator.get(IPayApiService.class);
        if (service != null) {
            // The report is sent before the outcome is mapped, and for every outcome, including
            // cancel.
            IPayApiService.DefaultArgs.reportThirdPartyPayResult(service, unifiedResp.getData().getTradeNo(), 0, "code=" + statusCode + "|msg=" + errorMsg, null, 8, null);
        }
        // Any status other than 9000 or 6001, including a null status, falls into the generic
        // failure branch with result code 1.
        if (Intrinsics.areEqual(statusCode, "9000")) {
            // 支付成功
            String title = ResourceUtils.getString(R.string.pay_recharge_success);
            String str = unifiedResp.getExt().getSuccessMessage();
            if (str == null) {
                str = "充值成功";
            }
            String string = ResourceUtils.getString(R.string.got_it);
            // Mask 96 is 0x20 | 0x40, so tradeNo defaults to null and canContinueCall to 0. The
            // empty negativeBtn is kept. Both defaults are overwritten just below.
            payRet = new ThirdPartyPayResult(0, title, str, "", string, null, 0, 96, null);
        } else if (Intrinsics.areEqual(statusCode, "6001")) {
            // 用户取消支付
            payRet = ThirdPartyPayResult.Companion.createFailResultDefault$default(ThirdPartyPayResult.Companion, 2, null, 2, null);
        } else {
            // 其他失败
            payRet = ThirdPartyPayResult.Companion.createFailResultDefault$default(ThirdPartyPayResult.Companion, 1, null, 2, null);
        }
        // The order's trade number and canContinueCall are applied to success, cancel and failure
        // results alike.
        payRet.setTradeNo(unifiedResp.getData().getTradeNo());
        payRet.setCanContinueCall(unifiedResp.getExt().getCanContinueCall());
        // With a null callback, the result is still built and reported, then dropped.
        if (onPayResult == null) {
            return;
        }
        onPayResult.invoke(payRet);
    }
}
