package com.dalnedex.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalnedex.tt.dialog.CardRemindDialog;
import com.dalnedex.tt.login.CodePwdInputActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import java.util.function.Supplier;

import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * After SMS login a registered user lands on MainActivity (LoginBaseActivity -> ICommonApiService.toMain), which
 * builds its five tabs through each module's service (MainViewModel.createTabs), starts the heartbeat, and floats
 * the user's free card, whose tap opens the card reminder; a tab-switch event selects its main tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static BackendServer server;
    private static Object lastLogin;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static <T> T idleUntil(Supplier<T> value) throws InterruptedException {
        T got = value.get();
        for (int i = 0; i < 500 && got == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            got = value.get();
        }
        assertNotNull("no answer (login: " + lastLogin + ")", got);
        return got;
    }

    @Test
    public void smsLoginOpensMainWithItsTabs() throws Exception {
        // HttpMaster is a JVM-wide singleton: point it at this test's server (an earlier test may have set another).
        cn.com.dalnedex.network.HttpMaster.INSTANCE.init(RuntimeEnvironment.getApplication(), new app.network.NetworkInterceptor(),
                new client.ToastUtil(server.baseUrl() + "/", () -> { }));
        app.network.HttpHelper.INSTANCE.setAuthToken(null); // no session left by an earlier test
        String phone = "13900000077";
        Accounts.Account known = server.accounts.forPhone(phone);
        known.sex = 1;
        known.age = 30;
        HttpURLConnection give = (HttpURLConnection) new URL(server.baseUrl() + "/stub/cards?uid=" + known.uid + "&type=0&total=2").openConnection();
        give.setRequestMethod("POST");
        assertEquals(200, give.getResponseCode());

        Intent codePage = new Intent(RuntimeEnvironment.getApplication(), CodePwdInputActivity.class)
                .putExtra(CodePwdInputActivity.KEY_PHONE, phone).putExtra(CodePwdInputActivity.KEY_HAS_PWD, false);
        CodePwdInputActivity login = Robolectric.buildActivity(CodePwdInputActivity.class, codePage).setup().get();
        login.getBinding().tvBtnGetVerificationCode.performClick();
        idleUntil(() -> login.getViewModel().getSmsSent().getValue());
        // the stand-in's code, typed in: the Login button takes a 4-digit code
        login.getBinding().etCodeInput.setText(server.accounts.smsCode(phone));
        assertTrue(login.getBinding().tvBtnLogin.isEnabled());
        login.getBinding().tvBtnLogin.performClick();

        lastLogin = login.getViewModel().getLoginResult();
        Intent next = idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());

        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = screen.get();
        assertEquals(5, main.getBinding().tabLayout.getChildCount());
        idleUntil(() -> known.lastHeartbeat > 0 ? true : null);
        idleUntil(() -> main.getBinding().rlCardContainer.getVisibility() == View.VISIBLE ? true : null);
        main.getBinding().ivFloatCard.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CardRemindDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // a link's tab switch (MainRouteInterceptor posts MainTabEvent(tab, sub_tab, uri)) shows that main tab
        org.greenrobot.eventbus.EventBus.getDefault().post(new event.MainTabEvent("me", null, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, main.getBinding().viewPager.getCurrentItem());
        // closed as the system closes it: onDestroy stops the services that onCreate started (on EventBus, IM, ...)
        screen.pause().stop().destroy();
    }
}
