/*
 * Reports one point status update for a user by sending userId and pointType to
 * ReportApiService.updatePointStatus through the inherited getService. Both values are fixed at
 * construction, and the response body is untyped.
 */
package imstatus;

import cn.com.dalnedex.network.respon.HttpResponse;

import imapi.ReportApiService;

import retrofit2.Call;

import request.BaseRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PointStatusRequest extends BaseRequest<Object> {
    /**
     * Companion has no fields or methods; the static initializer creates its single instance.
     */
    public static final Companion Companion;
    public final long userId;

    public final int pointType;

    static {
        Companion = new Companion(null);
    }

    public PointStatusRequest(long userId, int pointType) {
        this.userId = userId;
        this.pointType = pointType;
    }

    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(ReportApiService.class).updatePointStatus(userId, pointType);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
