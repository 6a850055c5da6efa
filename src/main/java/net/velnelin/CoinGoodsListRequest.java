package net.velnelin;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.pay.pojo.CoinGoods;

import java.util.List;

import pointsapi.PointsApi;

import request.BaseRequest;

import retrofit2.Call;

/**
 * Loads the coin goods list for one goodsType. The value is fixed at construction, so each type
 * needs its own request.
 */
public final class CoinGoodsListRequest extends BaseRequest<List<? extends CoinGoods>> {
    public final int goodsType;

    public CoinGoodsListRequest(int goodsType) {
        super();
        this.goodsType = goodsType;
    }

    @Override
    public Call<HttpResponse<List<? extends CoinGoods>>> createCall() {
        PointsApi apiInstance = getService(PointsApi.class);
        // Retrofit refuses wildcard return types, so the API answers List<CoinGoods> and the call is widened here.
        return (Call) apiInstance.getCoinGoodsList(this.goodsType);
    }
}
