/*
 * Request with no parameters whose call comes from AccountApi.refreshToken, with the response body
 * declared as a Boolean.
 */
package app.account2;

import cn.com.dalnedex.network.respon.HttpResponse;

import account.AccountApi;

import request.BaseRequest;

import call.ApiCall;

public final class CheckPwdSetRequest extends BaseRequest<Boolean> {
    @org.jetbrains.annotations.NotNull
    @Override
    public ApiCall<HttpResponse<Boolean>> createCall() {
        return ((AccountApi) getApi(AccountApi.class)).refreshToken();
    }
}
