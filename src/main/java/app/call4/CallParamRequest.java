/*
 * Wraps the three call-room arguments in a request whose createCall builds the Retrofit call on
 * the CallApi service, passing the stored call type, target id and mode in that order.
 */
package app.call4;

import retrofit2.Call;

import app.call.CallApi;

import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.call.pojo.CallParam;

import request.BaseRequest;

/** 创建通话房间参数 */
public final class CallParamRequest extends BaseRequest<CallParam> {
    private final int callType;
    private final long targetId;
    private final int mode;

    public CallParamRequest(int callType, long targetId, int mode) {
        this.callType = callType;
        this.targetId = targetId;
        this.mode = mode;
    }

    @Override
    public Call<HttpResponse<CallParam>> createCall() {
        return getService(CallApi.class).createCall(this.callType, this.targetId, this.mode);
    }
}
