/*
 * Chat message states, each with a fixed int code.
 */
package com.dalnedex.tt.appbase.biz.im.data;

public enum EChatMsgStatus {
    Draft(-1),
    Sending(0),
    Success(1),
    Fail(2),
    Read(3),
    Unread(4);
    
    /**
     * Each code is one below its ordinal: Draft has ordinal 0 and value -1.
     */
    private final int value;

    private EChatMsgStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
