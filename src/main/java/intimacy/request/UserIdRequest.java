package intimacy.request;

import apicall.ApiCall;

import cn.com.dalnedex.network.respon.HttpResponse;

import netrequest.BaseRequest;

import reportapi.ReportApiService;

public final class UserIdRequest extends BaseRequest<Object> {

    public final long userId;

    public UserIdRequest(long userId) {
        this.userId = userId;
    }

    /**
     * Posts userId through ReportApiService. The response body is typed as Object.
     */
    @Override
    public ApiCall<HttpResponse<Object>> createCall() {
        return ((ReportApiService) createService(ReportApiService.class)).postUserId(userId);
    }
}
