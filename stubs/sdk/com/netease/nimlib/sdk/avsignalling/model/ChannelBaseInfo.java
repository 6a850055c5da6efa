// Stand-in for the NetEase IM SDK (not the real SDK): a signalling channel as the IM service made it.
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.io.Serializable;

public class ChannelBaseInfo implements Serializable {
    private final String channelId;
    private final ChannelType type;
    private final String creatorAccountId;
    private final long createTimestamp;

    public ChannelBaseInfo(String channelId, ChannelType type, String creatorAccountId, long createTimestamp) {
        this.channelId = channelId;
        this.type = type;
        this.creatorAccountId = creatorAccountId;
        this.createTimestamp = createTimestamp;
    }

    public String getChannelId() {
        return channelId;
    }

    public ChannelType getType() {
        return type;
    }

    public String getCreatorAccountId() {
        return creatorAccountId;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }
}
