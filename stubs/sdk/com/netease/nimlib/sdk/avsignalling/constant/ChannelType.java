// Stand-in for the NetEase IM SDK (not the real SDK): the kind of call a signalling channel is for.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType {
    AUDIO, VIDEO, CUSTOM
}
