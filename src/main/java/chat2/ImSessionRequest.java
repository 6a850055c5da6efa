/*
 * Builds a request that asks the gift API for a gift list, keyed by a session type, a session id
 * and a target IM id, with the reply parsed as a GiftState.
 */
package chat2;

import cn.com.dalnedex.network.respon.HttpResponse;

import gift.GiftState;

import app.gift2.GiftApi;

import retrofit2.Call;

import request.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ImSessionRequest extends BaseRequest<GiftState> {
    public final int sessionType;
    public final long sessionId;
    public final String toImId;

    public ImSessionRequest(int sessionType, long sessionId, String toImId) {
        Intrinsics.checkNotNullParameter(toImId, "toImId");
        this.sessionType = sessionType;
        this.sessionId = sessionId;
        this.toImId = toImId;
    }

    @Override
    public Call<HttpResponse<GiftState>> createCall() {
        // createCall gets the GiftApi service through the base class and passes the three fields
        // in constructor order.
        return getService(GiftApi.class).fetchGiftList(this.sessionType, this.sessionId, this.toImId);
    }
}
