package app.payment.order;

import app.network.BaseRequest;
import app.payment.api.PointsApi;
import app.payment.model.UserInfoResponse;

import cn.com.dalnedex.network.respon.HttpResponse;

import lr.b_2;

/**
 * Fetches info for one user ID through PointsApi.getUserInfo. The request holds no other state.
 */
public final class UserInfoRequest extends BaseRequest<UserInfoResponse> {
    public final long userId;

    public UserInfoRequest(long userId) {
        this.userId = userId;
    }

    @Override
    public b_2<HttpResponse<UserInfoResponse>> createCall() {
        return getApi(PointsApi.class).getUserInfo(userId);
    }
}
