// Stand-in for the NetEase IM SDK (not the real SDK): the IM account and token to log in with.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private final String account;
    private final String token;
    private String appKey;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public String getAppKey() {
        return appKey;
    }

    public static final class LoginInfoBuilder {
        private final LoginInfo info;

        private LoginInfoBuilder(LoginInfo info) {
            this.info = info;
        }

        public static LoginInfoBuilder loginInfoDefault(String account, String token) {
            return new LoginInfoBuilder(new LoginInfo(account, token));
        }

        public LoginInfoBuilder withAppKey(String appKey) {
            info.appKey = appKey;
            return this;
        }

        public LoginInfo build() {
            return info;
        }
    }
}
