// Stand-in for the NetEase IM SDK (not the real SDK): the invitee's answer.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum InviteAckStatus {
    REJECT, ACCEPT
}
