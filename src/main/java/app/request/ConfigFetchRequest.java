package app.request;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.call.CallApi;
import app.network.ApiCall;
import app.network.BaseRequest;

import vp.i_2;

public final class ConfigFetchRequest extends BaseRequest<Object> {
    public final String className;
    public final String extension;

    public ConfigFetchRequest(String cname, String ext) {
        i_2.f(cname, "cname");
        i_2.f(ext, "ext");
        this.className = cname;
        this.extension = ext;
    }

    @Override
    public ApiCall<HttpResponse<Object>> createCall() {
        // Issues CallApi.reportCallInfo with className and extension in that order; the response
        // body stays untyped Object.
        return ((CallApi) createService(CallApi.class)).reportCallInfo(this.className, this.extension);
    }
}
