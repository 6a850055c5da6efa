// Stand-in for the NetEase IM SDK (not the real SDK): signalling events, on the main thread. Events kept for an
// account while it was offline arrive together after its login, through the offline observer.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;

import java.util.ArrayList;

public class SignallingServiceObserver {
    private final ImLink link;

    public SignallingServiceObserver(ImLink link) {
        this.link = link;
    }

    public void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        link.observe("signalOnline", observer, register);
    }

    public void observeOfflineNotification(Observer<ArrayList<ChannelCommonEvent>> observer, boolean register) {
        link.observe("signalOffline", observer, register);
    }
}
