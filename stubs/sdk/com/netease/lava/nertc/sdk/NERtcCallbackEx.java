/* Stand-in for NetEase NERTC (com.netease.lava), which no registry here serves: a plain stand-in, no media. */
package com.netease.lava.nertc.sdk;

public interface NERtcCallbackEx extends NERtcCallback {
    void onUserJoined(long uid, NERtcUserJoinExtraInfo joinExtraInfo);

    void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo leaveExtraInfo);

    void onFirstVideoDataReceived(long uid);

    void onError(int errorCode);
}
