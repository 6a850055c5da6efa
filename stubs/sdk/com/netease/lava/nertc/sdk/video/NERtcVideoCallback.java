/* Stand-in for NetEase NERTC (com.netease.lava), which no registry here serves: a plain stand-in, no media. */
package com.netease.lava.nertc.sdk.video;

/** Receives each captured frame before it is encoded; returns true when it changed the frame. */
public interface NERtcVideoCallback {
    boolean onVideoCallback(NERtcVideoFrame frame);
}
