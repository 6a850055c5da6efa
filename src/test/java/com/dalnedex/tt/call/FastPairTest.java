package com.dalnedex.tt.call;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.call.api.ICallApiService;
import com.dalnedex.tt.call.api.pojo.NewOrReplyCallData;
import com.dalnedex.tt.call.create.NewCallActivity;
import com.dalnedex.tt.call.fastcallpair.FastVideoCallActivity;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import account.AccountModel;
import pay.client.CallEventListeners;
import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;
import stubserver.CallReports;

/**
 * Fast video pairing (C8) from its route: I wait to be matched; another user starts a match on the server, which
 * tells me through the IM stand-in (custom notification 7); my page then calls that user with room source 5.
 */
@RunWith(RobolectricTestRunner.class)
public class FastPairTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        CallEventListeners.reset();
        server.stop();
    }

    @Test
    public void waitingUserIsMatchedAndCallsThePeer() throws Exception {
        Accounts.Account me = server.accounts.forPhone("13900009001");
        me.sex = 1;
        me.lastHeartbeat = System.currentTimeMillis();
        Accounts.Account peer = server.accounts.forPhone("13900009002");
        peer.sex = 2;
        AccountModel.instance.updateUserInfoCache(new Gson().fromJson(server.accounts.userInfo(me, me), UserInfo.class),
                server.accounts.newSession(me));
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // as MainActivity starts them: IM login and the call service's listeners
        CallEventListeners.init();
        TestWait.until(CallEventListeners.INSTANCE::isLoggedIn);
        ServiceLocator.get(ICallApiService.class).initCallService();

        org.robolectric.shadows.ShadowLog.stream = System.out;
        ARouter.getInstance().build("/call/ralteDorPair").navigation(app);
        Intent route = TestWait.started(app, null);
        FastVideoCallActivity page = Robolectric.buildActivity(FastVideoCallActivity.class, route).setup().get();
        TestWait.until(() -> page.findViewById(R.id.layoutBtnWaitPair).isShown());
        page.findViewById(R.id.layoutBtnWaitPair).performClick();
        TestWait.until(() -> CallReports.waiting(server, me.uid));

        HttpRequest start = HttpRequest.newBuilder(URI.create(server.baseUrl() + "/api/rtc/startSpeedMatching"))
                .header("Content-Type", "application/x-www-form-urlencoded").header("token", server.accounts.newSession(peer))
                .POST(HttpRequest.BodyPublishers.ofString("auto=0")).build();
        HttpClient.newHttpClient().send(start, HttpResponse.BodyHandlers.discarding());

        Intent call = TestWait.started(app, page);
        assertEquals(NewCallActivity.class.getName(), call.getComponent().getClassName());
        NewOrReplyCallData data = call.getParcelableExtra("param");
        assertEquals(peer.uid, data.remoteUid);
        assertEquals(5, data.roomSource);
    }
}
