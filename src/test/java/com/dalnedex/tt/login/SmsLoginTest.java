/*
 * Exercises LoginViewModel's SMS-code login and the code button of the password page against a
 * BackendServer started once per class. Each test binds the application context, then sets up
 * storage, the app environment and HttpMaster aimed at this server before any request. The first
 * test sends a code, reads the issued code back from the server's /stub/smsCode endpoint, tries a
 * wrong code and then the right one, and checks each LiveData result in turn. The second test
 * checks that the get-code button turns off after a click and stays off while the user types.
 */
package com.dalnedex.tt.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.os.Looper;

import com.dalnedex.tt.appbase.biz.login.protocol.LoginResp;
import com.dalnedex.tt.login.api.ILoginApiService;
import com.dalnedex.tt.login.pwdsetting.PwdSettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.env.AppEnv;
import app.network.NetworkInterceptor;
import client.ToastUtil;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import context.ContextHolder;
import result.BatchGreetResult;
import stubserver.BackendServer;

/**
 * Phone + SMS-code login (PhoneLoginActivity / CodePwdInputActivity through LoginViewModel) against the backend
 * stand-in: the code is sent, a wrong code is refused, the right one signs a new user in (is_new 1, a token).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsLoginTest {
    private static BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Polls at most 500 times with 10 ms sleeps, about five seconds, idling the main looper each
     * round so results posted from background threads reach the LiveData; fails with "no answer"
     * if the condition never holds.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    @Test
    public void smsCodeSignsANewUserIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.bind(app);
        com.dalnedex.tt.base.db.DataStorage.INSTANCE.init(app);
        AppEnv.INSTANCE.init(app);
        // HttpMaster is one per JVM, so each test aims it at this class's server again.
        HttpMaster.INSTANCE.init(app, new NetworkInterceptor(), new ToastUtil(server.baseUrl() + "/", () -> { }));
        LoginViewModel vm = new LoginViewModel();
        String phone = "13800000123";

        vm.sendSmsCode(phone, 1);
        idleUntil(() -> vm.getSmsSent().getValue() != null);
        assertTrue(vm.getSmsSent().getValue());
        // The code is read from the server, so the test never has to know how codes are made.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/stub/smsCode?phone=" + phone).openConnection();
        String code;
        try (InputStream in = c.getInputStream()) {
            code = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }

        // Chooses a code that is sure to differ from the real one: 1111 when the real code is
        // 0000, otherwise 0000.
        vm.loginWithSms(phone, "0000".equals(code) ? "1111" : "0000");
        idleUntil(() -> vm.getLoginResult().getValue() != null);
        BatchGreetResult<String, LoginResp, HttpErrorRsp> refused = vm.getLoginResult().getValue();
        assertTrue(refused.isFailure());

        vm.loginWithSms(phone, code);
        // Compared by identity with the refused result, so the wait ends only when a new result
        // object is posted, not on the stale failure.
        idleUntil(() -> vm.getLoginResult().getValue() != refused);
        BatchGreetResult<String, LoginResp, HttpErrorRsp> ok = vm.getLoginResult().getValue();
        assertFalse(ok.isFailure());
        // The key tells which login path produced the result.
        assertEquals("sms", ok.getKey());
        assertEquals(1, ok.getData().getIsNew());
        assertNotNull(ok.getData().getToken());
    }

    @Test
    public void typingDuringTheCooldownKeepsTheCodeButtonOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.bind(app);
        com.dalnedex.tt.base.db.DataStorage.INSTANCE.init(app);
        AppEnv.INSTANCE.init(app);
        HttpMaster.INSTANCE.init(app, new NetworkInterceptor(), new ToastUtil(server.baseUrl() + "/", () -> { }));
        // forgot password, from the code login page
        Intent intent = new Intent(app, PwdSettingActivity.class).putExtra("KEY_JOIN_TYPE", ILoginApiService.LOGIN_JOIN);
        PwdSettingActivity page = Robolectric.buildActivity(PwdSettingActivity.class, intent).setup().get();
        TextView getCode = page.findViewById(R.id.tvBtnGetVerificationCode);
        ((TextView) page.findViewById(R.id.etPhoneNumInput)).setText("13800000125");
        // With a phone number entered and no cooldown running, the button starts enabled.
        assertTrue(getCode.isEnabled());

        getCode.performClick();
        // The click starts the cooldown, which turns the button off once the request is under way.
        idleUntil(() -> !getCode.isEnabled());
        ((TextView) page.findViewById(R.id.etCode)).setText("1");
        // Editing the code field re-checks the page's inputs; the cooldown must still keep the
        // button off although the phone number is valid.
        assertFalse(getCode.isEnabled());
    }
}
