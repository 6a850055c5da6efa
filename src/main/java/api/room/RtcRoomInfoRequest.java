/*
 * BaseRequest that fetches room information for one room id through CallApi.getRoomInfo, decoding
 * it into VideoRoomInfoResp.
 */
package api.room;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.call.CallApi;

import app.base.model.BaseRequest;

import net.ApiCall;

import kotlin.jvm.internal.Intrinsics;

public final class RtcRoomInfoRequest extends BaseRequest<VideoRoomInfoResp> {
    public final String rtcRoomId;

    public RtcRoomInfoRequest(String rtcRoomId) {
        // A null id is rejected at construction, so buildCall always passes a non-null value.
        Intrinsics.checkNotNullParameter(rtcRoomId, "rtcRoomId");
        this.rtcRoomId = rtcRoomId;
    }

    @Override // app.base.model.BaseRequest
    public ApiCall<HttpResponse<VideoRoomInfoResp>> buildCall() {
        return ((CallApi) getApi(CallApi.class)).getRoomInfo(this.rtcRoomId);
    }
}
