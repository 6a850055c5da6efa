// Stand-in for the NetEase IM SDK (not the real SDK): login with the IM account and token, checked by the IM
// service of the backend stand-in; one session per account, so a new login kicks out the old one.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.InvocationFuture;

public class AuthService {
    private final ImLink link;

    public AuthService(ImLink link) {
        this.link = link;
    }

    /** Fails with 302 when the service refuses the account or token. */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        return link.login(info);
    }

    public void logout() {
        link.logout();
    }

    /** The service keeps one client per account, so there is never another one left to kick. */
    public InvocationFuture<Void> kickOtherClient(OnlineClient client) {
        return link.async(() -> null);
    }
}
