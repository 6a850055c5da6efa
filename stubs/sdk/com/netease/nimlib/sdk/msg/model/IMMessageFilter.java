// Stand-in for the NetEase IM SDK (not the real SDK): a received message it ignores reaches no observer.
package com.netease.nimlib.sdk.msg.model;

public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
