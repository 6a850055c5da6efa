/*
 * Request with no parameters whose call comes from AccountApi.refreshToken, with the response body
 * declared as a Boolean.
 */
package app.account2;

import cn.com.dalnedex.network.respon.HttpResponse;

import account.AccountApi;

import request.BaseRequest;

import retrofit2.Call;

public final class CheckPwdSetRequest extends BaseRequest<Boolean> {
    @org.jetbrains.annotations.NotNull
    @Override
    public Call<HttpResponse<Boolean>> createCall() {
        return getService(AccountApi.class).refreshToken();
    }
}
