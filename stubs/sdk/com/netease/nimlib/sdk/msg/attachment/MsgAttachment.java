// Stand-in for the NetEase IM SDK (not the real SDK): a message attachment; toJson is its wire form.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
