/*
 * Withdraws points through the real screens. A helper earns points, opens the points home, waits
 * for its withdraw list and taps the first goods, returning the detail page that tap starts. One
 * test walks the checks Confirm makes in order (points, Alipay account, real-name verification),
 * clearing each failure before tapping again. The other two complete a withdrawal of 1000 points,
 * by Alipay and by bank card. Each test reads the points back from the server to see whether
 * anything was deducted.
 */
package com.dalnedex.tt.pay;

import static com.dalnedex.tt.pay.PayTestSupport.server;
import static com.dalnedex.tt.pay.PayTestSupport.uid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.payment.model.UserInfoResponse;
import app.payment.order.UserInfoRequest;
import com.dalnedex.tt.pay.pointsexchange.EditAlipayAccountActivity;
import com.dalnedex.tt.pay.pointsexchange.PointsExchangeDetailActivity;
import com.dalnedex.tt.pay.pointsexchange.PointsExchangeHomeActivity;
import com.dalnedex.tt.me.MeTestSupport;
import stubserver.PayBilling;

/**
 * Withdrawing points from the points home (/wallet/point): its withdraw tab opens a goods' detail page, whose Confirm
 * checks the points, the Alipay account and the real-name verification before the confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes, for where the views land on the screen
@Config(application = Application.class, qualifiers = "w360dp-h640dp")
public class PointsWithdrawTest {
    @Before
    public void startBackend() throws Exception {
        PayTestSupport.start("13800138209");
    }

    @After
    public void stopBackend() {
        PayTestSupport.stop();
    }

    /** Opens the points home and taps the first withdraw goods (10 yuan for 1000 points), as a person does. */
    private PointsExchangeDetailActivity openTenYuanWithdrawal(float points) {
        PayBilling.earnPoints(server, uid, points, 4);
        PointsExchangeHomeActivity home = Robolectric.buildActivity(PointsExchangeHomeActivity.class).setup().get();
        TextView held = home.findViewById(R.id.tvCurrPoints);
        ViewPager2 pager = home.findViewById(R.id.vp);
        // Waits for both the held-points text and a goods list of exactly three rows, so the tap
        // below never hits an empty page.
        PayTestSupport.idleUntil(() -> held.getText().length() > 0 && goods(pager) != null);
        goods(pager).getChildAt(0).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // The home only records the intent it started; building the page from that intent follows
        // the user's tap.
        return Robolectric.buildActivity(PointsExchangeDetailActivity.class, started).setup().get();
    }

    private static RecyclerView goods(ViewPager2 pager) {
        RecyclerView list = pager.findViewById(R.id.mRv);
        // Returns null until the pager's list holds three children, which turns the wait above
        // into a wait for the list to fill.
        return list != null && list.getChildCount() == 3 ? list : null;
    }

    @Test
    public void withdrawalNeedsThePointsAnAlipayAccountAndRealName() {
        // 500 points is below the 1000 this goods needs, so the first check fails.
        PointsExchangeDetailActivity page = openTenYuanWithdrawal(500);
        page.findViewById(R.id.tvBtnConfirm).performClick();
        PayTestSupport.idleUntil(() -> page.getString(R.string.pay_point_not_enogh_tips).equals(MeTestSupport.toast()));

        // Adding 1000 makes 1500; refreshWallet brings the client wallet to 1500 before the page
        // checks it again.
        PayBilling.earnPoints(server, uid, 1000, 4);
        PayTestSupport.refreshWallet(1500);
        page.findViewById(R.id.tvBtnConfirm).performClick();
        PayTestSupport.idleUntil(() -> page.getString(R.string.pay_no_alipay_account_tips).equals(MeTestSupport.toast()));

        bindAlipay(page);
        page.findViewById(R.id.tvBtnConfirm).performClick();
        // With the points and an account in place, only the missing real-name verification stops
        // the withdrawal here.
        PayTestSupport.dialogShowing("请先完成实名认证").dismiss();
        // Nothing was withdrawn: all 1500 points stay on the server.
        assertEquals(1500f, PayTestSupport.<UserInfoResponse>send(new UserInfoRequest(uid)).points, 0f);
    }

    @Test
    public void verifiedUserWithAlipayWithdrawsAfterConfirming() throws Exception {
        PointsExchangeDetailActivity page = openTenYuanWithdrawal(1500);
        // With the 360x640dp screen and native graphics the class sets, Confirm must lie within
        // the visible screen.
        assertTrue(PayTestSupport.onScreen(page.findViewById(R.id.tvBtnConfirm)));
        bindAlipay(page);
        // The real-name verification, as the Me part's ID page sends it.
        PayTestSupport.post("/api/user/certify/idAuth", "name=Li&idNo=110101199001011234", PayTestSupport.token);

        page.findViewById(R.id.tvBtnConfirm).performClick();
        // The dialog text is the confirm string formatted with 1000, the points this withdrawal
        // costs.
        Dialog confirm = PayTestSupport.dialogShowing(page.getString(R.string.points_exchange_confirm_dialog_msg, 1000));
        confirm.findViewById(R.id.tvPositiveButton).performClick();
        // This dialog appears once the withdrawal has been submitted.
        PayTestSupport.dialogShowing("提现申请已提交");
        // 1500 minus the 1000 withdrawn leaves 500.
        assertEquals(500f, PayTestSupport.<UserInfoResponse>send(new UserInfoRequest(uid)).points, 0f);
    }

    @Test
    public void bankCardWithdrawalNeedsNoAlipayAccount() throws Exception {
        PointsExchangeDetailActivity page = openTenYuanWithdrawal(1500);
        // Real-name verification is still required for a bank card; only the Alipay binding is
        // skipped.
        PayTestSupport.post("/api/user/certify/idAuth", "name=Li&idNo=110101199001011234", PayTestSupport.token);

        // Switching to the bank card channel drops the Alipay check, so Confirm goes straight to
        // the dialog.
        page.findViewById(R.id.tvBankCard).performClick();
        page.findViewById(R.id.tvBtnConfirm).performClick();
        Dialog confirm = PayTestSupport.dialogShowing(page.getString(R.string.points_exchange_confirm_dialog_msg, 1000));
        confirm.findViewById(R.id.tvPositiveButton).performClick();
        PayTestSupport.dialogShowing("提现申请已提交");
        assertEquals(500f, PayTestSupport.<UserInfoResponse>send(new UserInfoRequest(uid)).points, 0f);
    }

    /** Binds an Alipay account from the detail page's bind button; the page then shows it. */
    private static void bindAlipay(PointsExchangeDetailActivity page) {
        page.findViewById(R.id.btnBindAlipay).performClick();
        Intent edit = shadowOf(page).getNextStartedActivity();
        EditAlipayAccountActivity editor = Robolectric.buildActivity(EditAlipayAccountActivity.class, edit).setup().get();
        EditText input = editor.findViewById(R.id.etContentInput);
        input.setText("pay@example.com");
        // Saves by calling onSaveClick with the input view rather than tapping a button.
        editor.onSaveClick(input);
        // The editor finishes once the save is done, so its finishing marks that the account is
        // stored.
        PayTestSupport.idleUntil(editor::isFinishing);
        // The detail page must show the new account without being rebuilt.
        assertTrue(MeTestSupport.shows(page.findViewById(R.id.tvAlipay), "pay@example.com"));
    }
}
