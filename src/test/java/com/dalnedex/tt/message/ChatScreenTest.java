package com.dalnedex.tt.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.message.chat.ChatActivity;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.AccountModel;
import app.account.Account;
import app.account.UserSession;
import pay.client.CallEventListeners;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * The one-to-one chat screen (issue 7): the signed-in app opens the chat with a second user, types a text and
 * sends it from the input bar; the second user's IM client receives it, and its reply shows on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    private BackendServer server;
    private final ImLink peerClient = new ImLink();

    @After
    public void tearDown() {
        peerClient.getService(AuthService.class).logout();
        UserSession.INSTANCE.setAccount(null);
        if (server != null) server.stop();
    }

    @Test
    public void textFromTheScreenReachesThePeerAndTheReplyShows() throws Exception {
        server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        UserInfo me = signIn("13800000071");
        UserInfo peer = user(server.accounts.forPhone("13800000072"));
        CallEventListeners.init();
        idleUntil(() -> CallEventListeners.INSTANCE.isImLoggedIn());

        List<IMMessage> peerGot = new ArrayList<>();
        peerClient.getService(MsgServiceObserve.class).observeReceiveMessage(peerGot::addAll, true);
        boolean[] peerIn = new boolean[1];
        peerClient.getService(AuthService.class).login(new LoginInfo(peer.getImAccId(), peer.getImToken()))
                .setCallback(new com.netease.nimlib.sdk.RequestCallback<LoginInfo>() {
                    @Override public void onSuccess(LoginInfo info) { peerIn[0] = true; }
                    @Override public void onFailed(int code) { }
                    @Override public void onException(Throwable e) { }
                });
        idleUntil(() -> peerIn[0]);

        Intent open = new Intent(app, ChatActivity.class).putExtra("uid", peer.getUid()).putExtra("imid", peer.getImAccId());
        Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        EditText input = chat.findViewById(R.id.chatMessageInputEt);
        input.setText("hello from the app");
        chat.findViewById(R.id.tvSend).performClick();
        idleUntil(() -> !peerGot.isEmpty());
        assertEquals("hello from the app", peerGot.get(0).getContent());
        assertEquals(me.getImAccId(), peerGot.get(0).getFromAccount());

        peerClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(me.getImAccId(), SessionTypeEnum.P2P, "reply from the peer"), false);
        idleUntil(() -> shows(chat.getWindow().getDecorView(), "reply from the peer"));
    }

    private UserInfo signIn(String phone) {
        Accounts.Account a = server.accounts.forPhone(phone);
        UserInfo info = user(a);
        String token = server.accounts.newSession(a);
        UserSession.INSTANCE.setAccount(new Account(info.getUid(), token, "", ""));
        AccountModel.instance.updateUserInfoCache(info, token);
        return info;
    }

    private UserInfo user(Accounts.Account a) {
        return new Gson().fromJson(server.accounts.userInfo(a, a), UserInfo.class);
    }

    private static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
