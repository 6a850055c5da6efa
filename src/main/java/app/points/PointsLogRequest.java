/*
 * A request whose createCall asks PointsApi, obtained through getService, for one page of a
 * user's points log, with the result typed as PointsLogPage.
 */
package app.points;

import cn.com.dalnedex.network.respon.HttpResponse;

import pointsapi.PointsApi;

import request.BaseRequest;

import retrofit2.Call;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PointsLogRequest extends BaseRequest<PointsLogPage> {
    public static final Companion Companion = new Companion(null);
    public final int userId;
    public final int pageSize;
    public final int page;

    /**
     * Mask bit 2 sets pageSize to 20, while userId and page always pass through; so mask 2 with
     * page 3 requests page 3 with 20 entries.
     */
    public PointsLogRequest(int userId, int pageSize, int page, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(userId, (mask & 2) != 0 ? 20 : pageSize, page);
    }

    public PointsLogRequest(int userId, int pageSize, int page) {
        this.userId = userId;
        this.pageSize = pageSize;
        this.page = page;
    }

    @Override
    public Call<HttpResponse<PointsLogPage>> createCall() {
        return getService(PointsApi.class).getPointsLogs(this.userId, this.pageSize, this.page);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
