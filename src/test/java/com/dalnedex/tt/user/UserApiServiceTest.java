package com.dalnedex.tt.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.user.api.IUserApiService;
import com.dalnedex.tt.user.service.UserApiService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.social.UserCheckInResp;
import callback.Callback3;
import callback2.ResultCallback;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;
import update.UpdateCallback;

/**
 * The user module's public entry as the app reaches it: CommonApplication's start registers
 * IUserApiService$$Proxy, and ServiceLocator hands out UserApiService; its jobs run against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserApiServiceTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static IUserApiService service() {
        IUserApiService service = ServiceLocator.get(IUserApiService.class);
        assertTrue(service instanceof UserApiService);
        return service;
    }

    @Test
    public void profileFollowAndUnfollow() {
        Accounts.Account me = UserTestSupport.account(server, "13900000101", "me", 1);
        Accounts.Account her = UserTestSupport.account(server, "13900000102", "her", 2);
        UserTestSupport.signIn(server, me);
        IUserApiService service = service();

        cn.com.dalnedex.network.HttpMaster.INSTANCE.request(new inforequest.UserIdInfoRequest(her.uid, "x"), new callback.HttpCallback<UserInfo>() {
            @Override public void onFailure(cn.com.dalnedex.network.DataFrom f, HttpErrorRsp e) { System.out.println("DEBUG2 fail " + e); }
            @Override public void onSuccess(cn.com.dalnedex.network.DataFrom f, UserInfo u) { System.out.println("DEBUG2 ok " + u); }
        });
        AtomicReference<UserInfo> user = new AtomicReference<>();
        service.getUserInfoById(her.uid, "test", new ResultCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo result, HttpErrorRsp err) {
                System.out.println("DEBUG result=" + result + " err=" + err);
                user.set(result);
            }
        });
        UserTestSupport.await(() -> user.get() != null);
        assertEquals("her", user.get().getNickname());
        assertEquals(0, user.get().getRelationship());

        AtomicReference<Integer> relation = new AtomicReference<>();
        service.updateRelationship(user.get(), true, (result, operate, err) -> relation.set(result));
        UserTestSupport.await(() -> relation.get() != null);
        assertEquals(1, relation.get().intValue());
        assertEquals(1, user.get().getRelationship());

        relation.set(null);
        service.updateRelationship(user.get(), true, (result, operate, err) -> relation.set(result));
        UserTestSupport.await(() -> relation.get() != null);
        assertEquals(0, relation.get().intValue());
    }

    @Test
    public void blockThenUnblockAUser() {
        Accounts.Account me = UserTestSupport.account(server, "13900000111", "me", 1);
        Accounts.Account him = UserTestSupport.account(server, "13900000112", "him", 1);
        UserTestSupport.signIn(server, me);

        AtomicReference<Boolean> ok = new AtomicReference<>();
        Callback3<Boolean, Integer, String> cb = new Callback3<Boolean, Integer, String>() {
            @Override
            public void onResult(Boolean success, Integer type, String msg, HttpErrorRsp err) {
                ok.set(success);
            }
        };
        service().blackUser(him.uid, him.imAccid, 1, cb);
        UserTestSupport.await(() -> ok.get() != null);
        assertTrue(ok.get());

        AtomicReference<UserInfo> seen = new AtomicReference<>();
        service().getUserInfoById(him.uid, "test", new ResultCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo result, HttpErrorRsp err) {
                seen.set(result);
            }
        });
        UserTestSupport.await(() -> seen.get() != null);
        assertTrue(seen.get().isBlackedFlag());

        ok.set(null);
        service().blackUser(him.uid, him.imAccid, 2, cb);
        UserTestSupport.await(() -> ok.get() != null);
        assertTrue(ok.get());
    }

    @Test
    public void checkInOncePerDay() {
        UserTestSupport.signIn(server, UserTestSupport.account(server, "13900000121", "me", 1));
        AtomicReference<UserCheckInResp> first = new AtomicReference<>();
        AtomicReference<HttpErrorRsp> secondError = new AtomicReference<>();
        service().checkIn(new ResultCallback<UserCheckInResp>() {
            @Override
            public void onResult(UserCheckInResp result, HttpErrorRsp err) {
                first.set(result);
            }
        });
        UserTestSupport.await(() -> first.get() != null);
        assertEquals(1, first.get().getReward().size());

        service().checkIn(new ResultCallback<UserCheckInResp>() {
            @Override
            public void onResult(UserCheckInResp result, HttpErrorRsp err) {
                assertNull(result);
                secondError.set(err);
            }
        });
        UserTestSupport.await(() -> secondError.get() != null);
    }

    @Test
    public void profileFieldUpdateIsKept() {
        Accounts.Account me = UserTestSupport.account(server, "13900000131", "old", 1);
        UserTestSupport.signIn(server, me);
        AtomicReference<Boolean> done = new AtomicReference<>();
        UpdateCallback cb = (success, code, msg) -> done.set(success);
        service().updateNickname("new name", cb);
        UserTestSupport.await(() -> done.get() != null);
        assertTrue(done.get());
        assertEquals("new name", me.nickname);

        done.set(null);
        service().updateAge(12, cb);
        UserTestSupport.await(() -> done.get() != null);
        assertFalse(done.get());
        assertEquals(25, me.age);
    }

    @Test
    public void greetingNeedsRechargeOnceTheFreeOnesAreUsed() {
        Accounts.Account me = UserTestSupport.account(server, "13900000141", "me", 1);
        UserTestSupport.signIn(server, me);
        AtomicReference<Boolean> result = new AtomicReference<>();
        AtomicReference<HttpErrorRsp> error = new AtomicReference<>();
        ResultCallback<Boolean> cb = new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean ok, HttpErrorRsp err) {
                result.set(ok);
                error.set(err);
            }
        };
        Accounts.Account first = UserTestSupport.account(server, "13900000142", "first", 2);
        service().trySayHi(first.uid, first.imAccid, "test", cb);
        UserTestSupport.await(() -> result.get() != null);
        assertTrue(result.get());

        for (int i = 0; i < 19; i++) {
            Accounts.Account other = UserTestSupport.account(server, "139000002" + String.format("%02d", i), "u" + i, 2);
            result.set(null);
            service().trySayHi(other.uid, other.imAccid, "test", cb);
            UserTestSupport.await(() -> result.get() != null);
        }
        Accounts.Account oneTooMany = UserTestSupport.account(server, "13900000299", "late", 2);
        result.set(null);
        service().trySayHi(oneTooMany.uid, oneTooMany.imAccid, "test", cb);
        UserTestSupport.await(() -> result.get() != null);
        assertFalse(result.get());
        assertNotNull(error.get());
    }
}
