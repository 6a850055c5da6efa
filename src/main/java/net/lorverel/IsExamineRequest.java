/*
 * Holds two user ids. createCall gets AppApiService from getService and returns a Retrofit call to
 * checkIsReviewer, passing userId and then otherId, with the body typed as IsExamineResp.
 */
package net.lorverel;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.mix.other.IsExamineResp;

import app.api.AppApiService;

import request.BaseRequest;

import retrofit2.Call;

public final class IsExamineRequest extends BaseRequest<IsExamineResp> {
    public final long userId;
    public final long otherId;

    public IsExamineRequest(long userId, long otherUserId) {
        this.userId = userId;
        otherId = otherUserId;
    }

    @Override
    public Call<HttpResponse<IsExamineResp>> createCall() {
        AppApiService apiInstance = getService(AppApiService.class);
        return apiInstance.checkIsReviewer(userId, otherId);
    }
}
