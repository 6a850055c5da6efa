/*
 * Drives the Alipay account page under Robolectric against the plain-answer backend that
 * PayTestSupport starts for each test and stops after it. It checks the saved account end to end:
 * typed text is filtered, saving closes the page, and a points withdrawal to Alipay for that
 * account is accepted and lowers the points.
 */
package com.dalnedex.tt.pay;

import static com.dalnedex.tt.pay.PayTestSupport.send;
import static com.dalnedex.tt.pay.PayTestSupport.server;
import static com.dalnedex.tt.pay.PayTestSupport.uid;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.payment.model.UserInfoResponse;
import app.payment.order.UserInfoRequest;
import com.dalnedex.tt.pay.pointsexchange.EditAlipayAccountActivity;
import com.dalnedex.tt.pay.pointsexchange.protocol.PointsWithdrawResp;
import points.PointsWithdrawRequest;
import stubserver.PayBilling;

/** The Alipay account page keeps only the allowed characters and saves the account, which an Alipay withdrawal then uses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlipayAccountTest {
    @Before
    public void startBackend() throws Exception {
        // Logs this phone in on a fresh server and binds the session, routes, pay service and
        // HttpMaster to it; stop() below puts HttpMaster back on the app's own set-up.
        PayTestSupport.start("13800138207");
    }

    @After
    public void stopBackend() {
        PayTestSupport.stop();
    }

    @Test
    public void savedAccountLetsPointsBeWithdrawnToAlipay() {
        EditAlipayAccountActivity page = Robolectric.buildActivity(EditAlipayAccountActivity.class).setup().get();
        EditText input = page.findViewById(R.id.etContentInput);
        input.setText("pay@example.com");
        // The appended non-ASCII character must be dropped by the field, leaving the typed address
        // unchanged.
        input.append("中");
        assertEquals("pay@example.com", input.getText().toString());

        page.onSaveClick(input);
        // Saving goes through HttpMaster asynchronously, so the test pumps the main looper until
        // the page reports it is finishing.
        PayTestSupport.idleUntil(page::isFinishing);

        PayBilling.earnPoints(server, uid, 1500, 4);
        PointsWithdrawResp resp = send(new PointsWithdrawRequest(uid, "pay@example.com", "w10", "ali", 1));
        assertEquals("提现申请已提交", resp.getTitle());
        // With 1500 passed to earnPoints and 500 expected afterwards, the withdrawal must take
        // 1000 points; the delta of 0 asks for an exact float match.
        assertEquals(500f, PayTestSupport.<UserInfoResponse>send(new UserInfoRequest(uid)).points, 0f);
    }
}
