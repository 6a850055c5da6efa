// Stand-in for the NetEase IM SDK (not the real SDK): reports true once NIMClient.init has run (also to an
// observer registered later).
package com.netease.nimlib.sdk.lifecycle;

import com.netease.nimlib.sdk.ImLink;
import com.netease.nimlib.sdk.Observer;

public class SdkLifecycleObserver {
    private final ImLink link;

    public SdkLifecycleObserver(ImLink link) {
        this.link = link;
    }

    public void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register) {
        link.observe("init", observer, register);
    }
}
