/*
 * Request that sends its content string to the callStatistics endpoint of CommonUserApi and
 * expects an untyped response body. The constructor rejects a null content, so a call is never
 * built without one.
 */
package message.request;

import cn.com.dalnedex.network.respon.HttpResponse;

import request.BaseRequest;

import userapi.CommonUserApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * 提交一段 content 的请求.
 */
public final class TextRequest extends BaseRequest<Object> {

    public final String content;

    public TextRequest(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    @Override
    public retrofit2.Call<HttpResponse<Object>> createCall() {
        return getService(CommonUserApi.class).callStatistics(this.content);
    }
}
