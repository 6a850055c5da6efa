/*
 * Fetches a red-dot count. createCall builds a Retrofit call on CommonUserApi.getRedPointCount
 * using the business type and timestamp fixed at construction. The payload is parsed into
 * RedNumResponse.
 */
package app.redpoint;

import cn.com.dalnedex.network.respon.HttpResponse;

import retrofit2.Call;

import request.BaseRequest;

import userapi.CommonUserApi;

/**
 * 获取红点
 */
public final class RedNumRequest extends BaseRequest<RedNumResponse> {

    public final int bizType;
    public final long timestamp;

    public RedNumRequest(int bizType, long timestamp) {
        this.bizType = bizType;
        this.timestamp = timestamp;
    }

    @Override
    public Call<HttpResponse<RedNumResponse>> createCall() {
        return getService(CommonUserApi.class)
                .getRedPointCount(bizType, timestamp);
    }
}
