/*
 * Wraps one info string. createCall passes it unchanged to AppApiService.reportDeviceInfo, and the
 * response body is typed only as Object.
 */
package net.lorverel;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.api.AppApiService;

import request.BaseRequest;

import retrofit2.Call;

public final class SubmitInfoRequest extends BaseRequest<Object> {
    public final String info;

    public SubmitInfoRequest(String info) {
        super();
        this.info = info;
    }

    @Override
    public Call<HttpResponse<Object>> createCall() {
        AppApiService apiInstance = getService(AppApiService.class);
        return apiInstance.reportDeviceInfo(this.info);
    }
}
