/*
 * Request object whose createCall builds a Retrofit call to CallApi.reportCallInfo, passing the
 * two non-null strings given at construction in the same order. The response body is left untyped
 * as Object.
 */
package app.request;

import cn.com.dalnedex.network.respon.HttpResponse;

import app.call.CallApi;
import retrofit2.Call;
import request.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigFetchRequest extends BaseRequest<Object> {
    public final String className;
    public final String extension;

    public ConfigFetchRequest(String cname, String ext) {
        Intrinsics.checkNotNullParameter(cname, "cname");
        Intrinsics.checkNotNullParameter(ext, "ext");
        this.className = cname;
        this.extension = ext;
    }

    @Override
    public Call<HttpResponse<Object>> createCall() {
        return getService(CallApi.class).reportCallInfo(this.className, this.extension);
    }
}
