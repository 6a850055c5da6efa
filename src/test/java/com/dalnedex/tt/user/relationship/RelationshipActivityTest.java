package com.dalnedex.tt.user.relationship;

import android.app.Application;
import android.content.Intent;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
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

import callback2.ResultCallback;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;

/** Followers and fans as the Me tab opens them (IUserApiService.toRelationshipActivity): the user I follow is listed. */
@RunWith(RobolectricTestRunner.class)
public class RelationshipActivityTest {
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
    public void followedUserIsListed() {
        Application app = RuntimeEnvironment.getApplication();
        MeTestSupport.signIn(server, "13900000701");
        Accounts.Account her = server.accounts.forPhone("13900000702");
        her.nickname = "Rose";
        her.sex = 2;
        IUserApiService service = ServiceLocator.get(IUserApiService.class);
        AtomicReference<UserInfo> user = new AtomicReference<>();
        service.getUserInfoById(her.uid, "test", new ResultCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo result, HttpErrorRsp err) {
                user.set(result);
            }
        });
        TestWait.until(() -> user.get() != null);
        AtomicReference<Integer> followed = new AtomicReference<>();
        service.updateRelationship(user.get(), true, (result, operate, err) -> followed.set(result));
        TestWait.until(() -> followed.get() != null);
        // The user service keeps remarks by uid for the process; uids repeat across test servers, and an earlier class
        // named this uid (a remark shows instead of the nickname): none for her here.
        service.updateUserRemark(her.uid, "");

        service.toRelationshipActivity(app, 1);
        Intent open = TestWait.started(app, null);
        RelationshipActivity page = Robolectric.buildActivity(RelationshipActivity.class, open).setup().get();
        TestWait.until(() -> MeTestSupport.shows(page.getWindow().getDecorView(), "Rose"));
    }
}
