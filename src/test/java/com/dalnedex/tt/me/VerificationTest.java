/*
 * Checks that the auth centre keeps bank card binding shut until the ID check has passed, then
 * lets it through. The test taps the bank card row on a fresh account and expects a refusal toast.
 * It then runs the ID check through its route with the id_only flag. It opens a new auth centre
 * once AccountModel reports the ID as verified, binds a card and expects it stored in masked form.
 * Each step waits on the screen or the account before the next, because every answer comes back
 * asynchronously from the shared backend server.
 */
package com.dalnedex.tt.me;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnedex.tt.me.auth.AuthCenterActivity;
import com.dalnedex.tt.me.bankauth.BankCardAuthActivity;
import com.dalnedex.tt.me.idauth.IdCardAuthActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.AccountModel;
import run.TestWait;
import stubserver.BackendServer;

/**
 * The auth centre (J12, J13, J16): the bank card row stays shut until the ID is verified; after the
 * ID-only check (route /setting/idAuth?id_only=1) the refreshed account opens it, and a bound card
 * shows masked on the account.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void verifiedIdOpensBankCardBinding() {
        // A fresh phone number gives an account with no ID verified, so the first tap on the card
        // row must be refused.
        MeTestSupport.signIn(server, "13900001011");
        Application app = RuntimeEnvironment.getApplication();
        AuthCenterActivity centre = Robolectric.buildActivity(AuthCenterActivity.class).setup().get();
        centre.findViewById(R.id.vBankCardBind).performClick();
        // The refusal comes back as a toast, not a new screen, so the test polls the last toast
        // text.
        TestWait.until(() -> "请先完成手机号和实名认证".equals(MeTestSupport.toast()));

        // The id_only flag makes the route open the ID check that takes just a name and an ID
        // number.
        ARouter.getInstance().build("/setting/idAuth").withInt("id_only", 1).navigation(app);
        IdCardAuthActivity id = Robolectric.buildActivity(IdCardAuthActivity.class, TestWait.started(app, null)).setup().get();
        ((EditText) id.findViewById(R.id.etNameInput)).setText("张三");
        ((EditText) id.findViewById(R.id.etIdInput)).setText("11010119900101123X");
        id.findViewById(R.id.tvBtnNext).performClick();
        // The check page finishes itself once the server accepts the submission, which marks the
        // end of this step.
        TestWait.until(id::isFinishing);

        // A new auth centre is built because the first one read the account before the ID was
        // verified.
        centre = Robolectric.buildActivity(AuthCenterActivity.class).setup().get();
        // The test waits for the refreshed account to report the ID as verified before it taps,
        // otherwise the row would still be shut.
        TestWait.until(() -> AccountModel.instance.getUserInfo().getIdAuth() == 1);
        centre.findViewById(R.id.vBankCardBind).performClick();
        // This time the tap must start an activity from the centre, and the next assertion checks
        // that it is the bank card page.
        Intent next = TestWait.started(app, centre);
        assertEquals(BankCardAuthActivity.class.getName(), next.getComponent().getClassName());
        BankCardAuthActivity card = Robolectric.buildActivity(BankCardAuthActivity.class, next).setup().get();
        ((EditText) card.findViewById(R.id.etNumberInput)).setText("6222020200112233445");
        card.findViewById(R.id.tvBtnNext).performClick();
        TestWait.until(card::isFinishing);
        // The stored card keeps the first four and last four digits of the 19-digit number and
        // masks the middle 11, for 4 + 11 + 4 = 19 characters.
        assertEquals("6222***********3445", AccountModel.instance.getUserInfo().getBankCard());
    }
}
