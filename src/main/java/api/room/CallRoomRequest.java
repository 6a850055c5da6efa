/*
 * BaseRequest whose call is built from CallApi.reportCallEvent using the stored cname and cid. The
 * response payload is typed only as Object.
 */
package api.room;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.call.CallApi;

import request.BaseRequest;

import retrofit2.Call;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallRoomRequest extends BaseRequest<Object> {
    /**
     * Companion declares no members here and exists only as a single instance.
     */
    public static final Companion Companion = new Companion(null);
    public final int cid;
    public final String cname;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CallRoomRequest(String cname, int cid) {
        // A null cname fails here at construction, so buildCall always has a non-null name.
        Intrinsics.checkNotNullParameter(cname, "cname");
        this.cname = cname;
        this.cid = cid;
    }

    @Override // request.BaseRequest
    public Call<HttpResponse<Object>> createCall() {
        // The arguments go in the order cname, then cid.
        return getService(CallApi.class).reportCallEvent(this.cname, this.cid);
    }
}
