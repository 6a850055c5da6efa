/*
 * Fetches the points goods through PointsApi.getGoods with no parameters, typed as
 * PointsGoodsResp.
 */
package points;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.pay.pointsexchange.pojo.PointsGoodsResp;

import pointsapi.PointsApi;

import request.BaseRequest;

public final class PointsGoodsRequest extends BaseRequest<PointsGoodsResp> {

    @Override
    public retrofit2.Call<HttpResponse<PointsGoodsResp>> createCall() {
        return getService(PointsApi.class).getGoods();
    }
}
