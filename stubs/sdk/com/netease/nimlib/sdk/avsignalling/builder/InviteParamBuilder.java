// Stand-in for the NetEase IM SDK (not the real SDK): who is invited to which channel, under which request id.
package com.netease.nimlib.sdk.avsignalling.builder;

public class InviteParamBuilder {
    private final String channelId;
    private final String account;
    private final String requestId;
    private String customInfo;
    private boolean offlineEnabled;

    public InviteParamBuilder(String channelId, String account, String requestId) {
        this.channelId = channelId;
        this.account = account;
        this.requestId = requestId;
    }

    public InviteParamBuilder customInfo(String customInfo) {
        this.customInfo = customInfo;
        return this;
    }

    /** With true an offline invitee gets the invite (and its cancel) when it logs in. */
    public InviteParamBuilder offlineEnabled(boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAccount() {
        return account;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }
}
