/*
 * Exercises the WeChat ID editor against a local stub backend, with storage, environment and the
 * HTTP layer set up by hand. signedIn() must run before open(): it initialises those singletons,
 * takes the account's own profile JSON from the stub server as UserInfo and caches it with a fresh
 * session, so the page's requests go out as that account. Each test types an ID, taps submit and
 * drives the main looper with await() until the page finishes or time runs out. It then inspects
 * the stub account's profile directly.
 */
package com.dalnedex.tt.user.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.user.R;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import account.AccountModel;
import app.env.AppEnv;
import app.network.NetworkInterceptor;
import client.ToastUtil;
import cn.com.dalnedex.network.HttpMaster;
import context.ContextHolder;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * Set a WeChat ID (/user/edit/wechat): the page the profile's WeChat entry opens for my own profile. A valid ID is
 * submitted for review and the page closes; the server shows it once the review passes; an invalid one is refused
 * and the page stays. Storage and the request layer are set up as the app's start (CommonApplication, AppInit) sets them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditWechatActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static Accounts.Account signedIn(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.bind(app);
        DataStorage.INSTANCE.init(app);
        AppEnv.INSTANCE.init(app);
        HttpMaster.INSTANCE.init(app, new NetworkInterceptor(), new ToastUtil(server.baseUrl(), () -> { }));
        Accounts.Account me = server.accounts.forPhone(phone);
        me.nickname = "me";
        me.sex = 1;
        // The server's userInfo for the account as seen by itself is parsed into the app's
        // UserInfo, so the cache holds the backend's own view of this account.
        UserInfo info = new Gson().fromJson(server.accounts.userInfo(me, me), UserInfo.class);
        AccountModel.instance.updateUserInfoCache(info, server.accounts.newSession(me));
        return me;
    }

    /**
     * Polls for up to 10 seconds, idling the main looper every 10 ms so that posted callbacks run.
     * One last idle after the loop flushes work that arrived at the deadline. An interrupt returns
     * at once, without that final idle.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditWechatActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, EditWechatActivity.class).putExtra("key_account", "");
        return Robolectric.buildActivity(EditWechatActivity.class, intent).setup().get();
    }

    @Test
    public void validIdIsSubmittedForReview() throws IOException {
        Accounts.Account me = signedIn("13900000301");
        EditWechatActivity page = open();
        ((EditText) page.findViewById(R.id.etContentInput)).setText("wx_test01");
        page.findViewById(R.id.tvSubmit).performClick();
        await(page::isFinishing);
        assertTrue(page.isFinishing());
        // Submitting alone does not set the profile field; the ID waits for review.
        assertFalse(me.profile.has("wechat"));

        // The stub endpoint passes the pending review for this uid, after which the profile holds
        // the submitted ID.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/stub/passWechat?uid=" + me.uid).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
        assertEquals("wx_test01", me.profile.get("wechat").getAsString());
    }

    @Test
    public void invalidIdIsRefused() {
        Accounts.Account me = signedIn("13900000302");
        EditWechatActivity page = open();
        ((EditText) page.findViewById(R.id.etContentInput)).setText("x!");
        page.findViewById(R.id.tvSubmit).performClick();
        // A condition that never holds makes await() run the full 10 seconds, so any late server
        // answer or finish would have landed before the asserts.
        await(() -> false);
        assertFalse(page.isFinishing());
        assertFalse(me.profile.has("wechat"));
    }
}
