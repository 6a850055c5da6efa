package com.dalnedex.tt.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

import account.AccountModel;
import stubserver.Accounts;
import stubserver.BackendServer;

/** Test helpers of the user part: accounts on the backend stand-in, the app signed in as one, waiting for answers. */
final class UserTestSupport {
    private UserTestSupport() {
    }

    /** An account with a registered profile, made on the server. */
    static Accounts.Account account(BackendServer server, String phone, String name, int sex) {
        Accounts.Account a = server.accounts.forPhone(phone);
        a.nickname = name;
        a.sex = sex;
        a.age = 25;
        return a;
    }

    /** Signs the app in as this account, as a login answer does (AccountModel keeps the user and the session token). */
    static UserInfo signIn(BackendServer server, Accounts.Account a) {
        UserInfo me = new Gson().fromJson(server.accounts.userInfo(a, a), UserInfo.class);
        AccountModel.instance.updateUserInfoCache(me, server.accounts.newSession(a));
        return me;
    }

    /** Runs the main looper until the condition holds (answers come back over HTTP on other threads). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no answer in time", condition.getAsBoolean());
    }
}
