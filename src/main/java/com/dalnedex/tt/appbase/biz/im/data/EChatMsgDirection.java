/*
 * Tells whether a chat message is outgoing or incoming.
 */
package com.dalnedex.tt.appbase.biz.im.data;

public enum EChatMsgDirection {
    Out,
    In
}
