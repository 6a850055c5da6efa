/*
 * Sends one key and its string value through CommonUserApi.setConfig;
 * UserConfigModel.setUserConfigBoolean encodes booleans as "1" or "0".
 */
package app.userconfig;

import cn.com.dalnedex.network.respon.HttpResponse;

import request.BaseRequest;

import retrofit2.Call;

import userapi.CommonUserApi;

public final class UserConfigSetRequest extends BaseRequest<Object> {
    public final String key;
    public final String value;

    @Override
    public Call<HttpResponse<Object>> createCall() {
        // key and value are sent exactly as they were stored, null included.
        return ((CommonUserApi)
                getService(CommonUserApi.class)
        ).setConfig(this.key, this.value);
    }

    public UserConfigSetRequest(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }
}
