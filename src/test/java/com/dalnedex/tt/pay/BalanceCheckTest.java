/*
 * Checks IPayApiService's balance check the way the call module uses it. A second user sets a call
 * price, and the signed-in caller is refused before any recharge. A recharge order is then marked
 * paid by the billing stub and queried, after which the same check passes. The callback-based
 * check is made synchronous by pumping the main looper.
 */
package com.dalnedex.tt.pay;

import static com.dalnedex.tt.pay.PayTestSupport.send;
import static com.dalnedex.tt.pay.PayTestSupport.server;
import static com.dalnedex.tt.pay.PayTestSupport.uid;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.payment.order.QueryOrderRequest;
import balance.BalanceResponse;
import callback2.ResultCallback;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import com.dalnedex.tt.pay.api.IPayApiService;
import com.dalnedex.tt.pay.coinspurchase.protocol.PayUnifiedRespV2;
import net.velnelin.PayUnifiedRequest;
import service.ServiceLocator;
import stubserver.PayBilling;

/** The balance check before a call (IPayApiService, as the call module uses it): refused below the callee's price, passed once a paid recharge arrives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BalanceCheckTest {
    @Before
    public void startBackend() throws Exception {
        PayTestSupport.start("13800138203");
    }

    @After
    public void stopBackend() {
        PayTestSupport.stop();
    }

    /**
     * Turns the callback into a return value: the anonymous class writes into the one-element
     * arrays, and idleUntil pumps the main looper until onResult has run. The error argument is
     * not kept, so only the result reaches the caller.
     */
    private BalanceResponse check(IPayApiService pay, long callee) {
        BalanceResponse[] out = new BalanceResponse[1];
        boolean[] done = new boolean[1];
        pay.checkPayTypeBalanceEnough(callee, "video", 1, "room-1", new ResultCallback<BalanceResponse>() {
            @Override
            public void onResult(BalanceResponse result, HttpErrorRsp err) {
                out[0] = result;
                done[0] = true;
            }
        });
        PayTestSupport.idleUntil(() -> done[0]);
        return out[0];
    }

    @Test
    public void callIsRefusedBelowThePriceAndAllowedAfterAPaidRecharge() throws Exception {
        // The callee is a second account on the same server; it sets its price with its own token,
        // so the caller's session in HttpMaster is untouched.
        JsonObject callee = PayTestSupport.login("13800138204");
        PayTestSupport.post("/api/user/setUserPrice", "type=1&price=30", callee.get("token").getAsString());
        long calleeUid = callee.getAsJsonObject("user").get("uid").getAsLong();
        IPayApiService pay = ServiceLocator.get(IPayApiService.class);

        BalanceResponse refused = check(pay, calleeUid);
        // Status 0 is the refusal expected for a caller who has paid nothing yet, and the type
        // echoes the requested "video".
        assertEquals(0, refused.getStatus());
        assertEquals("video", refused.type);

        PayUnifiedRespV2 order = send(new PayUnifiedRequest(uid, 2, "c6", "video_call", "", ""));
        PayBilling.markPaid(server, order.getData().getTradeNo());
        // The order is queried after markPaid, the same sequence under which CoinLogTest sees the
        // coins credited, before the check is repeated.
        send(new QueryOrderRequest(order.getData().getTradeNo()));
        assertEquals(1, check(pay, calleeUid).getStatus());
    }
}
