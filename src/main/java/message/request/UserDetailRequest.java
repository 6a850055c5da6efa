/*
 * Request that fetches a GetUserStatusResp for one user by calling the getUserStatus endpoint of
 * CommonUserApi. It uses the userId stored at construction, which accepts any long without checks.
 */
package message.request;

import cn.com.dalnedex.network.respon.HttpResponse;

import request.BaseRequest;

import userapi.CommonUserApi;

import userstatus.GetUserStatusResp;

/**
 * 按 userId 请求 {@link GetUserStatusResp}.
 */
public final class UserDetailRequest extends BaseRequest<GetUserStatusResp> {

    public final long userId;

    public UserDetailRequest(long userId) {
        this.userId = userId;
    }

    @Override
    public retrofit2.Call<HttpResponse<GetUserStatusResp>> createCall() {
        return getService(CommonUserApi.class).getUserStatus(this.userId);
    }
}
