/*
 * Request that looks up an order's state by trade number; createCall builds the Retrofit call from
 * the PointsApi service that BaseRequest provides.
 */
package app.payment.order;

import request.BaseRequest;
import pointsapi.PointsApi;

import cn.com.dalnedex.network.respon.HttpResponse;

import retrofit2.Call;

public final class QueryOrderRequest extends BaseRequest<QueryOrderResponse> {
    public final String tradeNo;

    public QueryOrderRequest(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @Override
    public Call<HttpResponse<QueryOrderResponse>> createCall() {
        return getService(PointsApi.class).queryOrder(tradeNo);
    }
}
