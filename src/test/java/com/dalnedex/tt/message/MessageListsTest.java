/*
 * Checks two user lists against the stub backend. After a visit is recorded for the signed-in
 * user, the visitor page must show the visitor's nickname. After an intimacy record is added, the
 * close-friends fragment must show the friend's nickname. One backend serves the whole class, and
 * each test signs in with its own phone number so the accounts stay apart. Each test sets the
 * nickname on the stub account first, then idles the main looper until that text is shown.
 */
package com.dalnedex.tt.message;

import static com.dalnedex.tt.message.MessageTestSupport.idleUntil;
import static com.dalnedex.tt.message.MessageTestSupport.shows;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.message.intimacy.IntimacyUserListFragment;
import com.dalnedex.tt.message.torroto.TorroToActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.account.UserSession;
import stubserver.Accounts;
import stubserver.BackendServer;
import stubserver.MessageRoutes;

/** The user lists of the message part: who visited me, and the close-friends (intimacy) tab. */
@RunWith(RobolectricTestRunner.class)
public class MessageListsTest {
    private static BackendServer server;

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
        // Clears the signed-in account so the next test starts without one.
        UserSession.INSTANCE.setAccount(null);
    }

    @Test
    public void visitorListShowsWhoVisited() {
        UserInfo me = MessageTestSupport.signInWithIm(server, "13800000075");
        Accounts.Account visitor = server.accounts.forPhone("13800000076");
        // The nickname is set on the stub's account before the page opens, so the page reads it
        // when it loads the list.
        visitor.nickname = "visitor076";
        MessageRoutes.recordVisit(server, visitor.uid, me.getUid());

        Activity page = Robolectric.buildActivity(TorroToActivity.class).setup().get();
        idleUntil(() -> shows(page.getWindow().getDecorView(), "visitor076"));
    }

    @Test
    public void closeFriendsTabShowsAFriend() {
        UserInfo me = MessageTestSupport.signInWithIm(server, "13800000077");
        Accounts.Account friend = server.accounts.forPhone("13800000078");
        friend.nickname = "friend078";
        // The friend's record is added with a value of 12 on the signed-in user's side: the
        // signed-in uid goes first and the friend's uid second.
        MessageRoutes.addIntimacy(server, me.getUid(), friend.uid, 12f);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntimacyUserListFragment tab = new IntimacyUserListFragment();
        // commitNow attaches the fragment and creates its view at once, so requireView in the wait
        // does not throw.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idleUntil(() -> shows(tab.requireView(), "friend078"));
    }
}
