/*
 * Calls the user module's service, taken from ServiceLocator, against one backend server shared by
 * the class. The tests block and then unblock a user, check in twice on one day, and greet users
 * past a limit. Each call answers through a callback at its own time, so results go into an
 * AtomicReference that TestWait polls. The reference is cleared before every new call the test
 * waits on.
 */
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
import com.dalnedex.tt.me.MeTestSupport;
import service.ServiceLocator;
import stubserver.Accounts;
import stubserver.BackendServer;
import run.TestWait;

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
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Another registered user of the server. */
    static Accounts.Account user(String phone, int sex) {
        Accounts.Account a = server.accounts.forPhone(phone);
        // The nickname is u plus the phone's last three digits, so 13900000112 becomes u112.
        a.nickname = "u" + phone.substring(phone.length() - 3);
        a.sex = sex;
        a.age = 25;
        return a;
    }

    private static IUserApiService service() {
        IUserApiService service = ServiceLocator.get(IUserApiService.class);
        // Fails the test if anything other than UserApiService is registered for the interface.
        assertTrue(service instanceof UserApiService);
        return service;
    }

    @Test
    public void blockThenUnblockAUser() {
        MeTestSupport.signIn(server, "13900000111");
        Accounts.Account him = user("13900000112", 1);

        AtomicReference<Boolean> ok = new AtomicReference<>();
        Callback3<Boolean, Integer, String> cb = new Callback3<Boolean, Integer, String>() {
            @Override
            public void onResult(Boolean success, Integer type, String msg, HttpErrorRsp err) {
                ok.set(success);
            }
        };
        // Passes 1 as the type; the profile read next must report the user as blacked, and the
        // later call passes 2 for the unblock.
        service().blackUser(him.uid, him.imAccid, 1, cb);
        // Only success is recorded; the wait ends once the callback has run.
        TestWait.until(() -> ok.get() != null);
        assertTrue(ok.get());

        AtomicReference<UserInfo> seen = new AtomicReference<>();
        service().getUserInfoById(him.uid, "test", new ResultCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo result, HttpErrorRsp err) {
                seen.set(result);
            }
        });
        TestWait.until(() -> seen.get() != null);
        assertTrue(seen.get().isBlackedFlag());

        // Cleared so the wait below sees the second call's answer, not the first's.
        ok.set(null);
        service().blackUser(him.uid, him.imAccid, 2, cb);
        TestWait.until(() -> ok.get() != null);
        assertTrue(ok.get());
    }

    @Test
    public void checkInOncePerDay() {
        MeTestSupport.signIn(server, "13900000121");
        AtomicReference<UserCheckInResp> first = new AtomicReference<>();
        AtomicReference<HttpErrorRsp> secondError = new AtomicReference<>();
        service().checkIn(new ResultCallback<UserCheckInResp>() {
            @Override
            public void onResult(UserCheckInResp result, HttpErrorRsp err) {
                first.set(result);
            }
        });
        TestWait.until(() -> first.get() != null);
        // The first check-in of the day returns one reward.
        assertEquals(1, first.get().getReward().size());

        service().checkIn(new ResultCallback<UserCheckInResp>() {
            @Override
            public void onResult(UserCheckInResp result, HttpErrorRsp err) {
                // A second check-in on the same day must yield no result, only an error.
                assertNull(result);
                secondError.set(err);
            }
        });
        TestWait.until(() -> secondError.get() != null);
    }

    @Test
    public void greetingNeedsRechargeOnceTheFreeOnesAreUsed() {
        MeTestSupport.signIn(server, "13900000141");
        AtomicReference<Boolean> result = new AtomicReference<>();
        AtomicReference<HttpErrorRsp> error = new AtomicReference<>();
        ResultCallback<Boolean> cb = new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean ok, HttpErrorRsp err) {
                result.set(ok);
                // Both values are recorded so a refused greeting's error can be checked.
                error.set(err);
            }
        };
        Accounts.Account first = user("13900000142", 2);
        service().trySayHi(first.uid, first.imAccid, "test", cb);
        TestWait.until(() -> result.get() != null);
        assertTrue(result.get());

        // 19 more greetings, to numbers 13900000200 through 13900000218, make 20 in all; their
        // results are waited on but not checked.
        for (int i = 0; i < 19; i++) {
            // %02d pads the index to two digits, so i=3 gives 13900000203.
            Accounts.Account other = user("139000002" + String.format("%02d", i), 2);
            // Reset before each call so the wait cannot end on the previous answer.
            result.set(null);
            service().trySayHi(other.uid, other.imAccid, "test", cb);
            TestWait.until(() -> result.get() != null);
        }
        // The 21st greeting goes to a number outside the loop's range.
        Accounts.Account oneTooMany = user("13900000299", 2);
        result.set(null);
        service().trySayHi(oneTooMany.uid, oneTooMany.imAccid, "test", cb);
        TestWait.until(() -> result.get() != null);
        // After 20 greetings the next one is refused with false and an error.
        assertFalse(result.get());
        assertNotNull(error.get());
    }
}
