package app.payment.order;

import app.network.BaseRequest;
import app.payment.api.PointsApi;

import cn.com.dalnedex.network.respon.HttpResponse;

import lr.b_2;

/**
 * Looks up an order by its trade number through PointsApi.queryOrder.
 */
public final class QueryOrderRequest extends BaseRequest<QueryOrderResponse> {
    public final String tradeNo;

    public QueryOrderRequest(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @Override
    public b_2<HttpResponse<QueryOrderResponse>> createCall() {
        return getApi(PointsApi.class).queryOrder(tradeNo);
    }
}
