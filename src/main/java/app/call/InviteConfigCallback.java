/*
 * Routes the invite-config HTTP result back to CallModel and to the caller's callback. On success
 * non-null data is cached into the model, on failure the cache is left alone, and both paths
 * forward to the callback when one was given.
 */
package app.call;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.call.api.InviteCallConfigInfoResp;

import callback2.ResultCallback;

import callback.HttpCallback;

public final class InviteConfigCallback extends HttpCallback<InviteCallConfigInfoResp> {
    public final ResultCallback<InviteCallConfigInfoResp> callback;
    public final CallModel model;

    public InviteConfigCallback(ResultCallback<InviteCallConfigInfoResp> callback, CallModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void onFailure(DataFrom from, HttpErrorRsp rsp) {
        YFLog.INSTANCE.debug("CallModel", "getInviteCallConfigInfo failed: " + rsp);
        if (callback != null) {
            callback.onResult(null, rsp);
        }

    }

    @Override
    public void onSuccess(DataFrom from, InviteCallConfigInfoResp data) {
        YFLog.INSTANCE.debug("CallModel", "getInviteCallConfigInfo success " + data);
        // Caching runs before the callback, so a fetchInviteConfig call made inside the callback
        // gets the cached value instead of a new request. A null body is still forwarded, with a
        // null error.
        if (data != null) {
            CallModel.setInviteConfig(model, data);
        }
        if (callback != null) {
            callback.onResult(data, null);
        }
    }
}
