/*
 * Wraps a single user id in a call to ReportApiService.postUserId; the response body is typed only
 * as Object.
 */
package intimacy.request;

import retrofit2.Call;

import cn.com.dalnedex.network.respon.HttpResponse;

import request.BaseRequest;

import imapi.ReportApiService;

public final class UserIdRequest extends BaseRequest<Object> {

    public final long userId;

    public UserIdRequest(long userId) {
        this.userId = userId;
    }

    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(ReportApiService.class).postUserId(userId);
    }
}
