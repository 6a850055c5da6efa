/*
 * Drives the message tab fragment that IMessageApiService names, hosted in a bare
 * FragmentActivity, against a stub backend and a second IM client. Each test signs the app in with
 * IM and then makes something arrive: a text from the peer client, a greeting marked by a remote
 * extension, a recorded visit, or a message the stub sends as account 10000. The test idles until
 * the expected text appears. The row tests then tap the row and check which activity the started
 * Intent names. After each test the peer client is logged out and the session account cleared.
 */
package com.dalnedex.tt.message;

import static com.dalnedex.tt.message.MessageTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.message.api.IMessageApiService;
import com.dalnedex.tt.message.history.HistoryContactListActivity;
import com.dalnedex.tt.message.official.SystemMessageActivity;
import com.dalnedex.tt.message.torroto.TorroToActivity;
import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.account.UserSession;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;
import stubserver.ImService;
import stubserver.MessageRoutes;

/**
 * The message tab as the main screen builds it: the fragment named by IMessageApiService.messageFragmentName();
 * its conversation list shows a text another user sends over IM, under that user's name.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {
    private static BackendServer server;
    /**
     * A second IM client that stands in for the other user. JUnit builds a new test instance for
     * each test method, so each test gets its own client.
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
        // Ends the peer client's IM login so a later test can log in as another user.
        peerClient.getService(AuthService.class).logout();
        UserSession.INSTANCE.setAccount(null);
    }

    @Test
    public void conversationListShowsAnArrivedText() throws Exception {
        UserInfo me = MessageTestSupport.signInWithIm(server, "13800000073");
        Accounts.Account peerAccount = server.accounts.forPhone("13800000074");
        peerAccount.nickname = "friend074";
        // The peer's UserInfo carries its IM account id and token, which logIn needs to sign the
        // second client in.
        UserInfo peer = MessageTestSupport.user(server, peerAccount);
        MessageTestSupport.logIn(peerClient, peer);

        // The tab is reached through the service locator, as the main screen reaches it. A null
        // here means the message module's service is not registered.
        IMessageApiService api = ServiceLocator.get(IMessageApiService.class);
        assertNotNull(api);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is built by class name through the FragmentFactory, so the test depends
        // only on the name the facade returns.
        Fragment tab = host.getSupportFragmentManager().getFragmentFactory()
                .instantiate(host.getClassLoader(), api.messageFragmentName());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // The text is addressed to this user's IM account as a person-to-person message, so it
        // lands in this user's conversation list.
        peerClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(me.getImAccId(), SessionTypeEnum.P2P, "hi from a new friend"), false);
        // Both checks must hold in the same round. The text comes with the message, and the
        // nickname comes from the peer's user info.
        idleUntil(() -> MessageTestSupport.shows(tab.requireView(), "hi from a new friend")
                && MessageTestSupport.shows(tab.requireView(), "friend074"));
    }

    /** A conversation that only holds the server's greeting folds into the "History contacts" row, which opens that list. */
    @Test
    public void serverGreetingGoesUnderHistoryContacts() throws Exception {
        UserInfo me = MessageTestSupport.signInWithIm(server, "13800000075");
        UserInfo peer = MessageTestSupport.user(server, server.accounts.forPhone("13800000076"));
        MessageTestSupport.logIn(peerClient, peer);
        FragmentActivity host = openTab();
        IMMessage greeting = MessageBuilder.createTextMessage(me.getImAccId(), SessionTypeEnum.P2P, "greeting sent for you");
        // This remote extension is the only difference from a normal chat text, and it is what
        // should make the conversation fold away.
        greeting.setRemoteExtension(Map.of("is_server_say_hi", 1));
        peerClient.getService(MsgService.class).sendMessage(greeting, false);
        idleUntil(() -> MessageTestSupport.shows(host.getWindow().getDecorView(), "History contacts"));
        // The greeting text must not be visible on its own row. The conversation is expected under
        // the History contacts row instead.
        assertEquals(false, MessageTestSupport.shows(host.getWindow().getDecorView(), "greeting sent for you"));
        assertEquals(HistoryContactListActivity.class.getName(), tapRow(host, "History contacts").getComponent().getClassName());
    }

    /** A visit shows the "Who visited me" row with the visitor's name; it opens the visitor list. */
    @Test
    public void visitShowsTheVisitorRow() throws Exception {
        UserInfo me = MessageTestSupport.signInWithIm(server, "13800000077");
        Accounts.Account visitor = server.accounts.forPhone("13800000078");
        visitor.nickname = "visitor078";
        // The avatar is served from the stub's own address, so loading the row's image asks the
        // test server.
        visitor.avatar = server.baseUrl() + "/avatar078.png";
        MessageRoutes.recordVisit(server, visitor.uid, me.getUid());
        FragmentActivity host = openTab();
        idleUntil(() -> MessageTestSupport.shows(host.getWindow().getDecorView(), "visitor078"));
        assertEquals(TorroToActivity.class.getName(), tapRow(host, "Who visited me").getComponent().getClassName());
    }

    /** The official account's conversation carries its name, and opens the system messages under it. */
    @Test
    public void officialConversationHasItsName() throws Exception {
        UserInfo me = MessageTestSupport.signInWithIm(server, "13800000080");
        FragmentActivity host = openTab();
        // The message comes from the stub server itself rather than from a client, so this test
        // needs no peer login.
        ImService.of(server).sendMessage("10000", me.getImAccId(), 0, "welcome aboard", null, null);
        // The row's name comes with the user info, which loads after the message shows.
        idleUntil(() -> MessageTestSupport.shows(host.getWindow().getDecorView(), "welcome aboard")
                && MessageTestSupport.shows(host.getWindow().getDecorView(), "系统通知"));
        // The row is found by its message text, which shows before the name does.
        Intent open = tapRow(host, "welcome aboard");
        assertEquals(SystemMessageActivity.class.getName(), open.getComponent().getClassName());
        // The name shown on the row is also passed to the system message page as the official_name
        // extra.
        assertEquals("系统通知", open.getStringExtra("official_name"));
    }

    /**
     * Builds a host activity and adds the facade's message fragment to it, as the first test does
     * inline. commitNow makes the view exist before the caller looks for text.
     */
    private static FragmentActivity openTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = host.getSupportFragmentManager().getFragmentFactory()
                .instantiate(host.getClassLoader(), ServiceLocator.get(IMessageApiService.class).messageFragmentName());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    /** Taps the conversation row that shows text; the screen it starts. */
    private static Intent tapRow(FragmentActivity host, String text) {
        // Starts at the matching TextView and walks up to the view directly inside the
        // RecyclerView. That view is the row, and its click listener opens the screen.
        View row = MessageTestSupport.find(host.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // Robolectric records started activities instead of launching them, so this returns the
        // Intent the click fired, or null if the click started nothing.
        return shadowOf(host).getNextStartedActivity();
    }
}
