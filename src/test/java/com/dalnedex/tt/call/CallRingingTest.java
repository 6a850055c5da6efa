/*
 * Checks an incoming call from the moment the app shows the ringing page. One stub server serves
 * the class, and each test uses its own pair of phone accounts. ring() signs me in, starts the
 * app's IM listeners and call service, and logs a second ImLink in as the caller. The caller
 * creates a video signalling channel, joins it and invites me, with the room as JSON in
 * customInfo. ring() then returns the intent the app started, which must be
 * CallComeRingingActivity. After each test, exit() logs the caller out and clears the call service
 * and CallRuntime flags that the open pages would otherwise leave set.
 */
package com.dalnedex.tt.call;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dalnedex.tt.call.api.ICallApiService;
import com.dalnedex.tt.call.calling.CallingActivity;
import com.dalnedex.tt.call.create.NewCallActivity;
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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.call6.CallRuntime;
import pay.client.CallEventListeners;
import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * An incoming call (C6): another IM client invites me on the signalling channel; the app shows the ringing page,
 * and my reject reaches the caller as a rejected invite; or I answer.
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
        // Reset once after all tests, since each ring() resets and re-inits the listeners itself.
        CallEventListeners.reset();
        server.stop();
    }

    private ICallApiService calls;
    private ImLink link;
    /**
     * Filled by the caller's signalling observer while the test thread streams over it, hence a
     * copy-on-write list.
     */
    private final List<ChannelCommonEvent> callerEvents = new CopyOnWriteArrayList<>();

    @After
    public void exit() {
        if (link != null) {
            link.getService(AuthService.class).logout();
        }
        if (calls != null) {
            calls.onServiceExit();
        }
        // the pages' flags (ringing, creating, in call), whose pages this test leaves open
        CallRuntime.setCallInvite(false, null);
        CallRuntime.setCreatingCallParam(false);
        CallRuntime.setInCallPage(false);
    }

    /** I am signed in with the call service running; the caller's client invites me; the ringing page is started. */
    private Intent ring(String myPhone, String callerPhone) {
        Accounts.Account me = server.accounts.forPhone(myPhone);
        Accounts.Account caller = server.accounts.forPhone(callerPhone);
        CallTestSupport.signIn(server, me);
        // Reset then init so the app's IM client logs in as the account just signed in, and wait
        // for that login before the caller invites, so the invite has an online receiver.
        CallEventListeners.reset();
        CallEventListeners.init();
        TestWait.until(CallEventListeners.INSTANCE::isLoggedIn);
        app.media.MediaPlayerHelper.currentPath = null; // the shared player of an earlier test's app
        calls = ServiceLocator.get(ICallApiService.class);
        calls.initCallService();
        Application app = RuntimeEnvironment.getApplication();
        // Grants the camera and microphone permissions the call pages may ask for, so a permission
        // prompt does not stop the flow.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // A running activity, passed with the app to TestWait.started when looking for the page
        // the invite starts.
        Activity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        link = new ImLink();
        link.getService(SignallingServiceObserver.class).observeOnlineNotification(callerEvents::add, true);
        link.getService(AuthService.class).login(new LoginInfo(caller.imAccid, caller.imToken));
        TestWait.until(() -> link.account() != null);

        // the caller's engine: a signalling channel, then the invite carrying the room (CallParam JSON)
        AtomicReference<ChannelBaseInfo> channel = new AtomicReference<>();
        // Channel creation answers through a callback; the test waits until it has the channel,
        // whose id the join and the invite both need.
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
        // The room name is built from the channel id, so for channel "abc" the cname is
        // "call-abc", different for each channel.
        room.addProperty("cname", "call-" + cid);
        room.addProperty("channel_id", cid);
        // Same request id as the one given to InviteParamBuilder below.
        room.addProperty("request_id", "r1");
        room.addProperty("time", System.currentTimeMillis());
        room.addProperty("timeout_duration", 30);
        // The caller's user info as the server shows it to me, carried inside the invite.
        room.add("user_info", server.accounts.userInfo(caller, me));
        // The invite goes to my IM account with the room JSON as its custom info; the app should
        // react by starting the ringing page.
        link.getService(SignallingService.class).invite(new InviteParamBuilder(cid, me.imAccid, "r1").customInfo(room.toString()));

        Intent ringing = TestWait.started(app, top);
        assertEquals(CallComeRingingActivity.class.getName(), ringing.getComponent().getClassName());
        return ringing;
    }

    @Test
    public void invitedCallRingsAndRejectReachesTheCaller() {
        ActivityController<CallComeRingingActivity> page = Robolectric.buildActivity(CallComeRingingActivity.class,
                ring("13900009201", "13900009202")).setup();
        // The reject button; its result is seen only on the caller's side, as an InviteAckEvent.
        page.get().findViewById(R.id.layoutReject).performClick();
        // Waits for the caller's client to receive the reject ack for the invite.
        TestWait.until(() -> callerEvents.stream().anyMatch(e -> e instanceof InviteAckEvent
                && ((InviteAckEvent) e).getAckStatus() == InviteAckStatus.REJECT));
        page.destroy();
    }

    /** C2: answering checks my balance for the call (free here: no price set) and opens the in-call page as the callee. */
    @Test
    public void answerChecksTheBalanceThenJoins() {
        ActivityController<CallComeRingingActivity> page = Robolectric.buildActivity(CallComeRingingActivity.class,
                ring("13900009211", "13900009212")).setup();
        // Accepting does not open the in-call page directly; it first starts NewCallActivity,
        // which checks the balance.
        page.get().findViewById(R.id.layoutAccept).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent join = TestWait.started(app, page.get());
        assertEquals(NewCallActivity.class.getName(), join.getComponent().getClassName());
        // Started activities are only recorded, so the test builds NewCallActivity itself from the
        // recorded intent to let the check run.
        NewCallActivity check = Robolectric.buildActivity(NewCallActivity.class, join).setup().get();
        Intent call = TestWait.started(app, check);
        assertEquals(CallingActivity.class.getName(), call.getComponent().getClassName());
        // Operate type 1 marks me as the callee, where the deep-link test's caller gets 0.
        assertEquals(1, call.getIntExtra("chat_operate_type", -1));
        page.destroy();
    }
}
