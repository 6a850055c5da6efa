// Stand-in for the NetEase IM SDK (not the real SDK): an account left the channel.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class UserLeaveEvent extends ChannelCommonEvent {
    public UserLeaveEvent(ChannelBaseInfo info, String from, String customInfo, long time) {
        super(info, from, SignallingEventType.LEAVE, customInfo, time);
    }
}
