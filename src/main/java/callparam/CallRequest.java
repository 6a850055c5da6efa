package callparam;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;

import kotlin.jvm.internal.Intrinsics;

public final class CallRequest {
    public final CallParam callParam;
    public final long sessionId;
    public final String remoteImId;

    public CallRequest(CallParam callParam, long sessionId, String remoteImId) {
        Intrinsics.checkNotNullParameter(callParam, "callParam");
        Intrinsics.checkNotNullParameter(remoteImId, "remoteImId");
        this.callParam = callParam;
        this.sessionId = sessionId;
        this.remoteImId = remoteImId;
    }

    public final String getRemoteImId() {
        return this.remoteImId;
    }
}
