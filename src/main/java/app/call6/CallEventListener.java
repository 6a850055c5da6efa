package app.call6;

import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;

/**
 * Receives the signalling events of calls (invite, cancel, accept/reject, join, leave, close,
 * control), online or offline, as the IM facade hands them on. Pages that only need to be told
 * keep the empty default.
 */
public interface CallEventListener {
    default void onChannelNotification(boolean online, ChannelCommonEvent event) {
    }
}
