/*
 * Request object that AppConfigModel.fetchConfig passes to HttpMaster. Its call comes from the
 * getAppConfig endpoint of the CommonUserApi service, and its result reaches AppConfigCallback.
 */
package app.config;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.config.DynamicConfigureData;

import request.BaseRequest;

import userapi.CommonUserApi;

/**
 * 拉取服务端 dynamic config.
 */
public final class DynamicConfigRequest
        extends BaseRequest<DynamicConfigureData> {

    @Override
    public retrofit2.Call<HttpResponse<DynamicConfigureData>> createCall() {
        return getService(CommonUserApi.class).getAppConfig();
    }
}
