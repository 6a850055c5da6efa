package com.dalnedex.tt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.dalnedex.tt.me.invitationcode.InviteCodeActivity;
import com.dalnedex.tt.me.invite.user.InvitedUserHomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import account.AccountModel;
import run.TestWait;
import stubserver.Accounts;
import stubserver.BackendServer;
import stubserver.MeRoutes;

/**
 * Binding an invitation code (J17), opened as the Me menu opens it: an unknown code is refused and the page stays; another
 * user's code binds and the page closes. The inviter's list of invited friends (from the invite centre) then shows the friend.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest {
    /**
     * Shared by every test in the class, so the accounts of each test are created under distinct
     * phones.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void anotherUsersCodeBinds() {
        // The code comes from a second account's uid, taken before signing in as the first, so the
        // user binds a code that is not their own.
        String code = MeRoutes.inviteCode(server.accounts.forPhone("13900001006").uid);
        MeTestSupport.signIn(server, "13900001005");
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        InviteCodeActivity.Launcher.launch(me);
        // The launcher only records the start on the host's shadow; the page exists only once it
        // is built from that recorded intent.
        InviteCodeActivity page = Robolectric.buildActivity(InviteCodeActivity.class, shadowOf(me).getNextStartedActivity()).setup().get();
        EditText input = page.findViewById(R.id.etContentInput);
        // The done button is located by its shown text, searched under the window's decor view.
        View done = MeTestSupport.find(page.getWindow().getDecorView(), page.getString(R.string.invite_complete));

        input.setText("NOSUCH1");
        done.performClick();
        // The refusal is seen only through the toast text, so the test waits for it before
        // checking that the page is still open.
        TestWait.until(() -> "邀请码不存在".equals(MeTestSupport.toast()));
        assertFalse(page.isFinishing());

        // The code is padded with spaces, and the assertion below expects the bound code without
        // them.
        input.setText(" " + code + " ");
        done.performClick();
        TestWait.until(page::isFinishing);
        assertEquals(code, AccountModel.instance.getUserInfo().getBindCode());
    }

    @Test
    public void invitedFriendIsListed() {
        // The inviter is only created here; the friend is the one signed in, and the friend binds
        // the inviter's code.
        Accounts.Account inviter = server.accounts.forPhone("13900001008");
        Accounts.Account friend = MeTestSupport.signIn(server, "13900001007");
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        InviteCodeActivity.Launcher.launch(me);
        InviteCodeActivity page = Robolectric.buildActivity(InviteCodeActivity.class, shadowOf(me).getNextStartedActivity()).setup().get();
        ((EditText) page.findViewById(R.id.etContentInput)).setText(MeRoutes.inviteCode(inviter.uid));
        MeTestSupport.find(page.getWindow().getDecorView(), page.getString(R.string.invite_complete)).performClick();
        TestWait.until(page::isFinishing);

        // The session is switched to the inviter before the list opens, so the list is fetched for
        // the inviter.
        MeTestSupport.signIn(server, "13900001008");
        InvitedUserHomeActivity.Companion.start(me);
        InvitedUserHomeActivity list = Robolectric.buildActivity(InvitedUserHomeActivity.class, shadowOf(me).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        // Both texts must show at once, so the friend's row and its reward have both been
        // rendered.
        TestWait.until(() -> MeTestSupport.shows(root, "ID:" + friend.uid) && MeTestSupport.shows(root, "10积分"));
    }
}
