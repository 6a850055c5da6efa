package com.dalnedex.tt.user.info;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.me.MeTestSupport;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.api.IUserApiService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import callback2.ResultCallback;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * Another user's profile page as the app opens it (IUserApiService.toUserInfoActivity): it shows her
 * profile from the server, and its follow button follows her on the server, a second tap unfollows.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static int relationOnServer(IUserApiService service, long uid) {
        AtomicReference<UserInfo> seen = new AtomicReference<>();
        service.getUserInfoById(uid, "test", new ResultCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo result, HttpErrorRsp err) {
                seen.set(result);
            }
        });
        TestWait.until(() -> seen.get() != null);
        return seen.get().getRelationship();
    }

    @Test
    public void profileShowsHerAndFollowButtonFollows() {
        Application app = RuntimeEnvironment.getApplication();
        MeTestSupport.signIn(server, "13900000501");
        Accounts.Account her = server.accounts.forPhone("13900000502");
        her.nickname = "Lily";
        her.sex = 2;
        her.age = 24;

        IUserApiService service = ServiceLocator.get(IUserApiService.class);
        service.toUserInfoActivity(app, her.uid, null);
        Intent open = TestWait.started(app, null);
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, open).setup().get();
        TestWait.until(() -> MeTestSupport.shows(page.getWindow().getDecorView(), "Lily"));

        page.findViewById(R.id.tvFollow).performClick();
        TestWait.until(() -> relationOnServer(service, her.uid) == 1);
        page.findViewById(R.id.tvFollow).performClick();
        TestWait.until(() -> relationOnServer(service, her.uid) == 0);
        assertEquals(0, page.getUserInfo().getRelationship());
    }
}
