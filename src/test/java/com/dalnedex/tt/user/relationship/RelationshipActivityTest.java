package com.dalnedex.tt.user.relationship;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.view.View;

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

/**
 * Followers and fans as the Me tab opens them (IUserApiService.toRelationshipActivity): the user I follow is listed
 * on the first tab, the users who follow me on the fans tab (key_tab_id 2).
 */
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

    /** The signed-in user follows this one through the app. */
    private static void follow(Accounts.Account whom) {
        IUserApiService service = ServiceLocator.get(IUserApiService.class);
        AtomicReference<UserInfo> user = new AtomicReference<>();
        service.getUserInfoById(whom.uid, "test", new ResultCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo result, HttpErrorRsp err) {
                user.set(result);
            }
        });
        TestWait.until(() -> user.get() != null);
        AtomicReference<Integer> followed = new AtomicReference<>();
        service.updateRelationship(user.get(), true, (result, operate, err) -> followed.set(result));
        TestWait.until(() -> followed.get() != null);
        noRemark(whom);
    }

    /**
     * The user service keeps remarks by uid for the process; uids repeat across test servers, and an earlier class may
     * have named this uid (a remark shows instead of the nickname): none here.
     */
    private static void noRemark(Accounts.Account who) {
        ServiceLocator.get(IUserApiService.class).updateUserRemark(who.uid, "");
    }

    private static RelationshipActivity open(int tab) {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.get(IUserApiService.class).toRelationshipActivity(app, tab);
        Intent open = TestWait.started(app, null);
        return Robolectric.buildActivity(RelationshipActivity.class, open).setup().get();
    }

    @Test
    public void followedUserIsListed() {
        MeTestSupport.signIn(server, "13900000701");
        Accounts.Account her = server.accounts.forPhone("13900000702");
        her.nickname = "Rose";
        her.sex = 2;
        follow(her);

        RelationshipActivity page = open(1);
        TestWait.until(() -> MeTestSupport.shows(page.getWindow().getDecorView(), "Rose"));
    }

    @Test
    public void fansTabListsWhoFollowsMe() {
        Accounts.Account me = server.accounts.forPhone("13900000711");
        for (String phone : new String[]{"13900000712", "13900000713"}) {
            MeTestSupport.signIn(server, phone);
            follow(me);
            noRemark(server.accounts.forPhone(phone));
        }
        MeTestSupport.signIn(server, "13900000711");
        Accounts.Account followed = server.accounts.forPhone("13900000714");
        followed.nickname = "Followed";
        follow(followed);

        RelationshipActivity page = open(2);
        View root = page.getWindow().getDecorView();
        TestWait.until(() -> MeTestSupport.shows(root, "me712") && MeTestSupport.shows(root, "me713"));
        assertFalse(MeTestSupport.shows(root, "Followed"));
    }
}
