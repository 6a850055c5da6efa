/*
 * Holds the arguments for a payUnified call on PointsApi. createCall obtains the service through
 * getService and returns the call, with the body typed as PayUnifiedRespV2.
 */
package net.velnelin;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.pay.coinspurchase.protocol.PayUnifiedRespV2;

import pointsapi.PointsApi;

import request.BaseRequest;

import retrofit2.Call;

public final class PayUnifiedRequest extends BaseRequest<PayUnifiedRespV2> {
    public final long userId;
    public final int count;
    public final String goodsId;
    public final String source;
    public final String imId;
    public final String cname;

    public PayUnifiedRequest(long userId, int count, String goodsId,
            String from, String imId, String cname) {
        super();
        this.userId = userId;
        this.count = count;
        this.goodsId = goodsId;
        this.source = from;
        this.imId = imId;
        this.cname = cname;
    }

    @Override
    public Call<HttpResponse<PayUnifiedRespV2>> createCall() {
        PointsApi apiInstance = getService(PointsApi.class);
        // The API argument order differs from the constructor's order. goodsId is passed before
        // count, and the constructor's from parameter goes out as source.
        return apiInstance.payUnified(this.userId, this.goodsId, this.count, this.source, this.imId,
                this.cname);
    }
}
