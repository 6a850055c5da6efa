/*
 * Checks the one-to-one chat screen end to end, with a second IM client acting as the other user.
 * The first test signs in with IM and logs the peer client in. It opens the chat through
 * IMessageApiService.toChat, sends a text from the input bar and waits for the peer's receive
 * observer to get it. It then has the peer reply and waits for the reply to show. The second test
 * opens a chat without logging the peer in and sets the content view's typing and network states
 * directly to make the offline notice appear. After each test, tearDown logs the peer out and
 * clears the session.
 */
package com.dalnedex.tt.message;

import static com.dalnedex.tt.message.MessageTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.message.api.IMessageApiService;
import com.dalnedex.tt.message.chat.ChatActivity;
import com.dalnedex.tt.message.chat.ui.ChatContentView;
import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.UserSession;
import service.ServiceLocator;
import stubserver.BackendServer;

/**
 * The one-to-one chat screen, opened by IMessageApiService.toChat: a text typed and sent from the input
 * bar reaches the second user's IM client, and that user's reply shows on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    /**
     * One backend server for the whole class; each test uses its own pair of phone numbers.
     */
    private static BackendServer server;
    /**
     * The peer's IM client, created for each test and logged out in tearDown.
     */
    private final ImLink peerClient = new ImLink();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @After
    public void tearDown() {
        peerClient.getService(AuthService.class).logout();
        // Clearing the account keeps one test's sign-in from carrying into the next.
        UserSession.INSTANCE.setAccount(null);
    }

    @Test
    public void textFromTheScreenReachesThePeerAndTheReplyShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserInfo me = MessageTestSupport.signInWithIm(server, "13800000071");
        UserInfo peer = MessageTestSupport.user(server, server.accounts.forPhone("13800000072"));
        List<IMMessage> peerGot = new ArrayList<>();
        // The observer goes in before the peer logs in, so the first message cannot arrive unseen.
        peerClient.getService(MsgServiceObserve.class).observeReceiveMessage(peerGot::addAll, true);
        MessageTestSupport.logIn(peerClient, peer);

        IMessageApiService api = ServiceLocator.get(IMessageApiService.class);
        // The service must be registered with ServiceLocator, or the chat could not be opened this
        // way.
        assertNotNull(api);
        api.toChat(app, peer.getUid(), peer.getImAccId(), peer, peer.getAvatar());
        // toChat only starts an Intent, which the test reads and checks for the chat activity
        // before building it.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();

        EditText input = chat.findViewById(R.id.chatMessageInputEt);
        input.setText("hello from the app");
        chat.findViewById(R.id.tvSend).performClick();
        // Delivery is asynchronous; the test waits until the peer has received at least one
        // message.
        idleUntil(() -> !peerGot.isEmpty());
        assertEquals("hello from the app", peerGot.get(0).getContent());
        // The sender must be the signed-in user's IM account, not the peer's.
        assertEquals(me.getImAccId(), peerGot.get(0).getFromAccount());

        peerClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(me.getImAccId(), SessionTypeEnum.P2P, "reply from the peer"), false);
        idleUntil(() -> MessageTestSupport.shows(chat.getWindow().getDecorView(), "reply from the peer"));
    }

    @Test
    public void offlineStripShowsTheNetworkNoticeAfterTyping() {
        Application app = RuntimeEnvironment.getApplication();
        // No peer IM client is logged in here; only the content view's states are exercised.
        MessageTestSupport.signInWithIm(server, "13800000073");
        UserInfo peer = MessageTestSupport.user(server, server.accounts.forPhone("13800000074"));
        ServiceLocator.get(IMessageApiService.class).toChat(app, peer.getUid(), peer.getImAccId(), peer, peer.getAvatar());
        Activity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        ChatContentView content = chat.findViewById(R.id.layoutChatContent);
        // The typing state is set before the network state goes down, and the notice is then
        // expected to be showing.
        content.setTypeState(true);
        content.setNetWorkState(false);
        assertTrue(MessageTestSupport.shows(chat.getWindow().getDecorView(), "Network unavailable"));
    }
}
