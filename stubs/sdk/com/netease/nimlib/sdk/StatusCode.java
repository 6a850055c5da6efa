// Stand-in for the NetEase IM SDK (not the real SDK): the client's online status.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN("not logged in"),
    NET_BROKEN("network broken"),
    LOGINING("logging in"),
    LOGINED("logged in"),
    KICKOUT("logged in elsewhere"),
    KICK_BY_OTHER_CLIENT("kicked by another client"),
    PWD_ERROR("account or token wrong");

    private final String desc;

    StatusCode(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /** True for the statuses after which the client does not log in again by itself. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == PWD_ERROR;
    }
}
