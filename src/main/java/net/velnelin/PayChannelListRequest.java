/*
 * Request with no parameters. createCall gets PointsApi from getService and returns its
 * getPayChannelList call, with the body typed as PayChannelListResp.
 */
package net.velnelin;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.pay.api.PayChannelListResp;

import pointsapi.PointsApi;

import request.BaseRequest;

import retrofit2.Call;

public final class PayChannelListRequest extends BaseRequest<PayChannelListResp> {
    public PayChannelListRequest() {
        super();
    }

    @Override
    public Call<HttpResponse<PayChannelListResp>> createCall() {
        PointsApi apiInstance = getService(PointsApi.class);
        return apiInstance.getPayChannelList();
    }
}
