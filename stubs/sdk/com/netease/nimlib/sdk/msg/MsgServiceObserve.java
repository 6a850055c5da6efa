// Stand-in for the NetEase IM SDK (not the real SDK): message observers, called on the main thread.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

public class MsgServiceObserve {
    private final ImLink link;

    public MsgServiceObserve(ImLink link) {
        this.link = link;
    }

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        link.observe("receive", observer, register);
    }

    /** A sent message's status after the send succeeded or failed. */
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        link.observe("status", observer, register);
    }

    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        link.observe("receipt", observer, register);
    }

    /** The conversations whose last message or unread count changed (all of them after a login). */
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        link.observe("recent", observer, register);
    }

    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        link.observe("recentDeleted", observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        link.observe("revoke", observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        link.observe("ntf", observer, register);
    }
}
