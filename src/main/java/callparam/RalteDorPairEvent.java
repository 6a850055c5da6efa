package callparam;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;

/** Posted on the EventBus when a fast-pairing call invite (room source 5) arrives while pairing. */
public final class RalteDorPairEvent {
    private final CallParam callParam;

    public RalteDorPairEvent(CallParam callParam) {
        this.callParam = callParam;
    }

    public CallParam getCallParam() {
        return callParam;
    }
}
