package points;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.pay.pointsexchange.pojo.PointsDiamondGoods;

import java.util.List;

import pointsapi.PointsApi;

import request.BaseRequest;

/**
 * Request for the diamond goods list, with no parameters. Unlike ReportCategoryRequest, it does
 * not override configure.
 */
public final class PointsDiamondGoodsListRequest extends BaseRequest<List<? extends PointsDiamondGoods>> {

    @Override
    public retrofit2.Call<HttpResponse<List<? extends PointsDiamondGoods>>> createCall() {
        // Retrofit refuses wildcard return types, so the API answers List<PointsDiamondGoods> and the call is widened here.
        return (retrofit2.Call) getService(PointsApi.class).getDiamondGoods();
    }
}
