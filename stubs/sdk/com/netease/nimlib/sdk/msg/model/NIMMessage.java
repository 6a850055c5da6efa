// Stand-in for the NetEase IM SDK (not the real SDK): the read-only view of a message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public interface NIMMessage {
    MsgDirectionEnum getDirect();

    MsgTypeEnum getMsgType();

    MsgStatusEnum getStatus();

    long getTime();
}
