package com.dalnedex.tt.user.relationship;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.CommonDialog;

import callback2.ResultCallback;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import run.TestWait;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * Followers and fans as the Me tab opens them (IUserApiService.toRelationshipActivity): the user I follow is listed
 * on the first tab, the users who follow me on the fans tab (key_tab_id 2); a fan row's button follows at once and
 * asks before it unfollows.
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

    /** The Follow button of the fans tab's row that shows this name. */
    private static FollowButton followButton(View root, String name) {
        View row = MeTestSupport.find(root, name);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(com.dalnedex.tt.user.R.id.btnFollow);
    }

    @Test
    public void fanRowFollowsAtOnceAndAsksBeforeUnfollowing() {
        Accounts.Account me = server.accounts.forPhone("13900000721");
        for (String phone : new String[]{"13900000722", "13900000723"}) {
            MeTestSupport.signIn(server, phone);
            follow(me);
            noRemark(server.accounts.forPhone(phone));
        }
        MeTestSupport.signIn(server, "13900000721");
        follow(server.accounts.forPhone("13900000723"));
        RelationshipActivity page = open(2);
        View root = page.getWindow().getDecorView();
        String mutual = page.getString(com.dalnedex.tt.user.R.string.relationship_mutual_follow);
        TestWait.until(() -> MeTestSupport.shows(root, "me722") && MeTestSupport.shows(root, "me723"));
        ShadowDialog.reset();

        // a fan I don't follow: the tap follows, nothing asked
        FollowButton notFollowed = followButton(root, "me722");
        notFollowed.performClick();
        TestWait.until(() -> MeTestSupport.shows(notFollowed, mutual));
        assertNull(ShadowDialog.getLatestDialog());

        // a fan I follow: the tap asks first; Cancel keeps the follow
        FollowButton followed = followButton(root, "me723");
        followed.performClick();
        CommonDialog ask = (CommonDialog) ShadowDialog.getLatestDialog();
        TestWait.until(() -> page.getString(com.dalnedex.tt.user.R.string.unfollow_dialog_title).contentEquals(ask.binding.tvTitle.getText()));
        ask.binding.tvNegativeButton.performClick();
        TestWait.until(() -> !ask.isShowing());
        assertFalse(MeTestSupport.shows(followed, page.getString(com.dalnedex.tt.user.R.string.relationship_go_follow)));
    }
}
