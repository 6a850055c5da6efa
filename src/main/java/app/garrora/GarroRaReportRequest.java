/*
 * Builds the Retrofit call that sends one stay report, passing uid, page and whole seconds of stay
 * unchanged to AppApiService.reportGarroRaTime.
 */
package app.garrora;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.api.AppApiService;

import retrofit2.Call;

import request.BaseRequest;

public final class GarroRaReportRequest extends BaseRequest<Object> {
    public final int page;
    public final int stayTime;
    public final long uid;

    public GarroRaReportRequest(long uid, int page, int stayTime) {
        this.uid = uid;
        this.page = page;
        this.stayTime = stayTime;
    }

    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(AppApiService.class).reportGarroRaTime(this.uid, this.page, this.stayTime);
    }
}
