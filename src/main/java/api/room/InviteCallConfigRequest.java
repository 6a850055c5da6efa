/*
 * Parameterless BaseRequest that builds its call from CallApi.getInviteCallConfigInfo, typed to
 * InviteCallConfigInfoResp.
 */
package api.room;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.call.api.InviteCallConfigInfoResp;

import app.call.CallApi;

import request.BaseRequest;

import retrofit2.Call;

public final class InviteCallConfigRequest extends BaseRequest<InviteCallConfigInfoResp> {
    @Override // request.BaseRequest
    public Call<HttpResponse<InviteCallConfigInfoResp>> createCall() {
        // No state is held, so every buildCall asks for the same endpoint.
        return getService(CallApi.class).getInviteCallConfigInfo();
    }
}
