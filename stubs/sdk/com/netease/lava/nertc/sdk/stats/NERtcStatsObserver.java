/* Stand-in for NetEase NERTC (com.netease.lava), which no registry here serves: a plain stand-in, no media. */
package com.netease.lava.nertc.sdk.stats;

public interface NERtcStatsObserver {
    void onRtcStats(NERtcStats stats);

    void onLocalAudioStats(NERtcAudioSendStats stats);

    void onRemoteAudioStats(NERtcAudioRecvStats[] stats);

    void onLocalVideoStats(NERtcVideoSendStats stats);

    void onRemoteVideoStats(NERtcVideoRecvStats[] stats);

    void onNetworkQuality(NERtcNetworkQualityInfo[] infos);
}
