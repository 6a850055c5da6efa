/*
 * Sends the stored checkType to AccountApi.hasSetPassword and declares the response body as
 * SmsCodeResult, which carries the passwd flag.
 */
package app.account2;

import cn.com.dalnedex.network.respon.HttpResponse;

import account.AccountApi;

import request.BaseRequest;

import call.ApiCall;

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
    public ApiCall<HttpResponse<SmsCodeResult>> createCall() {
        return ((AccountApi) getApi(AccountApi.class)).hasSetPassword(this.checkType);
    }
}
