// Stand-in for the NetEase IM SDK (not the real SDK): the channel was closed.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class ChannelCloseEvent extends ChannelCommonEvent {
    public ChannelCloseEvent(ChannelBaseInfo info, String from, String customInfo, long time) {
        super(info, from, SignallingEventType.CLOSE, customInfo, time);
    }
}
