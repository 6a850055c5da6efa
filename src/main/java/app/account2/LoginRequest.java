/*
 * Gathers a login type with account, password, third-party id, nickname and device id, and builds
 * an AccountApi.login call whose response body is decoded as LoginResp.
 */
package app.account2;

import cn.com.dalnedex.network.respon.HttpResponse;

import account.AccountApi;

import com.dalnedex.tt.appbase.biz.login.protocol.LoginResp;

import org.jetbrains.annotations.NotNull;

import request.BaseRequest;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRequest extends BaseRequest<LoginResp> {
    public final String loginType;
    public final String account;
    public final String password;
    public final String thirdPartyId;
    public final String nickname;
    public final String deviceId;

    /**
     * Only type is checked for null. Every other value may be null and is passed through as given.
     */
    public LoginRequest(@NotNull String type, String account, String accountPwd, String thirdParty, String nickName, String deviceId) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        this.loginType = type;
        this.account = account;
        this.password = accountPwd;
        this.thirdPartyId = thirdParty;
        this.nickname = nickName;
        this.deviceId = deviceId;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public Call<HttpResponse<LoginResp>> createCall() {
        // The argument order differs from the field order: thirdPartyId goes before password. Keep
        // this order if the fields are rearranged.
        return getService(AccountApi.class).login(this.loginType, this.account, this.thirdPartyId, this.password, this.nickname, this.deviceId);
    }
}
