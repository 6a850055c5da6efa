/*
 * Describes one heartbeat call to the server. It holds the category and room id, and createCall
 * turns them into a retrofit call through CallApi.heartBeat.
 */
package heartbeat;

import app.call.CallApi;

import api.room.HeartbeatReq;

import cn.com.dalnedex.network.respon.HttpResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

import request.BaseRequest;

public final class HeartbeatRequest extends BaseRequest<HeartbeatReq> {

    public final String category;

    public final String roomId;

    /**
     * Both values are required; a null for either fails the null checks here.
     */
    public HeartbeatRequest(String category, String roomId) {
        Intrinsics.checkNotNullParameter(category, "mCategory");
        Intrinsics.checkNotNullParameter(roomId, "mRoomId");
        this.category = category;
        this.roomId = roomId;
    }

    @Override
    public Call<HttpResponse<HeartbeatReq>> createCall() {
        CallApi callApi = getService(CallApi.class);
        return callApi.heartBeat(this.category, this.roomId);
    }
}
