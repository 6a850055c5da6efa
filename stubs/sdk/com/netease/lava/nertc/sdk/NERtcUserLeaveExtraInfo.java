/* Stand-in for NetEase NERTC (com.netease.lava), which no registry here serves: a plain stand-in, no media. */
package com.netease.lava.nertc.sdk;

public class NERtcUserLeaveExtraInfo {
}
