// Stand-in for the NetEase IM SDK (not the real SDK): the attachment of a notification message (group events,
// which one-to-one chats never receive).
package com.netease.nimlib.sdk.msg.attachment;

public abstract class NotificationAttachmentWithExtension implements MsgAttachment {
}
