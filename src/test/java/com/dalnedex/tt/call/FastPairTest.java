/*
 * Drives fast video pairing end to end under Robolectric, against a BackendServer started once for
 * the class. start() signs an account in, grants camera and microphone, resets chat state and the
 * call event listeners, waits for the IM login, then starts the call service, which exit() shuts
 * down after each test. The first test opens the pairing page by its route and taps wait. Once the
 * server reports the user as waiting, a second account starts a match over plain HTTP, and the
 * page must open NewCallActivity for that peer with room source 5. The second test pushes a pair
 * type 0 notification and clicks the invite button that appears on a bare FragmentActivity.
 */
package com.dalnedex.tt.call;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnedex.tt.call.api.ICallApiService;
import com.dalnedex.tt.call.api.pojo.NewOrReplyCallData;
import com.dalnedex.tt.call.create.NewCallActivity;
import com.dalnedex.tt.call.fastcallpair.FastVideoCallActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import app.session.ChatRuntime;
import pay.client.CallEventListeners;
import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;
import stubserver.CallReports;
import stubserver.ImService;

/**
 * Call pairing. Fast video pairing (C8) from its route: I wait to be matched; another user starts a match on the server, which
 * tells me through the IM stand-in (custom notification 7); my page then calls that user with room source 5.
 */
@RunWith(RobolectricTestRunner.class)
public class FastPairTest {
    /**
     * Shared by both tests; port 0 lets the server pick a free port, so baseUrl() is the only way
     * to reach it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        // Reset again at class end, since the listeners are JVM-wide and the next test class runs
        // in the same process.
        CallEventListeners.reset();
        server.stop();
    }

    /**
     * Set by start(); stays null if a test fails before that point, which is why exit() checks it.
     */
    private ICallApiService calls;

    /** Signed in, as MainActivity starts a session: IM login and the call service's listeners. */
    private Application start(Accounts.Account me) {
        CallTestSupport.signIn(server, me);
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // MainActivity.onResume resets the chat state: a chat screen of an earlier test class still counts as open,
        // and a suggestion (pair type 0) is dropped during a chat.
        ChatRuntime.INSTANCE.reset();
        // Reset comes before init so each test registers one set of listeners rather than adding
        // to the previous test's.
        CallEventListeners.reset();
        CallEventListeners.init();
        // The server's pairing notices reach the app through IM, so nothing after this works until
        // the IM login is done.
        TestWait.until(CallEventListeners.INSTANCE::isLoggedIn);
        calls = ServiceLocator.get(ICallApiService.class);
        calls.initCallService();
        return app;
    }

    @After
    public void exit() {
        if (calls != null) {
            calls.onServiceExit();
        }
    }

    @Test
    public void waitingUserIsMatchedAndCallsThePeer() throws Exception {
        Accounts.Account me = server.accounts.forPhone("13900009001");
        // Only the waiting user's server-side record gets a current heartbeat; the peer's record
        // is left as created.
        me.lastHeartbeat = System.currentTimeMillis();
        Accounts.Account peer = server.accounts.forPhone("13900009002");
        Application app = start(me);
        ARouter.getInstance().build("/call/ralteDorPair").navigation(app);
        // With null, TestWait returns the intent the route launched; Robolectric only records
        // started activities, so the page is built from it by hand.
        Intent route = TestWait.started(app, null);
        ActivityController<FastVideoCallActivity> controller = Robolectric.buildActivity(FastVideoCallActivity.class, route).setup();
        FastVideoCallActivity page = controller.get();
        TestWait.until(() -> page.findViewById(R.id.layoutBtnWaitPair).isShown());
        page.findViewById(R.id.layoutBtnWaitPair).performClick();
        // The peer's match request is sent only after the server lists this user as waiting, so
        // there is someone to pair with.
        TestWait.until(() -> CallReports.waiting(server, me.uid));

        // Sent with the JDK client and the peer's own session token, so it comes from the other
        // user and not through the app's signed-in HttpMaster.
        HttpRequest start = HttpRequest.newBuilder(URI.create(server.baseUrl() + "/api/rtc/startSpeedMatching"))
                .header("Content-Type", "application/x-www-form-urlencoded").header("token", server.accounts.newSession(peer))
                .POST(HttpRequest.BodyPublishers.ofString("auto=0")).build();
        HttpClient.newHttpClient().send(start, HttpResponse.BodyHandlers.discarding());

        // The call screen must be started from the pairing page in answer to the server's notice,
        // not by anything the test does.
        Intent call = TestWait.started(app, page);
        assertEquals(NewCallActivity.class.getName(), call.getComponent().getClassName());
        NewOrReplyCallData data = call.getParcelableExtra("param");
        assertEquals(peer.uid, data.remoteUid);
        assertEquals(5, data.roomSource);
        // Destroying the page ends its lifecycle, so it doesn't linger into the next test.
        controller.destroy();
    }

    /** C7: the server suggests a user to call (pair type 0, IM custom notification 7); the card's call button calls them. */
    @Test
    public void serverSuggestionCardCallsTheUser() throws Exception {
        Accounts.Account me = server.accounts.forPhone("13900009011");
        Accounts.Account suggested = server.accounts.forPhone("13900009012");
        Application app = start(me);
        // A plain FragmentActivity is on top to host the suggestion card; the card is looked up in
        // this activity's views.
        Activity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JsonObject pair = new JsonObject();
        pair.addProperty("uid", suggested.uid);
        pair.addProperty("imId", suggested.imAccid);
        pair.addProperty("nickname", "suggested");
        pair.addProperty("pair_type", 0);
        JsonObject ntf = new JsonObject();
        ntf.addProperty("type", 7);
        ntf.add("imMsgCallPair", pair);
        // Sent from the suggested user to this one; type 7 with pair type 0 marks it as a
        // suggestion, which the ChatRuntime reset in start() keeps from being dropped.
        ImService.of(server).sendCustomNotification(suggested.imAccid, me.imAccid, ntf.toString(), true);

        // The card shows up only after the notification arrives, so the view may not exist yet;
        // the null check must come before isShown.
        TestWait.until(() -> top.findViewById(R.id.tvBtnInvite) != null && top.findViewById(R.id.tvBtnInvite).isShown());
        top.findViewById(R.id.tvBtnInvite).performClick();
        Intent call = TestWait.started(app, top);
        assertEquals(NewCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(suggested.uid, ((NewOrReplyCallData) call.getParcelableExtra("param")).remoteUid);
    }
}
