package com.dalnedex.tt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import account.AccountModel;
import com.dalnedex.tt.appbase.widget.LabelSwitchLayout;
import com.dalnedex.tt.login.pwdsetting.PwdSettingActivity;
import com.dalnedex.tt.me.setting.PrivacySettingActivity;
import com.dalnedex.tt.me.setting.SettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import run.TestWait;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * Settings home (J2, route /setting/home): logging out first asks the server whether the account has a
 * password; a phone account without one is sent to the password page instead of being logged out. Privacy settings
 * (/setting/privacySetting): the "hide calls while busy" switch shows the server's state and turns on and off again.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsHomeTest {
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
    public void logoutWithoutPasswordOpensThePasswordPage() {
        MeTestSupport.signIn(server, "13900001002");
        // signed in by phone: the account's phone is bound (the user-info answer of the stand-in does not carry it)
        AccountModel.instance.getUserInfo().setPhone("13900001002");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/setting/home").navigation(app);
        Intent started = run.TestWait.started(app, null);
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, started).setup().get();

        page.findViewById(R.id.tvBtnLogout).performClick();
        assertEquals(PwdSettingActivity.class.getName(), run.TestWait.started(app, page).getComponent().getClassName());
    }

    @Test
    public void hideBusyCallSwitchTurnsOnAndOff() {
        Accounts.Account me = MeTestSupport.signIn(server, "13900001077");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/setting/privacySetting").navigation(app);
        Intent started = TestWait.started(app, null);
        PrivacySettingActivity page = Robolectric.buildActivity(PrivacySettingActivity.class, started).setup().get();
        LabelSwitchLayout row = page.findViewById(R.id.layoutHideBusyCall);
        TestWait.until(() -> MeTestSupport.shows(row, "忙碌时隐藏来电"));
        assertFalse(row.isSwitchEnable());

        row.performClick();
        TestWait.until(row::isSwitchEnable);
        assertEquals("1", me.config.get("HIDE_BUSY_CALL"));

        row.performClick();
        TestWait.until(() -> !row.isSwitchEnable());
        assertEquals("0", me.config.get("HIDE_BUSY_CALL"));
    }
}
