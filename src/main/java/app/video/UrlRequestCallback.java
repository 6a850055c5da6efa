/*
 * Handles the answer to the video player URL request. On failure it shows the server message as a
 * toast and reports false with an empty string. On success it passes the returned URL to
 * VideoUrlResolver.resolveProxyUrl, which reports the playable address through the same callback.
 */
package app.video;

import callback.HttpCallback;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;

import kotlin.Unit;

import toast.ToastUtils2;

import kotlin.jvm.functions.Function2;

public final class UrlRequestCallback extends HttpCallback<VideoUrlResponse> {
    public final Function2<Boolean, String, Unit> callback;

    @Override
    public void onFailure(DataFrom category, HttpErrorRsp rsp) {
        ToastUtils2.showTextDelayedDefault(ToastUtils2.instance, rsp != null ? rsp.message : null, 0, 0L, 0, 0, 30, null);
        YFLog.INSTANCE.debug("GetVideoPlayerUrl", "getVideoUrl onFail" + rsp);
        this.callback.invoke(Boolean.FALSE, "");
    }

    @Override
    public void onSuccess(DataFrom category, VideoUrlResponse target) {
        YFLog.INSTANCE.debug("GetVideoPlayerUrl", "getQuickBreaking" + target);
        // If the response or its URL is null or empty, resolveProxyUrl returns at once and the
        // callback is never invoked.
        VideoUrlResolver.INSTANCE.resolveProxyUrl(target != null ? target.getUrl() : null, this.callback);
    }

    @SuppressWarnings("unchecked")
    public UrlRequestCallback(Function2<? super Boolean, ? super String, Unit> callback) {
        // The cast only narrows the generic bounds. invoke is only ever called with a Boolean and
        // a String, so it holds at run time.
        this.callback = (Function2<Boolean, String, Unit>) callback;
    }
}
