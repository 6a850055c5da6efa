/*
 * Immutable call request (call parameters, session id and remote IM id) that Companion.fromParams
 * builds from string parameters.
 */
package callparam;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;

import kotlin.jvm.internal.Intrinsics;

public final class CallRequest {
    public static final Companion Companion = new Companion();

    /** The call request a deep link (/call/createCall) names by CallRequest's own fields: callParam (JSON), sessionId, remoteImId. */
    public static final class Companion {
        private Companion() {
        }

        /** Null when the link carries no readable callParam. */
        public final CallRequest fromParams(java.util.Map<String, String> params) {
            CallParam param = params == null ? null : app.util2.JsonUtils.INSTANCE.fromJson(params.get("callParam"), CallParam.class);
            if (param == null) {
                return null;
            }
            // A missing or non-numeric sessionId falls back to 0, since Long.parseLong throws
            // NumberFormatException for null as well as for text such as "abc".
            long sessionId;
            try {
                sessionId = Long.parseLong(params.get("sessionId"));
            } catch (NumberFormatException e) {
                sessionId = 0L;
            }
            String remoteImId = params.get("remoteImId");
            // A missing remoteImId becomes an empty string, which the constructor's non-null check
            // requires.
            return new CallRequest(param, sessionId, remoteImId == null ? "" : remoteImId);
        }
    }

    public final CallParam callParam;
    public final long sessionId;
    public final String remoteImId;

    /**
     * Both callParam and remoteImId must be non-null; passing null throws a NullPointerException.
     */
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
