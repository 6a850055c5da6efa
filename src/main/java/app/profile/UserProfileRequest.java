/*
 * Builds a Retrofit call to CommonUserApi.getStsUrl with the stored userId, with the response body
 * typed as StsUrlResp.
 */
package app.profile;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.video.StsUrlResp;

import request.BaseRequest;

import retrofit2.Call;

import userapi.CommonUserApi;

/**
 * Sends userId through getStsUrl and expects a StsUrlResp result.
 */
public final class UserProfileRequest extends BaseRequest<StsUrlResp> {
    public final String userId;

    @Override
    public Call<HttpResponse<StsUrlResp>> createCall() {
        // Each createCall makes a new call, and userId is passed as it was given, null included.
        return ((CommonUserApi)
                getService(CommonUserApi.class)
        ).getStsUrl(this.userId);
    }

    public UserProfileRequest(String userId) {
        super();
        this.userId = userId;
    }
}
