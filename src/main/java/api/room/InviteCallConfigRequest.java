/*
 * Parameterless BaseRequest that builds its call from CallApi.getInviteCallConfigInfo, typed to
 * InviteCallConfigInfoResp.
 */
package api.room;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.call.api.InviteCallConfigInfoResp;

import app.call.CallApi;

import app.base.model.BaseRequest;

import net.ApiCall;

public final class InviteCallConfigRequest extends BaseRequest<InviteCallConfigInfoResp> {
    @Override // app.base.model.BaseRequest
    public ApiCall<HttpResponse<InviteCallConfigInfoResp>> buildCall() {
        // No state is held, so every buildCall asks for the same endpoint.
        return ((CallApi) getApi(CallApi.class)).getInviteCallConfigInfo();
    }
}
