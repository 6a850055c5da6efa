/*
 * Request type for random user info. createRequest builds the Retrofit call from the AccountApi
 * service that BaseRequest's createService supplies, typed to RandomUserInfoResp.
 */
package app.random;

import account.AccountApi;

import request.BaseRequest;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.login.protocol.RandomUserInfoResp;

import retrofit2.Call;

public final class RandomUserInfoRequest extends BaseRequest<RandomUserInfoResp> {
    @Override
    public Call<HttpResponse<RandomUserInfoResp>> createCall() {
        return getService(AccountApi.class).getRandomUserInfo();
    }
}
