/*
 * Builds an AccountApi.setPassword call from a password and its repeat, with an untyped response
 * body.
 */
package app.account2;

import cn.com.dalnedex.network.respon.HttpResponse;

import account.AccountApi;

import org.jetbrains.annotations.NotNull;

import request.BaseRequest;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

/**
 * 设置密码
 */
public final class SetPwdRequest extends BaseRequest<Object> {

    public final String password;
    public final String confirmPassword;

    /**
     * Both arguments must be non-null. The class itself never compares them and passes both on
     * unchanged.
     */
    public SetPwdRequest(@NotNull String pwd, @NotNull String rePwd) {
        super();
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        Intrinsics.checkNotNullParameter(rePwd, "rePwd");
        this.password = pwd;
        this.confirmPassword = rePwd;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(AccountApi.class).setPasswd(this.password, this.confirmPassword);
    }
}
