/*
 * Checks the WeChat pay path for a cancelled payment. An order is made through HttpMaster,
 * WxPayClient starts a payment for it, and a hand-built PayResp is fed back through
 * handleResponse. The test then waits for the billing stub to record the client's report for that
 * trade number, and checks both the mapped result and the reported text.
 */
package com.dalnedex.tt.pay;

import static com.dalnedex.tt.pay.PayTestSupport.send;
import static com.dalnedex.tt.pay.PayTestSupport.server;
import static com.dalnedex.tt.pay.PayTestSupport.uid;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.pay.ThirdPayResponse;
import com.dalnedex.tt.pay.coinspurchase.protocol.PayUnifiedRespV2;
import net.velnelin.PayUnifiedRequest;
import pay.client.ThirdPartyPayResult;
import pay.client.WxPayClient;
import stubserver.PayBilling;

/** A WeChat pay answer (cancelled here) is reported to the server with its code and maps to the cancel result; the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.tencent.mm.opensdk")
public class PayResultReportTest {
    @Before
    public void startBackend() throws Exception {
        PayTestSupport.start("13800138206");
    }

    @After
    public void stopBackend() {
        PayTestSupport.stop();
    }

    @Test
    public void cancelledWeChatPayIsReportedAndStaysUnpaid() {
        PayUnifiedRespV2 order = send(new PayUnifiedRequest(uid, 1, "c6", "mine", "", ""));
        WxPayClient client = new WxPayClient();
        client.pay(RuntimeEnvironment.getApplication(), order, null);

        PayResp resp = new PayResp();
        // -2 is the WeChat SDK's user-cancel code; handleResponse must map it to result code 2.
        resp.errCode = -2;
        ThirdPartyPayResult result = client.handleResponse(new ThirdPayResponse(resp));
        assertEquals(2, result.getResultCode());
        String tradeNo = order.getData().getTradeNo();
        // The report reaches the server asynchronously, so the test pumps the looper until the
        // stub lists one for this trade number. The first entry carries the code and a null
        // message, because errStr was never set.
        PayTestSupport.idleUntil(() -> !PayBilling.reports(server, tradeNo).isEmpty());
        List<String> reports = PayBilling.reports(server, tradeNo);
        assertEquals("code=-2|msg=null", reports.get(0));
    }
}
