package com.dalnedex.tt.message;

import static com.dalnedex.tt.message.MessageTestSupport.idleUntil;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.message.api.IMessageApiService;
import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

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

/**
 * The message tab (issue 7) as the main screen builds it: the fragment named by IMessageApiService.messageFragmentName();
 * its conversation list shows a text another user sends over IM, under that user's name.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {
    private static BackendServer server;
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
        UserSession.INSTANCE.setAccount(null);
    }

    @Test
    public void conversationListShowsAnArrivedText() throws Exception {
        UserInfo me = MessageTestSupport.signInWithIm(server, "13800000073");
        Accounts.Account peerAccount = server.accounts.forPhone("13800000074");
        peerAccount.nickname = "friend074";
        UserInfo peer = MessageTestSupport.user(server, peerAccount);
        MessageTestSupport.logIn(peerClient, peer);

        IMessageApiService api = ServiceLocator.get(IMessageApiService.class);
        assertNotNull(api);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = host.getSupportFragmentManager().getFragmentFactory()
                .instantiate(host.getClassLoader(), api.messageFragmentName());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        peerClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createTextMessage(me.getImAccId(), SessionTypeEnum.P2P, "hi from a new friend"), false);
        idleUntil(() -> MessageTestSupport.shows(tab.requireView(), "hi from a new friend")
                && MessageTestSupport.shows(tab.requireView(), "friend074"));
    }
}
