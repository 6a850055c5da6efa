/*
 * Builds the heartbeat call on CommonUserApi from the foreground state and a second argument. That
 * argument is a provider string with the extra flag appended as a digit.
 */
package app.heartbeat;

import app.util2.StatusStringProvider;

import cn.com.dalnedex.network.respon.HttpResponse;

import retrofit2.Call;

import request.BaseRequest;

import userapi.CommonUserApi;

public final class HeartBeatRequest extends BaseRequest<Object> {
    public final int foregroundState;
    public final boolean extraFlag;

    @Override
    public Call<HttpResponse<Object>> createCall() {
        // Appends 1 when extraFlag is true and 0 otherwise, after the provider's entry for key 3.
        String url = StatusStringProvider.INSTANCE.get(3) + (this.extraFlag ? 1 : 0);
        return this.getService(CommonUserApi.class).heartBeat(this.foregroundState, url);
    }

    public final int getForegroundState() {
        return this.foregroundState;
    }

    public HeartBeatRequest(int foregroundState, boolean extraFlag) {
        this.foregroundState = foregroundState;
        this.extraFlag = extraFlag;
    }
}
