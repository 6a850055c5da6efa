/*
 * Request that asks CommonUserApi to clear the red-dot count for one type. createCall builds the
 * Retrofit call through BaseRequest.getService, and the response payload is left untyped as
 * Object.
 */
package app.redpoint;

import cn.com.dalnedex.network.respon.HttpResponse;

import retrofit2.Call;

import request.BaseRequest;

import userapi.CommonUserApi;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 清除红点
 */
public final class CleanRedNumRequest extends BaseRequest<Object> {

    public static final Companion Companion = new Companion(null);

    /**
     * Sent unchanged as the cleanRedNum argument.
     */
    public final int redNumType;

    public CleanRedNumRequest(int redNumType) {
        this.redNumType = redNumType;
    }

    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(CommonUserApi.class).cleanRedNum(redNumType);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
