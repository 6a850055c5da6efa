/*
 * Builds a points withdrawal call: the five values stored at construction go to
 * PointsApi.withdrawPoints in the order points, aliUid, goodsId, channel, amount, and the answer
 * is typed as PointsWithdrawResp.
 */
package points;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.pay.pointsexchange.protocol.PointsWithdrawResp;

import pointsapi.PointsApi;

import request.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class PointsWithdrawRequest extends BaseRequest<PointsWithdrawResp> {
    public final String aliUid;
    public final int amount;
    public final String channel;
    public final String goodsId;
    public final long points;

    /**
     * The three strings must not be null, while points and amount are passed on without range
     * checks.
     */
    public PointsWithdrawRequest(long points, String aliUid, String goodsId, String channel, int amount) {
        Intrinsics.checkNotNullParameter(aliUid, "aliUid");
        Intrinsics.checkNotNullParameter(goodsId, "goodsId");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.points = points;
        this.aliUid = aliUid;
        this.goodsId = goodsId;
        this.channel = channel;
        this.amount = amount;
    }

    @Override
    public retrofit2.Call<HttpResponse<PointsWithdrawResp>> createCall() {
        return getService(PointsApi.class).withdrawPoints(this.points, this.aliUid, this.goodsId, this.channel, this.amount);
    }
}
