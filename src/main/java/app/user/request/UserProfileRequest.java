/*
 * Checks through UserApi.checkCanSayHi whether a say-hi to the user with this uid is allowed. The
 * uid is fixed at construction.
 */
package app.user.request;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.social.CheckCanSayHiResp;

import app.user.model.UserApi;

import request.BaseRequest;

import retrofit2.Call;

public final class UserProfileRequest extends BaseRequest<CheckCanSayHiResp> {
    public final long uid;

    public UserProfileRequest(long uid) {
        this.uid = uid;
    }

    @Override
    public Call<HttpResponse<CheckCanSayHiResp>> createCall() {
        UserApi api = getService(UserApi.class);
        return api.checkCanSayHi(uid);
    }
}
