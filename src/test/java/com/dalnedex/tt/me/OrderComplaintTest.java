/*
 * Checks that recharge history lists a user's orders newest first and that an order's complaint
 * sheet reaches the server. The helper `order` places recharge orders straight through HttpMaster,
 * as the recharge page would, and blocks until each succeeds. The test then opens the history list
 * from a bare host, opens the detail of the top row, and submits the complaint sheet. It waits for
 * the server's "success" toast.
 */
package com.dalnedex.tt.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.me.order.HistoryOrdersActivity;
import com.dalnedex.tt.me.order.OrderDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import callback.HttpCallback;
import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import net.velnelin.PayUnifiedRequest;
import run.TestWait;
import toast.ToastUtils2;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * Recharge history and order complaints (J27, J28): the user's two recharge orders are listed newest
 * first; an order's "coins not received" row opens the complaint sheet, whose report the server takes.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderComplaintTest {
    /**
     * Started once for the class and stopped after it; each test uses its own phone account.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** A recharge order for these coin goods, as the recharge page places it. */
    private static void order(long uid, String goodsId) {
        boolean[] done = new boolean[1];
        HttpMaster.INSTANCE.request(new PayUnifiedRequest(uid, 1, goodsId, "mine", "", ""), new HttpCallback<Object>() {
            @Override
            public void onSuccess(DataFrom from, Object data) {
                done[0] = true;
            }

            @Override
            public void onFailure(DataFrom from, HttpErrorRsp error) {
            }
        });
        // Blocks until the server has accepted the order, so the next order or the list sees it.
        TestWait.until(() -> done[0]);
    }

    @Test
    public void orderProblemIsReported() throws Exception {
        Accounts.Account me = MeTestSupport.signIn(server, "13900001012");
        order(me.uid, "c6");
        // A short pause between the two orders keeps their times apart, so the later "c30" order
        // is the newer one and sorts to row 0.
        Thread.sleep(5);
        order(me.uid, "c30");
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HistoryOrdersActivity.Companion.start(host);
        HistoryOrdersActivity list = Robolectric.buildActivity(HistoryOrdersActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        // The count alone is not enough: row 0 must also be bound before its views can be read or
        // clicked.
        TestWait.until(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals(true, MeTestSupport.shows(rows.getChildAt(0), "310金币"));

        // Row 0 is the "c30" order, so the detail page opened from it shows the 30.00 amount
        // checked below.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = TestWait.started(app, list);
        OrderDetailActivity page = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        assertEquals("¥ 30.00", ((TextView) page.findViewById(R.id.tvAmount)).getText().toString());
        page.findViewById(R.id.vNotArrive).performClick();
        // No wait is needed here: the sheet is the latest dialog as soon as the click returns.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etPhoneNumber)).setText("13900001012");
        ((EditText) sheet.findViewById(R.id.etProblem)).setText("付款成功但金币没有到账");
        // the app drops a toast that repeats the last one within two seconds (an earlier test's "success")
        ToastUtils2.lastText = "";
        // The toast guard was reset just above, so a repeated "success" from an earlier test is
        // not swallowed.
        sheet.findViewById(R.id.tvSubmit).performClick();
        TestWait.until(() -> "success".equals(MeTestSupport.toast()));
    }
}
