// Stand-in for the NetEase IM SDK (not the real SDK): a conversation of the logged-in account, with its last
// message and unread count, as the IM service keeps them.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class RecentContact {
    private final String contactId;
    private final int unreadCount;
    private final IMMessage last;

    public RecentContact(String contactId, int unreadCount, IMMessage last) {
        this.contactId = contactId;
        this.unreadCount = unreadCount;
        this.last = last;
    }

    public String getContactId() {
        return contactId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public SessionTypeEnum getSessionType() {
        return last.getSessionType();
    }

    public String getRecentMessageId() {
        return last.getUuid();
    }

    public String getFromAccount() {
        return last.getFromAccount();
    }

    public MsgTypeEnum getMsgType() {
        return last.getMsgType();
    }

    public MsgStatusEnum getMsgStatus() {
        return last.getStatus();
    }

    public String getContent() {
        return last.getContent();
    }

    public MsgAttachment getAttachment() {
        return last.getAttachment();
    }

    public long getTime() {
        return last.getTime();
    }
}
