package com.dalnedex.tt.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;
import com.dalnedex.tt.appbase.biz.im.attachment.CallAttachment;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.call.calling.CallingActivity;
import com.dalnedex.tt.call.service.CallApiService;
import com.dalnedex.tt.call.service.CallingService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserLeaveEvent;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.call6.CallRuntime;
import callback2.ResultCallback;
import pay.client.CallEventListeners;
import stubserver.Accounts;
import stubserver.CallReports;
import stubserver.BackendServer;
import stubserver.ImService;

/**
 * The call job end to end: the app (caller) creates the room on the backend stand-in, opens the in-call page, whose
 * engine creates the signalling channel, joins it and RTC, and invites; a second IM client (the callee) gets the
 * invite and answers by joining the channel and the RTC room; the page shows the running call (foreground service,
 * beauty panel, a low-balance notice from the server); hanging up leaves the channel for the callee and writes the
 * call record into the caller's chat with the callee; the call's statistics reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {
    private BackendServer server;
    private ImLink callee;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        if (callee != null) {
            callee.getService(AuthService.class).logout();
        }
        CallEventListeners.reset();
        server.stop();
    }

    @Test
    public void callAnsweredByTheOtherClientThenHungUpLeavesARecord() throws Exception {
        Accounts.Account me = server.accounts.forPhone("13800000101");
        me.sex = 2; // not male: the video menu has the beauty setting
        Accounts.Account peer = server.accounts.forPhone("13800000102");
        peer.sex = 1;
        CallTestSupport.signIn(server, me);
        UserInfo peerInfo = new Gson().fromJson(server.accounts.userInfo(peer, me), UserInfo.class);

        // the app's IM client, and the callee's
        CallEventListeners.reset();
        CallEventListeners.init();
        await(CallEventListeners.INSTANCE::isLoggedIn);
        List<ChannelCommonEvent> calleeEvents = new CopyOnWriteArrayList<>();
        callee = new ImLink();
        callee.getService(SignallingServiceObserver.class).observeOnlineNotification(calleeEvents::add, true);
        callee.getService(AuthService.class).login(new LoginInfo(peer.imAccid, peer.imToken));
        await(() -> callee.account() != null);

        // the call room, as NewCallActivity asks for it
        AtomicReference<CallParam> room = new AtomicReference<>();
        new CallApiService().createCallParam(0, peer.uid, peer.imAccid, 0, new ResultCallback<CallParam>() {
            @Override
            public void onResult(CallParam result, cn.com.dalnedex.network.respon.HttpErrorRsp err) {
                room.set(result);
            }
        });
        await(() -> room.get() != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallingActivity.class)
                .putExtra("uid", peer.uid).putExtra("imid", peer.imAccid).putExtra("chat_user_info", peerInfo)
                .putExtra("chat_operate_type", 0).putExtra("call_type", 0).putExtra("room_source", 0)
                .putExtra("key_call_request", room.get()).putExtra("key_video_enable", true);
        ActivityController<CallingActivity> page = Robolectric.buildActivity(CallingActivity.class, intent).setup();
        CallingActivity activity = page.get();
        assertTrue(CallRuntime.isInCall());

        // the callee is invited, and answers: joins the signalling channel and the RTC room
        await(() -> calleeEvents.stream().anyMatch(e -> e instanceof InvitedEvent));
        InvitedEvent invite = (InvitedEvent) calleeEvents.stream().filter(e -> e instanceof InvitedEvent).findFirst().get();
        assertEquals(me.imAccid, invite.getFromAccountId());
        String cid = invite.getChannelBaseInfo().getChannelId();
        callee.getService(SignallingService.class).join(cid, peer.uid, "", false);
        rtc("/rtc/join", room.get().getRoomIdOrCname(), peer.uid);

        // the in-call screen: connecting view gone, top bar (hang up, minimise) shown
        View top = activity.findViewById(R.id.layoutTop);
        View connecting = activity.findViewById(R.id.layoutConnecting);
        await(() -> top.getVisibility() == View.VISIBLE && connecting.getVisibility() == View.GONE);

        // C14: the call runs in the foreground call service
        Intent service;
        do {
            service = shadowOf(activity).getNextStartedService();
        } while (service != null && !CallingService.class.getName().equals(service.getComponent().getClassName()));
        assertNotNull("no CallingService", service);

        // C4: the beauty setting opens the FaceUnity panel over the video call menu
        assertEquals(View.GONE, activity.findViewById(R.id.faceUnityView).getVisibility());
        activity.findViewById(R.id.layoutFaceSetting).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.faceUnityView).getVisibility());

        // C10: a low-balance notice from the server (IM custom notification 3) shows the purchase dialog
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        JsonObject warn = new JsonObject();
        warn.addProperty("type", 3);
        warn.addProperty("title", "low balance");
        warn.addProperty("message", "one minute left");
        ImService.of(server).sendCustomNotification(peer.imAccid, me.imAccid, warn.toString(), true);
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // hang up from the top bar: the callee sees the caller leave, the page closes
        View hangUp = activity.findViewById(R.id.ivBtnDisconnect);
        assertTrue("the hang-up button is shown with a size", hangUp.isShown() && hangUp.getWidth() > 0 && hangUp.getHeight() > 0);
        hangUp.performClick();
        await(() -> calleeEvents.stream().anyMatch(e -> e instanceof UserLeaveEvent));
        await(activity::isFinishing);
        page.destroy();

        // the call record (custom message 1002) is in the caller's chat with the callee
        AtomicReference<List<IMMessage>> history = new AtomicReference<>();
        IMMessage anchor = MessageBuilder.createEmptyMessage(peer.imAccid, SessionTypeEnum.P2P, System.currentTimeMillis() + 86_400_000L);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 20, true)
                .setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        history.set(result);
                    }
                });
        await(() -> history.get() != null);
        IMMessage record = history.get().stream().filter(m -> m.getAttachment() instanceof CallAttachment).findFirst().orElse(null);
        assertNotNull("no call record in the chat", record);
        CallAttachment call = (CallAttachment) record.getAttachment();
        assertEquals(4, call.getCallMsg().getStatus());
        assertEquals(0, call.getCallMsg().getOperateType());

        // the call's statistics reached the server (api/common/callStatistics), the connected step (7) among them
        await(() -> CallReports.statistics(server).stream().anyMatch(s -> s.get("uid").getAsLong() == me.uid
                && s.get("content").getAsString().startsWith("step=7,")));
    }

    private void rtc(String path, String cname, long uid) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("cname=" + cname + "&uid=" + uid).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no answer in time", condition.getAsBoolean());
    }
}
