package com.dalnedex.tt.me;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnedex.tt.me.invite.info.InviteInfoActivity;
import com.dalnedex.tt.me.invite.share.InviteSharingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.CommonDialog;

import run.TestWait;
import stubserver.BackendServer;

/**
 * Invite centre (J18, route /setting/inviteInfo) to the poster share page (J19): the first share asks for
 * the invite protocol; sharing the poster to WeChat then captures the banner page, builds the share through ShareManager, and — with no WeChat app on
 * the device — ends in the platform's "not installed" notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class InviteShareTest {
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
    public void posterShareToWeChatWithoutTheApp() {
        MeTestSupport.signIn(server, "13900001004");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/setting/inviteInfo").navigation(app);
        InviteInfoActivity centre = Robolectric.buildActivity(InviteInfoActivity.class, TestWait.started(app, null)).setup().get();
        TestWait.until(() -> "5%".contentEquals(((TextView) centre.findViewById(R.id.tvRechargeSharingRate)).getText()));

        centre.findViewById(R.id.tvBtnShareImage).performClick();
        // first share: the invite protocol from the server, agreed to
        TestWait.until(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        ((CommonDialog) ShadowDialog.getLatestDialog()).binding.tvPositiveButton.performClick();
        Intent started = TestWait.started(app, centre);
        assertEquals(InviteSharingActivity.class.getName(), started.getComponent().getClassName());
        InviteSharingActivity share = Robolectric.buildActivity(InviteSharingActivity.class, started).setup().get();

        share.findViewById(R.id.tvShareWeChatSession).performClick();
        TestWait.until(() -> app.getString(R.string.we_chat_not_install_error_tips).equals(MeTestSupport.toast()));
    }
}
