// Stand-in for the NetEase IM SDK (not the real SDK): a message the peer took back, and who did.
package com.netease.nimlib.sdk.msg.model;

public class RevokeMsgNotification {
    private final IMMessage message;
    private final String revokeAccount;

    public RevokeMsgNotification(IMMessage message, String revokeAccount) {
        this.message = message;
        this.revokeAccount = revokeAccount;
    }

    public IMMessage getMessage() {
        return message;
    }

    public String getRevokeAccount() {
        return revokeAccount;
    }
}
