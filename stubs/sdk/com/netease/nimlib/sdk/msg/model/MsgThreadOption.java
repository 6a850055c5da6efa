// Stand-in for the NetEase IM SDK (not the real SDK): which message a message replies to ("" when none).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class MsgThreadOption implements Serializable {
    private String replyMsgFromAccount = "";
    private String replyMsgIdClient = "";

    public String getReplyMsgFromAccount() {
        return replyMsgFromAccount;
    }

    public String getReplyMsgIdClient() {
        return replyMsgIdClient;
    }

    public void set(String fromAccount, String idClient) {
        replyMsgFromAccount = fromAccount == null ? "" : fromAccount;
        replyMsgIdClient = idClient == null ? "" : idClient;
    }
}
