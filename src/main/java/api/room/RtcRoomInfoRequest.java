/*
 * BaseRequest that fetches room information for one room id through CallApi.getRoomInfo, decoding
 * it into VideoRoomInfoResp.
 */
package api.room;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.call.CallApi;

import request.BaseRequest;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class RtcRoomInfoRequest extends BaseRequest<VideoRoomInfoResp> {
    public final String rtcRoomId;

    public RtcRoomInfoRequest(String rtcRoomId) {
        // A null id is rejected at construction, so buildCall always passes a non-null value.
        Intrinsics.checkNotNullParameter(rtcRoomId, "rtcRoomId");
        this.rtcRoomId = rtcRoomId;
    }

    @Override // request.BaseRequest
    public Call<HttpResponse<VideoRoomInfoResp>> createCall() {
        return getService(CallApi.class).getRoomInfo(this.rtcRoomId);
    }
}
