// Stand-in for the NetEase IM SDK (not the real SDK): signalling event kinds.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum SignallingEventType {
    CLOSE, JOIN, INVITE, CANCEL_INVITE, REJECT, ACCEPT, LEAVE, CONTROL
}
