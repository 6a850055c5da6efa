package app.launch;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.net.request.BaseRequest;

import app.net.call.ApiCall;

import userapi.CommonUserApi;

public final class AppLaunchRequest extends BaseRequest<Object> {


    @Override
    public ApiCall<HttpResponse<Object>> createCall() {
        CommonUserApi api = (CommonUserApi) getService(CommonUserApi.class);

        // The callback reads only the response envelope, so the payload type stays Object.
        return api.startup(5);
    }
}
