/*
 * Builds the getTorroToCount call on ReportApiService, with the response body typed only as
 * Object.
 */
package app.drarador;

import cn.com.dalnedex.network.respon.HttpResponse;

import imapi.ReportApiService;
import retrofit2.Call;
import request.BaseRequest;

public final class TorroToCountRequest extends BaseRequest<Object> {
    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(ReportApiService.class).getTorroToCount();
    }
}
