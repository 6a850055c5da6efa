/*
 * Request whose call is CommonUserApi.activateApp, made with the tag given at construction and
 * obtained through BaseRequest's getService.
 */
package app.network.api;

import retrofit2.Call;
import request.BaseRequest;
import cn.com.dalnedex.network.respon.HttpResponse;
import userapi.CommonUserApi;

public final class HttpRequest extends BaseRequest<Object> {

    public final String tag;

    public HttpRequest(String tag) {
        this.tag = tag;
    }

    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(CommonUserApi.class).activateApp(tag);
    }
}
