/*
 * Request wrapper whose call passes the stored user id to AccountApi.signOut, with an untyped
 * response body.
 */
package app.account2;

import cn.com.dalnedex.network.respon.HttpResponse;

import account.AccountApi;

import request.BaseRequest;

import retrofit2.Call;

public final class LogoutRequest extends BaseRequest<Object> {

    public final long userId;

    public LogoutRequest(long userId) {
        this.userId = userId;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(AccountApi.class).signOut(userId);
    }
}
