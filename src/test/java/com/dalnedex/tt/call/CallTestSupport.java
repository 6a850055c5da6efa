package com.dalnedex.tt.call;

import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import account.AccountModel;
import app.network.HttpHelper;
import app.network.NetworkInterceptor;
import client.ToastUtil;
import cn.com.dalnedex.network.HttpMaster;
import stubserver.Accounts;
import stubserver.BackendServer;

/** Test helper of the call part. */
public final class CallTestSupport {
    private CallTestSupport() {
    }

    /**
     * Signs the app in as this account, with the app's own HTTP client pointed at this test's backend (HttpMaster is
     * one per JVM and an earlier test may have pointed it elsewhere).
     */
    public static void signIn(BackendServer server, Accounts.Account a) {
        HttpMaster.INSTANCE.init(RuntimeEnvironment.getApplication(), new NetworkInterceptor(), new ToastUtil(server.baseUrl() + "/", () -> { }));
        HttpHelper.INSTANCE.setAuthToken(null);
        AccountModel.instance.updateUserInfoCache(new Gson().fromJson(server.accounts.userInfo(a, a), UserInfo.class), server.accounts.newSession(a));
    }
}
