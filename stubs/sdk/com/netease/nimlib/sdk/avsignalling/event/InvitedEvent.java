// Stand-in for the NetEase IM SDK (not the real SDK): an invite to a channel.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class InvitedEvent extends ChannelCommonEvent {
    private final String toAccountId;
    private final String requestId;

    public InvitedEvent(ChannelBaseInfo info, String from, String customInfo, long time, String to, String requestId) {
        super(info, from, SignallingEventType.INVITE, customInfo, time);
        this.toAccountId = to;
        this.requestId = requestId;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public String getRequestId() {
        return requestId;
    }
}
