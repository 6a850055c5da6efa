/*
 * Sends the stored checkType to AccountApi.hasSetPassword and declares the response body as
 * SmsCodeResult, which carries the passwd flag.
 */
package app.account2;

import cn.com.dalnedex.network.respon.HttpResponse;

import account.AccountApi;

import request.BaseRequest;

import retrofit2.Call;

public final class GetPwdStatusRequest extends BaseRequest<SmsCodeResult> {

    public final String checkType;

    /**
     * checkType is not null-checked and is passed along exactly as given.
     */
    public GetPwdStatusRequest(String checkType) {
        this.checkType = checkType;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public Call<HttpResponse<SmsCodeResult>> createCall() {
        return getService(AccountApi.class).hasSetPasswd(this.checkType);
    }
}
