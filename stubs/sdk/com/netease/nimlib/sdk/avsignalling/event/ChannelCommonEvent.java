// Stand-in for the NetEase IM SDK (not the real SDK): a signalling event from another account (a CONTROL
// event is this class itself; the others are its subclasses).
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

import java.io.Serializable;

public class ChannelCommonEvent implements Serializable {
    private final ChannelBaseInfo channelBaseInfo;
    private final String fromAccountId;
    private final SignallingEventType eventType;
    private final String customInfo;
    private final long time;

    public ChannelCommonEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, SignallingEventType eventType,
                              String customInfo, long time) {
        this.channelBaseInfo = channelBaseInfo;
        this.fromAccountId = fromAccountId;
        this.eventType = eventType;
        this.customInfo = customInfo;
        this.time = time;
    }

    public ChannelBaseInfo getChannelBaseInfo() {
        return channelBaseInfo;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public SignallingEventType getEventType() {
        return eventType;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public long getTime() {
        return time;
    }
}
