package app.config;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.config.DynamicConfigureData;

import network.BaseRequest;

import userapi.CommonUserApi;

/**
 * 拉取服务端 dynamic config.
 */
public final class DynamicConfigRequest
        extends BaseRequest<DynamicConfigureData> {

    /**
     * Calls the app-config endpoint on CommonUserApi. The body is parsed as DynamicConfigureData.
     */
    @Override
    public lr.b_2<HttpResponse<DynamicConfigureData>> request() {
        return ((CommonUserApi) getService(CommonUserApi.class)).getAppConfig();
    }
}
