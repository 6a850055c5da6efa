package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import event.MainTabEvent;
import run.TestWait;
import stubserver.BackendServer;

/** The app's route interceptor: a /main/home link switches the main page's tab by event instead of opening a page. */
@RunWith(RobolectricTestRunner.class)
public class MainRouteInterceptorTest {
    private static BackendServer server;
    MainTabEvent received;

    /** The app starts once a run and keeps the backend address it finds then: there must be one. */
    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Subscribe
    public void onTab(MainTabEvent event) {
        received = event;
    }

    @Test
    public void homeLinkPostsTheTabAndOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
        try {
            ARouter.getInstance().build("/main/home").withString("link", "app://main/home?tab=message&sub_tab=chat").navigation(app);
            TestWait.until(() -> received != null);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("message", received.getPageName());
        assertEquals("chat", received.getTabId());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
