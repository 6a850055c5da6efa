/*
 * Opens the activity dashboard by its route for a signed-in user and waits for three cards and one
 * expected label to appear in its RecyclerView. Both waits poll, since the figures come from the
 * test backend after the page is set up.
 */
package com.dalnedex.tt.me;

import android.app.Application;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnedex.tt.user.activeinfo.UserDashboardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import run.TestWait;
import stubserver.BackendServer;

/** The activity dashboard opened from the Me tab (J31, route /user/activeInfo): a card each for visitors, fans and likes. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDashboardTest {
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
    public void dashboardShowsTheUsersFigures() {
        MeTestSupport.signIn(server, "13900001017");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/user/activeInfo").navigation(app);
        // Robolectric only records the route's launch, so the page is built from the intent
        // TestWait hands back.
        UserDashboardActivity page = Robolectric.buildActivity(UserDashboardActivity.class, TestWait.started(app, null)).setup().get();
        RecyclerView cards = page.findViewById(com.dalnedex.tt.user.R.id.rv);
        // The adapter starts empty and fills once the backend answers.
        TestWait.until(() -> cards.getAdapter().getItemCount() == 3);
        TestWait.until(() -> MeTestSupport.shows(cards, "访客"));
    }
}
