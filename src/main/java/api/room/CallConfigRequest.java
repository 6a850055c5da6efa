/*
 * Parameterless BaseRequest whose call comes from CallApi.getToken, with the result typed as
 * CallConfigResp.
 */
package api.room;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.call.CallApi;

import app.base.model.BaseRequest;

import net.ApiCall;

public final class CallConfigRequest extends BaseRequest<CallConfigResp> {
    @Override // app.base.model.BaseRequest
    public ApiCall<HttpResponse<CallConfigResp>> buildCall() {
        return ((CallApi) getApi(CallApi.class)).getToken();
    }
}
