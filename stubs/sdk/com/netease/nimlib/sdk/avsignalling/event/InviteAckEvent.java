// Stand-in for the NetEase IM SDK (not the real SDK): the invitee's answer to an invite.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.InviteAckStatus;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class InviteAckEvent extends ChannelCommonEvent {
    private final String toAccountId;
    private final String requestId;
    private final InviteAckStatus ackStatus;

    public InviteAckEvent(ChannelBaseInfo info, String from, String customInfo, long time, String to,
                          String requestId, InviteAckStatus ackStatus) {
        super(info, from, ackStatus == InviteAckStatus.REJECT ? SignallingEventType.REJECT : SignallingEventType.ACCEPT,
                customInfo, time);
        this.toAccountId = to;
        this.requestId = requestId;
        this.ackStatus = ackStatus;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public InviteAckStatus getAckStatus() {
        return ackStatus;
    }
}
