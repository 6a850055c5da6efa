/*
 * Lists the kinds of chat session a message can belong to.
 */
package com.dalnedex.tt.appbase.biz.im.data;

public enum EChatMsgSessionType {
    Other,
    P2P,
    Team,
    System,
    ChatRoom
}
