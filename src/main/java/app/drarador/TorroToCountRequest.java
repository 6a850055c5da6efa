package app.drarador;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.api.ReportApiService;
import app.network.ApiCall;
import app.request.BaseRequest;

/**
 * Sends no parameters. The response body is an untyped Object.
 */
public final class TorroToCountRequest extends BaseRequest<Object> {
    @Override
    public ApiCall<HttpResponse<Object>> createRequest() {
        return ((ReportApiService) getService(ReportApiService.class)).getTorroToCount();
    }
}
