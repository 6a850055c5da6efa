package com.dalnedex.tt.message.conversation.protocol;

import com.google.gson.annotations.SerializedName;

/** Whether the message tab shows the "reply to earn money" dialog today. */
public final class ShowReplyToMakeMoneyDialogResp {
    @SerializedName("is_show")
    public int isShow;

    public boolean shouldDisplay() {
        return isShow == 1;
    }

    @Override
    public String toString() {
        return "ShowReplyToMakeMoneyDialogResp(isShow=" + isShow + ")";
    }
}
