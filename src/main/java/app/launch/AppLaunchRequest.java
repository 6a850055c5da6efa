/*
 * Builds the launch request's Retrofit call through CommonUserApi.startup with the fixed argument
 * 5, leaving the response body untyped as Object.
 */
package app.launch;

import cn.com.dalnedex.network.respon.HttpResponse;

import request.BaseRequest;

import retrofit2.Call;

import userapi.CommonUserApi;

public final class AppLaunchRequest extends BaseRequest<Object> {


    @Override
    public Call<HttpResponse<Object>> createCall() {
        CommonUserApi api = getService(CommonUserApi.class);

        return api.startup(5);
    }
}
