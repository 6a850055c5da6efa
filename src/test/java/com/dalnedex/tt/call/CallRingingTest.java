package com.dalnedex.tt.call;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dalnedex.tt.call.api.ICallApiService;
import com.dalnedex.tt.call.receivingcall.CallComeRingingActivity;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.InviteAckStatus;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import pay.client.CallEventListeners;
import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * An incoming call (C6): another IM client invites me on the signalling channel; the app shows the ringing page,
 * and my reject reaches the caller as a rejected invite.
 */
@RunWith(RobolectricTestRunner.class)
public class CallRingingTest {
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
    public void invitedCallRingsAndRejectReachesTheCaller() throws Exception {
        Accounts.Account me = server.accounts.forPhone("13900009201");
        Accounts.Account caller = server.accounts.forPhone("13900009202");
        caller.nickname = "caller";
        CallTestSupport.signIn(server, me);
        CallEventListeners.reset();
        CallEventListeners.init();
        TestWait.until(CallEventListeners.INSTANCE::isLoggedIn);
        app.media.MediaPlayerHelper.currentPath = null; // the shared player of an earlier test's app
        ICallApiService calls = ServiceLocator.get(ICallApiService.class);
        calls.initCallService();
        ImLink link = new ImLink();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Activity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            List<ChannelCommonEvent> callerEvents = new CopyOnWriteArrayList<>();
            link.getService(SignallingServiceObserver.class).observeOnlineNotification(callerEvents::add, true);
            link.getService(AuthService.class).login(new LoginInfo(caller.imAccid, caller.imToken));
            TestWait.until(() -> link.account() != null);

            // the caller's engine: a signalling channel, then the invite carrying the room (CallParam JSON)
            AtomicReference<ChannelBaseInfo> channel = new AtomicReference<>();
            link.getService(SignallingService.class).create(ChannelType.VIDEO, null, null)
                    .setCallback(new RequestCallbackWrapper<ChannelBaseInfo>() {
                        @Override
                        public void onResult(int code, ChannelBaseInfo result, Throwable exception) {
                            channel.set(result);
                        }
                    });
            TestWait.until(() -> channel.get() != null);
            String cid = channel.get().getChannelId();
            link.getService(SignallingService.class).join(cid, caller.uid, "", false);
            JsonObject room = new JsonObject();
            room.addProperty("cname", "call-ringing");
            room.addProperty("channel_id", cid);
            room.addProperty("request_id", "r1");
            room.addProperty("time", System.currentTimeMillis());
            room.addProperty("timeout_duration", 30);
            room.add("user_info", server.accounts.userInfo(caller, me));
            link.getService(SignallingService.class).invite(new InviteParamBuilder(cid, me.imAccid, "r1").customInfo(room.toString()));

            Intent ringing = TestWait.started(app, top);
            assertEquals(CallComeRingingActivity.class.getName(), ringing.getComponent().getClassName());
            ActivityController<CallComeRingingActivity> page = Robolectric.buildActivity(CallComeRingingActivity.class, ringing).setup();
            page.get().findViewById(R.id.layoutReject).performClick();
            TestWait.until(() -> callerEvents.stream().anyMatch(e -> e instanceof InviteAckEvent
                    && ((InviteAckEvent) e).getAckStatus() == InviteAckStatus.REJECT));
            page.destroy();
        } finally {
            link.getService(AuthService.class).logout();
            calls.onServiceExit();
        }
    }
}
