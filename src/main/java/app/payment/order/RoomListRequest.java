/*
 * Request for a room list, built from the user id, type, limit and room id, which are passed
 * unchanged to PointsApi.getRoomList; the parsed body is typed as BalanceResponse, as this class
 * and its createCall declare.
 */
package app.payment.order;

import request.BaseRequest;
import pointsapi.PointsApi;
import balance.BalanceResponse;

import cn.com.dalnedex.network.respon.HttpResponse;

import retrofit2.Call;

public final class RoomListRequest extends BaseRequest<BalanceResponse> {
    public final long userId;
    public final String type;
    public final int limit;
    public final String roomId;

    public RoomListRequest(long userId, String type, int limit, String roomId) {
        this.userId = userId;
        this.type = type;
        this.limit = limit;
        this.roomId = roomId;
    }

    @Override
    public Call<HttpResponse<BalanceResponse>> createCall() {
        return getService(PointsApi.class).getRoomList(userId, type, limit, roomId);
    }
}
