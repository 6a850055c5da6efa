// Stand-in for the NetEase IM SDK (not the real SDK): the inviter took its invite back.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class CanceledInviteEvent extends ChannelCommonEvent {
    private final String toAccount;
    private final String requestId;

    public CanceledInviteEvent(ChannelBaseInfo info, String from, String customInfo, long time, String to,
                               String requestId) {
        super(info, from, SignallingEventType.CANCEL_INVITE, customInfo, time);
        this.toAccount = to;
        this.requestId = requestId;
    }

    public String getToAccount() {
        return toAccount;
    }

    public String getRequestId() {
        return requestId;
    }
}
