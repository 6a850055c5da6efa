/*
 * Request that AuthUtil passes to HttpMaster to fetch the user's auth reward info through
 * CommonUserApi.getUserAuthReward, typed to AuthRewardInfoResp.
 */
package auth;

import androidx.annotation.NonNull;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.auth.AuthRewardInfoResp;

import request.BaseRequest;

import userapi.CommonUserApi;

public final class AuthRewardInfoRequest extends BaseRequest<AuthRewardInfoResp> {
    @NonNull
    @Override
    public retrofit2.Call<HttpResponse<AuthRewardInfoResp>> createCall() {
        return getService(CommonUserApi.class).getUserAuthReward();
    }
}
