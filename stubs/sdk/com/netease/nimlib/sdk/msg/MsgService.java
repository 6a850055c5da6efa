// Stand-in for the NetEase IM SDK (not the real SDK): messages through the IM service of the backend stand-in.
// Sending stores the message in both accounts' copies and delivers it to the peer; history, recent
// contacts and unread counts are the service's. Observers of MsgServiceObserve see the changes.
package com.netease.nimlib.sdk.msg;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MsgService {
    private final ImLink link;

    public MsgService(ImLink link) {
        this.link = link;
    }

    /** Uploads a file attachment that has no URL yet, then sends; the status observers see the outcome. */
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        msg.setFromAccount(link.account());
        msg.setDirect(MsgDirectionEnum.Out);
        msg.setStatus(MsgStatusEnum.sending);
        return link.async(() -> {
            try {
                if (msg.getAttachment() instanceof FileAttachment) {
                    FileAttachment f = (FileAttachment) msg.getAttachment();
                    if ((f.getUrl() == null || f.getUrl().isEmpty()) && f.getPath() != null && new File(f.getPath()).isFile()) {
                        f.setUrl(link.upload(new File(f.getPath())));
                    }
                }
                JsonObject r = link.call("/im/send", ImLink.body("msg", ImLink.json(msg, true))).getAsJsonObject();
                msg.setServerId(r.get("serverId").getAsLong());
                msg.setTime(r.get("time").getAsLong());
                msg.setStatus(MsgStatusEnum.success);
                return null;
            } catch (Exception e) {
                msg.setStatus(MsgStatusEnum.fail);
                throw e;
            } finally {
                link.dispatch("status", msg);
            }
        });
    }

    public InvocationFuture<Void> sendCustomNotification(CustomNotification n) {
        return link.async(() -> {
            link.call("/im/customNotification", ImLink.body("to", n.getSessionId(), "content", n.getContent(),
                    "onlineOnly", n.isSendToOnlineUserOnly()));
            return null;
        });
    }

    /** Tells the peer that this account has read the conversation up to msg. */
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage msg) {
        return link.async(() -> {
            link.call("/im/receipt", ImLink.body("sessionId", sessionId, "time", msg.getTime()));
            return null;
        });
    }

    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        return link.async(() -> query(anchor, direction, limit, asc));
    }

    /** The same query on the calling thread; null when it fails. */
    public List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                                   boolean asc) {
        try {
            return query(anchor, direction, limit, asc);
        } catch (Exception e) {
            return null;
        }
    }

    private List<IMMessage> query(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc)
            throws Exception {
        JsonArray a = link.call("/im/query", ImLink.body("sessionId", anchor.getSessionId(), "time", anchor.getTime(),
                "uuid", anchor.getUuid(), "old", direction == QueryDirectionEnum.QUERY_OLD, "limit", limit,
                "asc", asc)).getAsJsonArray();
        List<IMMessage> list = new ArrayList<>();
        a.forEach(m -> list.add(link.message(m.getAsJsonObject())));
        return list;
    }

    /** The newest message of the conversation with account (this account's copy); null when there is none. */
    public IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
        List<IMMessage> last = queryMessageListExBlock(MessageBuilder.createEmptyMessage(account, sessionType, Long.MAX_VALUE),
                QueryDirectionEnum.QUERY_OLD, 1, false);
        return last == null || last.isEmpty() ? null : last.get(0);
    }

    /** Keeps a message in this account's copy only; with notify the receive observers get it too. */
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage msg, boolean notify, long time) {
        if (time > 0) {
            msg.setTime(time);
        }
        if (msg.getFromAccount() == null) {
            msg.setFromAccount(link.account());
        }
        return link.async(() -> {
            link.call("/im/saveLocal", ImLink.body("msg", ImLink.json(msg, false)));
            if (notify) {
                link.dispatch("receive", Collections.singletonList(msg));
            }
            return null;
        });
    }

    public void updateIMMessage(IMMessage msg) {
        update(msg, false);
    }

    public void updateIMMessageStatus(IMMessage msg) {
        update(msg, true);
    }

    private void update(IMMessage msg, boolean statusOnly) {
        JsonObject body = ImLink.body("msg", ImLink.json(msg, false), "statusOnly", statusOnly);
        link.post(() -> link.call("/im/update", body));
    }

    public void deleteChattingHistory(IMMessage msg) {
        deleteChattingHistory(Collections.singletonList(msg), false);
    }

    public void deleteChattingHistory(List<IMMessage> msgs, boolean ignore) {
        for (IMMessage m : msgs) {
            link.post(() -> link.call("/im/delete", ImLink.body("sessionId", m.getSessionId(),
                    "uuids", Collections.singletonList(m.getUuid()))));
        }
    }

    /** Hides the conversation from the recent contacts until its next message; its history stays. */
    public void deleteRecentContact2(String account, SessionTypeEnum type) {
        link.post(() -> {
            JsonElement c = link.call("/im/deleteContact", ImLink.body("account", account));
            if (c.isJsonObject() && c.getAsJsonObject().has("contactId")) {
                JsonObject o = c.getAsJsonObject();
                link.dispatch("recentDeleted", new RecentContact(account, o.get("unread").getAsInt(),
                        link.message(o.getAsJsonObject("last"))));
            }
            return null;
        });
    }

    /** The conversation open on screen ("" for none): its unread count stays 0 while open. */
    public void setChattingAccount(String account, SessionTypeEnum type) {
        link.post(() -> link.call("/im/chatting", ImLink.body("account", account)));
    }

    /** Takes a sent message back from both accounts' copies; the peer's revoke observers are told. */
    public InvocationFuture<Void> revokeMessage(IMMessage msg, String customApnsText, Map<String, Object> pushPayload,
                                                boolean shouldNotifyBeCount, String postscript, String attach) {
        return link.async(() -> {
            link.call("/im/revoke", ImLink.body("sessionId", msg.getSessionId(), "uuid", msg.getUuid()));
            return null;
        });
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        link.parser = parser;
    }

    public void registerIMMessageFilter(IMMessageFilter filter) {
        link.filter = filter;
    }
}
