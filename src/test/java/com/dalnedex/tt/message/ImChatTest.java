package com.dalnedex.tt.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dalnedex.tt.appbase.biz.im.data.EChatMsgSessionType;
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.db.DataStorage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.AccountModel;
import app.account.Account;
import app.account.UserSession;
import context.ContextHolder;
import pay.client.CallEventListeners;
import pay.client.IMMessageFactory;
import stubserver.BackendServer;

/**
 * Chat over IM (issue 7): the signed-in app logs in to IM through its facade (CallEventListeners -> IMService ->
 * NetEaseImClient), sends a text that a second IM client receives, and finds the second client's reply in the
 * chat history it queries through the facade.
 */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest {
    private BackendServer server;
    private final ImLink peerClient = new ImLink();

    @After
    public void tearDown() {
        peerClient.getService(AuthService.class).logout();
        UserSession.INSTANCE.setAccount(null);
        if (server != null) server.stop();
        System.clearProperty("stub.plain");
    }

    @Test
    public void textGoesToPeerAndReplyComesBack() throws Exception {
        System.setProperty("stub.plain", "true");
        server = BackendServer.start(0);
        JsonObject me = login("13800000071");
        JsonObject peer = login("13800000072");
        UserInfo myInfo = new Gson().fromJson(me.getAsJsonObject("user"), UserInfo.class);
        UserInfo peerInfo = new Gson().fromJson(peer.getAsJsonObject("user"), UserInfo.class);

        Application app = RuntimeEnvironment.getApplication();
        ContextHolder.bind(app);
        DataStorage.INSTANCE.init(app);
        String token = me.get("token").getAsString();
        UserSession.INSTANCE.setAccount(new Account(myInfo.getUid(), token, "", ""));
        AccountModel.instance.updateUserInfoCache(myInfo, token);

        CallEventListeners.INSTANCE.initialize(app);
        CallEventListeners.init();
        idleUntil(() -> CallEventListeners.INSTANCE.isImLoggedIn());

        List<IMMessage> peerGot = new ArrayList<>();
        peerClient.getService(MsgServiceObserve.class).observeReceiveMessage(peerGot::addAll, true);
        boolean[] peerIn = new boolean[1];
        peerClient.getService(AuthService.class).login(new LoginInfo(peerInfo.getImAccId(), peerInfo.getImToken()))
                .setCallback(new com.netease.nimlib.sdk.RequestCallback<LoginInfo>() {
                    @Override public void onSuccess(LoginInfo info) { peerIn[0] = true; }
                    @Override public void onFailed(int code) { }
                    @Override public void onException(Throwable e) { }
                });
        idleUntil(() -> peerIn[0]);

        FLIMMessage text = IMMessageFactory.INSTANCE.createTextMessage(peerInfo.getImAccId(), EChatMsgSessionType.P2P, "hello from the app", null);
        CallEventListeners.INSTANCE.sendMessage(text, false, null);
        idleUntil(() -> !peerGot.isEmpty());
        assertEquals("hello from the app", peerGot.get(0).getContent());
        assertEquals(myInfo.getImAccId(), peerGot.get(0).getFromAccount());

        peerClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(myInfo.getImAccId(), SessionTypeEnum.P2P, "reply from the peer"), false);
        List<String> history = new ArrayList<>();
        idleUntil(() -> {
            history.clear();
            FLIMMessage anchor = IMMessageFactory.INSTANCE.createEmptyMessage(peerInfo.getImAccId(), EChatMsgSessionType.P2P,
                    System.currentTimeMillis() + 86_400_000L);
            boolean[] done = new boolean[1];
            CallEventListeners.INSTANCE.queryHistoryMessages(anchor, QueryDirectionEnum.QUERY_OLD, 20, false, (list, err) -> {
                if (list != null) for (FLIMMessage m : list) history.add(m.getNimMessage().getContent());
                done[0] = true;
            });
            for (int i = 0; i < 100 && !done[0]; i++) idle();
            return history.contains("reply from the peer");
        });
        assertTrue(history.contains("hello from the app"));
    }

    private JsonObject login(String phone) throws Exception {
        post("/api/smsCode", "phone=" + phone + "&type=1");
        String code = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "/stub/smsCode?phone=" + phone)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        return post("/api/login", "type=sms&phone=" + phone + "&sms_code=" + code).getAsJsonObject("data");
    }

    private JsonObject post(String path, String form) throws Exception {
        HttpRequest req = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return JsonParser.parseString(HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
