/*
 * Parameterless BaseRequest whose call comes from CallApi.getToken, with the result typed as
 * TokenResp.
 */
package api.room;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.call.CallApi;

import request.BaseRequest;

import retrofit2.Call;
import rtc.TokenResp;

public final class CallConfigRequest extends BaseRequest<TokenResp> {
    @Override // request.BaseRequest
    public Call<HttpResponse<TokenResp>> createCall() {
        return getService(CallApi.class).getToken();
    }
}
