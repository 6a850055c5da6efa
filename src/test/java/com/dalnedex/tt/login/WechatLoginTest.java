/*
 * Simulates a WeChat sign-in without the WeChat app. The phone-login page is opened, the agreement
 * box ticked and the WeChat icon clicked. A SendAuth response is then packed the way the WeChat
 * SDK delivers it and sent to the app through MMessageActV2. Robolectric only records the activity
 * that starts, so the test checks that it is WXEntryActivity and builds it by hand, and the login
 * page must then open RegisterActivity for the new user.
 */
package com.dalnedex.tt.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.dalnedex.tt.login.phonelogin.PhoneLoginActivity;
import com.dalnedex.tt.login.register.RegisterActivity;
import com.ixvovex.note.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import run.TestWait;
import stubserver.BackendServer;

/**
 * WeChat login from the phone-login screen: WeChat answers the sign-in through the app's
 * wxapi.WXEntryActivity (sent as the WeChat app sends it, MMessageActV2), the screen takes the code on to
 * /api/login type=wechat, and a new WeChat user goes on to registration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class WechatLoginTest {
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
    public void wechatAnswerSignsANewUserInToRegistration() {
        Application app = RuntimeEnvironment.getApplication();
        PhoneLoginActivity page = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((CompoundButton) page.findViewById(R.id.cbAgreementAndPrivacy)).setChecked(true);
        page.findViewById(R.id.ivWechatIcon).performClick();

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-7";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // Added next to the response fields that toBundle wrote, matching what the WeChat app puts
        // in its answer.
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = answer;
        MMessageActV2.send(app, args);
        // send() only records the launch under Robolectric; the recorded intent proves the answer
        // is routed to the app's entry activity.
        Intent wechat = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), wechat.getComponent().getClassName());
        // Building the entry activity is what hands the response on to the waiting login page.
        Robolectric.buildActivity(WXEntryActivity.class, wechat).setup();

        // The login page itself must move on to registration once the code comes back.
        Intent next = TestWait.started(app, page);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
    }
}
