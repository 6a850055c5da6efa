package com.dalnedex.tt.message.conversation.model.torroto;

import com.dalnedex.tt.appbase.db.message.MessageData;

/** The "visit me" entrance row of the conversation list (TorroToEntranceModel): null while no visitor is known. */
public final class TorroToEntranceData {
    private MessageData mTorroToMsg;
    /** Told when a fresh answer replaces the row (the conversation list shows it again). */
    public Runnable onChange;

    public MessageData getMTorroToMsg() {
        return mTorroToMsg;
    }

    public void setMTorroToMsg(MessageData msg) {
        mTorroToMsg = msg;
    }

    public void updateTorroToEntrance(MessageData msg) {
        mTorroToMsg = msg;
        if (onChange != null) onChange.run();
    }
}
