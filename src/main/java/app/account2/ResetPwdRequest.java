/*
 * Carries a password, a repeated password, an SMS code and a phone number, and turns them into an
 * AccountApi.resetPassword call in that argument order.
 */
package app.account2;

import cn.com.dalnedex.network.respon.HttpResponse;

import account.AccountApi;

import org.jetbrains.annotations.NotNull;

import request.BaseRequest;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPwdRequest extends BaseRequest<Object> {

    public final String password;
    public final String confirmPassword;
    public final String code;
    public final String phone;

    /**
     * Only pwd and rePwd are checked for null; smsCode and phone may be null and are stored and
     * passed on unchanged.
     */
    public ResetPwdRequest(@NotNull String pwd, @NotNull String rePwd, String smsCode, String phone) {
        super();
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        Intrinsics.checkNotNullParameter(rePwd, "rePwd");
        this.password = pwd;
        this.confirmPassword = rePwd;
        this.code = smsCode;
        this.phone = phone;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(AccountApi.class).resetPasswd(this.password, this.confirmPassword, this.code, this.phone);
    }
}
