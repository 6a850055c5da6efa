package callparam;

import com.dalnedex.tt.appbase.biz.im.pojo.IMMsgCallPair;

/**
 * Posted on the EventBus when the server pairs this user (IM notification 7, pair type 1) while
 * they wait in fast pairing: the waiting page then calls the paired user.
 */
public final class CallPairEvent {
    private final IMMsgCallPair remoteUser;

    public CallPairEvent(IMMsgCallPair remoteUser) {
        this.remoteUser = remoteUser;
    }

    public IMMsgCallPair getRemoteUser() {
        return remoteUser;
    }
}
