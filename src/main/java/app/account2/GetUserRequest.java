/*
 * Request wrapper whose call is built by passing the stored user id to AccountApi.deleteAccount,
 * with an untyped response body.
 */
package app.account2;

import cn.com.dalnedex.network.respon.HttpResponse;

import account.AccountApi;

import request.BaseRequest;

import retrofit2.Call;

public final class GetUserRequest extends BaseRequest<Object> {

    public final long userId;

    public GetUserRequest(long userId) {
        this.userId = userId;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(AccountApi.class).deleteAccount(this.userId);
    }
}
