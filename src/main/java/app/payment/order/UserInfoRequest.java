/*
 * Request that fetches user info for one user id; createCall passes the id to
 * PointsApi.getUserInfo through the service that BaseRequest supplies.
 */
package app.payment.order;

import request.BaseRequest;
import pointsapi.PointsApi;
import app.payment.model.UserInfoResponse;

import cn.com.dalnedex.network.respon.HttpResponse;

import retrofit2.Call;

public final class UserInfoRequest extends BaseRequest<UserInfoResponse> {
    public final long userId;

    public UserInfoRequest(long userId) {
        this.userId = userId;
    }

    @Override
    public Call<HttpResponse<UserInfoResponse>> createCall() {
        return getService(PointsApi.class).getUserInfo(userId);
    }
}
