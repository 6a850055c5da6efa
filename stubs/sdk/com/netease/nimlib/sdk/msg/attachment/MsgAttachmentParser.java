// Stand-in for the NetEase IM SDK (not the real SDK): turns a custom message's attachment JSON into the app's
// attachment (registered with MsgService.registerCustomAttachmentParser).
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
