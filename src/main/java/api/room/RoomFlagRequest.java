/*
 * BaseRequest that sends two ints, type and value, through CallApi.ignoreMatching. The response
 * payload is typed only as Object.
 */
package api.room;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.call.CallApi;

import request.BaseRequest;

import retrofit2.Call;

public final class RoomFlagRequest extends BaseRequest<Object> {
    public final int type;
    public final int value;

    public RoomFlagRequest(int type, int value) {
        this.type = type;
        this.value = value;
    }

    @Override // request.BaseRequest
    public Call<HttpResponse<Object>> createCall() {
        // The fields are passed in order, type first and then value.
        return getService(CallApi.class).ignoreMatching(this.type, this.value);
    }
}
