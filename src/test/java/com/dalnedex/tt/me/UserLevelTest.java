/*
 * Checks that the user level page shows the level and experience the server holds for the
 * signed-in account. The test writes level 2 and experience 150 into the account's server profile,
 * opens the page through its route, and waits for the score text. It then checks the level label,
 * the progress bar and the privilege list. One backend server is shared by the whole class and
 * started and stopped around it.
 */
package com.dalnedex.tt.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnedex.tt.me.level.UserLevelActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import run.TestWait;
import stubserver.Accounts;
import stubserver.BackendServer;

/** User level (J30, route /me/level): the server's level and experience as levels, points and the bar's share, with the privileges list. */
@RunWith(RobolectricTestRunner.class)
public class UserLevelTest {
    /**
     * One backend server for the whole class, started before the first test and stopped after the
     * last.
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
    public void levelPageShowsTheServersLevel() {
        // The profile is changed before the page opens, so the values the page loads are level 2
        // and experience 150.
        Accounts.Account me = MeTestSupport.signIn(server, "13900001008");
        me.profile.addProperty("level", 2);
        me.profile.addProperty("experience", 150);
        Application app = RuntimeEnvironment.getApplication();
        // Going through ARouter checks that the route reaches the page; TestWait.started then
        // hands back the Intent that navigation started, and Robolectric builds the page from it.
        ARouter.getInstance().build("/me/level").navigation(app);
        UserLevelActivity page = Robolectric.buildActivity(UserLevelActivity.class, TestWait.started(app, null)).setup().get();

        // The score loads after the page is set up, so the test polls until it shows: 150 points
        // out of 300 for the next level.
        TestWait.until(() -> MeTestSupport.shows(page.getWindow().getDecorView(), "等级分150.0/300"));
        assertTrue(MeTestSupport.shows(page.getWindow().getDecorView(), "2级"));
        // The bar's share is the experience over the level's total, 150 of 300, so the progress
        // reads 50.
        assertEquals(50, ((ProgressBar) page.findViewById(R.id.pbLevel)).getProgress());
        // The privileges list is expected to hold exactly three entries.
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.rvPrivilege)).getAdapter().getItemCount());
    }
}
