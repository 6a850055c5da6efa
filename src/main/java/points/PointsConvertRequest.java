/*
 * Builds the points conversion call, sending amount and goodsId unchanged to
 * PointsApi.convertPoints; neither value is checked, and the response body is untyped.
 */
package points;

import cn.com.dalnedex.network.respon.HttpResponse;

import pointsapi.PointsApi;

import request.BaseRequest;

public final class PointsConvertRequest extends BaseRequest<Object> {
    public final long amount;
    public final long goodsId;

    public PointsConvertRequest(long amount, long goodsId) {
        this.amount = amount;
        this.goodsId = goodsId;
    }

    @Override
    public retrofit2.Call<HttpResponse<Object>> createCall() {
        return getService(PointsApi.class).convertPoints(this.amount, this.goodsId);
    }
}
