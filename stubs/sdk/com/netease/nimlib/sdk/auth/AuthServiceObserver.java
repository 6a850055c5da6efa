// Stand-in for the NetEase IM SDK (not the real SDK): login status observers.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import java.util.List;

public class AuthServiceObserver {
    private final ImLink link;

    public AuthServiceObserver(ImLink link) {
        this.link = link;
    }

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        link.observe("online", observer, register);
    }

    /** Never called: the service keeps one client per account. */
    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        link.observe("otherClients", observer, register);
    }

    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        link.observe("sync", observer, register);
    }
}
