/*
 * Checks that the app's /call/createCall link opens the in-call page as the caller. One stub
 * backend serves the whole class, and the test signs in as one account. It asks CallApiService for
 * a room for a call to a second account and waits for it. Only then can it build the link, because
 * the link's callParam is that room serialised to JSON. After routing the link, it checks that the
 * started intent is CallingActivity and carries the peer's uid, operate type 0 and the same room.
 */
package com.dalnedex.tt.call;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.call.api.ICallApiService;
import com.dalnedex.tt.call.calling.CallingActivity;
import com.dalnedex.tt.call.service.CallApiService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import app.call6.CallRuntime;
import app.router.AppSchemeHost;
import app.router.FMRouter;
import app.util2.JsonUtils;
import callback2.ResultCallback;
import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;

/** The /call/createCall link (C1): a call whose room is made opens the in-call page as the caller. */
@RunWith(RobolectricTestRunner.class)
public class CallDeepLinkTest {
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
    public void createCallLinkOpensTheCallPage() throws Exception {
        Accounts.Account me = server.accounts.forPhone("13900009101");
        Accounts.Account peer = server.accounts.forPhone("13900009102");
        CallTestSupport.signIn(server, me);
        // createCallParam answers through a callback, so the room is handed back in an
        // AtomicReference that the test polls until it is set; the error argument is ignored.
        AtomicReference<CallParam> room = new AtomicReference<>();
        new CallApiService().createCallParam(0, peer.uid, peer.imAccid, 0, new ResultCallback<CallParam>() {
            @Override
            public void onResult(CallParam result, cn.com.dalnedex.network.respon.HttpErrorRsp err) {
                room.set(result);
            }
        });
        TestWait.until(() -> room.get() != null);

        ICallApiService calls = ServiceLocator.get(ICallApiService.class);
        calls.initCallService();
        Application app = RuntimeEnvironment.getApplication();
        Activity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        try {
            // The room's JSON holds characters such as braces, quotes and colons that would break
            // the query string, so it is URL-encoded as UTF-8; sessionId and remoteImId both name
            // the peer.
            FMRouter.routeByUrlWithDefaults(FMRouter.instance, AppSchemeHost.schemeHost + "/call/createCall?callParam="
                    + URLEncoder.encode(JsonUtils.INSTANCE.toJson(room.get()), StandardCharsets.UTF_8)
                    + "&sessionId=" + peer.uid + "&remoteImId=" + peer.imAccid, null, 0, 6, null);
            // The intent the route started, looked up from the application and the top activity
            // built above.
            Intent call = TestWait.started(app, top);
            assertEquals(CallingActivity.class.getName(), call.getComponent().getClassName());
            assertEquals(peer.uid, call.getLongExtra("uid", 0));
            // Operate type 0 marks the caller; the ringing test's answer path expects 1 for the
            // callee.
            assertEquals(0, call.getIntExtra("chat_operate_type", -1));
            CallParam param = call.getParcelableExtra("key_call_request");
            assertEquals(room.get().getRoomIdOrCname(), param.getRoomIdOrCname());
        } finally {
            // Runs even when an assertion fails: the call service and CallRuntime's in-call flag
            // are process-wide, and leaving them set would affect later tests in the same run.
            calls.onServiceExit();
            CallRuntime.setInCallPage(false);
        }
    }
}
