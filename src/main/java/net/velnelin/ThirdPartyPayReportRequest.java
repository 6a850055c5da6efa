/*
 * Holds a trade number, a channel id and two strings. createCall obtains PointsApi through
 * getService and returns reportThirdPartyPayResult for them, with the body typed only as Object.
 */
package net.velnelin;

import cn.com.dalnedex.network.respon.HttpResponse;

import pointsapi.PointsApi;

import request.BaseRequest;

import retrofit2.Call;

public final class ThirdPartyPayReportRequest extends BaseRequest<Object> {
    public final String tradeNo;
    public final String content;
    public final String ext;
    public final int payChannel;

    /**
     * The channelId argument is stored as payChannel and is sent second, the same position it has
     * in the constructor.
     */
    public ThirdPartyPayReportRequest(String tradeNo, int channelId,
            String content, String ext) {
        super();
        this.tradeNo = tradeNo;
        this.payChannel = channelId;
        this.content = content;
        this.ext = ext;
    }

    @Override
    public Call<HttpResponse<Object>> createCall() {
        PointsApi apiInstance = getService(PointsApi.class);
        return apiInstance.reportThirdPartyPayResult(this.tradeNo, this.payChannel,
                this.content, this.ext);
    }
}
