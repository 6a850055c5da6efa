/*
 * Checks that an account blocked through the user service shows up on the blacklist page. One stub
 * backend serves the whole class and is stopped after all its tests. The test signs a user in and
 * names a second account. It blocks that account through the service and waits until the server
 * confirms. Only then does it open the page by its route and poll the page's views for the
 * nickname. Because the block is confirmed before navigation, the list the page loads can already
 * hold that account.
 */
package com.dalnedex.tt.user.black;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnedex.tt.me.MeTestSupport;
import com.dalnedex.tt.user.api.IUserApiService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import callback.Callback3;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;

/** The blacklist screen from its route (/user/blackedUserList): a user blocked through the service is listed. */
@RunWith(RobolectricTestRunner.class)
public class BlackUserListActivityTest {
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
    public void blockedUserIsListed() {
        Application app = RuntimeEnvironment.getApplication();
        MeTestSupport.signIn(server, "13900000801");
        Accounts.Account him = server.accounts.forPhone("13900000802");
        // This nickname is the text the test later looks for on the page, so the two must stay
        // equal.
        him.nickname = "Spammer";
        him.sex = 2;
        AtomicReference<Boolean> blocked = new AtomicReference<>();
        // blackUser answers on a callback rather than returning, so its success flag goes into an
        // AtomicReference that the polling wait below can read from another thread.
        ServiceLocator.get(IUserApiService.class).blackUser(him.uid, him.imAccid, 1, new Callback3<Boolean, Integer, String>() {
            @Override
            public void onResult(Boolean success, Integer type, String msg, HttpErrorRsp err) {
                blocked.set(success);
            }
        });
        // Boolean.TRUE.equals is false both while the reference is still null and when the server
        // answers false, so a failed block never lets the test go on.
        TestWait.until(() -> Boolean.TRUE.equals(blocked.get()));

        // The route call only asks for the activity to start; Robolectric records that request
        // instead of running it.
        ARouter.getInstance().build("/user/blackedUserList").navigation(app);
        // The recorded Intent is taken here and the activity is built from it, so the page gets
        // exactly the extras the route put in.
        Intent open = TestWait.started(app, null);
        BlackUserListActivity page = Robolectric.buildActivity(BlackUserListActivity.class, open).setup().get();
        // The page fills its list asynchronously, so the view tree is polled rather than checked
        // once after setup.
        TestWait.until(() -> MeTestSupport.shows(page.getWindow().getDecorView(), "Spammer"));
    }
}
