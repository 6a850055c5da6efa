package app.network.api;

import app.network.call.ApiCall;
import app.network.request.BaseRequest;
import cn.com.dalnedex.network.respon.HttpResponse;
import userapi.CommonUserApi;

public final class HttpRequest extends BaseRequest<Object> {

    public final String tag;

    public HttpRequest(String tag) {
        this.tag = tag;
    }

    @Override
    public ApiCall<HttpResponse<Object>> request() {
        // Passes the stored tag unchanged to CommonUserApi.activateApp through the service created
        // for that interface.
        return createService(CommonUserApi.class).activateApp(tag);
    }
}
