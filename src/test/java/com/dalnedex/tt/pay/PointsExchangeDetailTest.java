/*
 * Runs the points-to-coins exchange end to end. Points are earned on the server and the wallet is
 * loaded into the pay service. The detail page is then launched through its companion start with a
 * goods priced at 600 points, and Confirm is tapped. Afterwards the account is read back from the
 * server, so the test checks what the server holds rather than what the page shows.
 */
package com.dalnedex.tt.pay;

import static com.dalnedex.tt.pay.PayTestSupport.send;
import static com.dalnedex.tt.pay.PayTestSupport.server;
import static com.dalnedex.tt.pay.PayTestSupport.uid;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.payment.model.UserInfoResponse;
import app.payment.order.UserInfoRequest;
import com.dalnedex.tt.pay.api.IPayApiService;
import com.dalnedex.tt.pay.pointsexchange.PointsExchangeDetailActivity;
import com.dalnedex.tt.pay.pointsexchange.pojo.PointsDiamondGoods;
import service.ServiceLocator;
import stubserver.PayBilling;

/** The exchange detail page, opened from the points-to-coins tab, turns points into coins on confirm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointsExchangeDetailTest {
    @Before
    public void startBackend() throws Exception {
        PayTestSupport.start("13800138208");
    }

    @After
    public void stopBackend() {
        PayTestSupport.stop();
    }

    @Test
    public void confirmingAPointsToCoinsGoodsConvertsThePoints() {
        PayBilling.earnPoints(server, uid, 700, 4);
        // The points home loads the wallet before its tabs open the detail page (which checks the points held).
        IPayApiService pay = ServiceLocator.get(IPayApiService.class);
        pay.updateUserCashData();
        // The detail page checks the points held against this wallet, so the wallet must read 700
        // before the page opens.
        PayTestSupport.idleUntil(() -> pay.getUserCashData(false).getPoints() == 700f);
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        PointsExchangeDetailActivity.Companion.start(tab, null, new PointsDiamondGoods(2, "2", 60, 5, 600, ""));
        // start() only records an intent on the launching activity; that intent is what builds the
        // real page below.
        Intent started = org.robolectric.Shadows.shadowOf(tab).getNextStartedActivity();
        PointsExchangeDetailActivity page = Robolectric.buildActivity(PointsExchangeDetailActivity.class, started).setup().get();
        assertEquals("60金币", ((TextView) page.findViewById(R.id.tvFee)).getText().toString());

        page.findViewById(R.id.tvBtnConfirm).performClick();
        // The conversion finishes in the background; waiting for the coins to reach 65 makes sure
        // it has landed before the points are read.
        PayTestSupport.idleUntil(() -> PayTestSupport.<UserInfoResponse>send(new UserInfoRequest(uid)).coin == 65f);
        // 700 earned minus the goods' 600 points leaves 100.
        assertEquals(100f, PayTestSupport.<UserInfoResponse>send(new UserInfoRequest(uid)).points, 0f);
    }
}
