// Stand-in for the NetEase IM SDK (not the real SDK): a notification between accounts that is not kept as a
// message. Received, sessionId is the sender's account.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public class CustomNotification implements Serializable {
    private String sessionId;
    private SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private String fromAccount;
    private long time;
    private String content;
    private boolean sendToOnlineUserOnly = true;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSendToOnlineUserOnly() {
        return sendToOnlineUserOnly;
    }

    public void setSendToOnlineUserOnly(boolean sendToOnlineUserOnly) {
        this.sendToOnlineUserOnly = sendToOnlineUserOnly;
    }

    public JSONObject toJsonObj() {
        try {
            return new JSONObject().put("sessionId", sessionId).put("sessionType", sessionType.name())
                    .put("fromAccount", fromAccount).put("time", time).put("content", content)
                    .put("sendToOnlineUserOnly", sendToOnlineUserOnly).put("config", "{}");
        } catch (JSONException e) {
            return null;
        }
    }
}
