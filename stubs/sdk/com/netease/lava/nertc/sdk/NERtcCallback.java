/* Stand-in for NetEase NERTC (com.netease.lava), which no registry here serves: a plain stand-in, no media. */
package com.netease.lava.nertc.sdk;

/** Engine events; results are 0 on success. */
public interface NERtcCallback {
    void onJoinChannel(int result, long channelId, long elapsed, long uid);

    void onLeaveChannel(int result);

    void onUserJoined(long uid);

    void onUserLeave(long uid, int reason);

    void onUserAudioStart(long uid);

    void onUserAudioStop(long uid);

    void onUserVideoStart(long uid, int maxProfile);

    void onUserVideoStop(long uid);

    void onDisconnect(int reason);

    void onClientRoleChange(int oldRole, int newRole);
}
