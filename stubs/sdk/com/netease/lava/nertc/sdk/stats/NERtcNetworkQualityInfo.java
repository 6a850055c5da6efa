/* Stand-in for NetEase NERTC (com.netease.lava), which no registry here serves: a plain stand-in, no media. */
package com.netease.lava.nertc.sdk.stats;

/** Network quality of one user; statuses 4 to 6 mean a bad link. */
public class NERtcNetworkQualityInfo {
    public long userId;
    public int upStatus;
    public int downStatus;
}
