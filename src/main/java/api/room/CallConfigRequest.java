/*
 * Parameterless BaseRequest whose call comes from CallApi.getToken, with the result typed as
 * CallConfigResp.
 */
package api.room;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.call.CallApi;

import request.BaseRequest;

import retrofit2.Call;

public final class CallConfigRequest extends BaseRequest<CallConfigResp> {
    @Override // request.BaseRequest
    public Call<HttpResponse<CallConfigResp>> createCall() {
        return ((CallApi) getService(CallApi.class)).getToken();
    }
}
