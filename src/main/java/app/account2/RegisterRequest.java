/*
 * Carries a user id, gender, age, username and avatar, and builds an AccountApi.register call
 * whose response body is decoded as UserRegisterResp.
 */
package app.account2;

import cn.com.dalnedex.network.respon.HttpResponse;

import account.AccountApi;

import org.jetbrains.annotations.NotNull;

import request.BaseRequest;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterRequest extends BaseRequest<UserRegisterResp> {
    public final long userId;
    public final int gender;
    public final String age;
    public final String username;
    public final String avatar;

    /**
     * age, username and avatar must be non-null. Age is kept as a String and gender as an int, and
     * neither is range-checked here.
     */
    public RegisterRequest(
            long userId,
            int gender,
            @NotNull String age,
            @NotNull String username,
            @NotNull String avatar
    ) {
        super();
        Intrinsics.checkNotNullParameter(age, "age");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.userId = userId;
        this.gender = gender;
        this.age = age;
        this.username = username;
        this.avatar = avatar;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public Call<HttpResponse<UserRegisterResp>> createCall() {
        // Arguments are passed in field order, so the call's parameter order must stay userId,
        // gender, age, username, avatar.
        return getService(AccountApi.class).userRegister(this.userId, this.gender, this.age, this.username, this.avatar);
    }
}
