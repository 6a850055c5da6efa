// Stand-in for the NetEase IM SDK (not the real SDK): message types and their codes.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef(-1), text(0), image(1), audio(2), video(3), notification(5), tip(10), custom(100);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
