/*
 * Handles the result of the request that AppConfigModel.fetchConfig issues. Both outcomes clear
 * the shared requesting flag so a later fetch can start, and the caller's optional callback
 * receives the data, or null on failure. On success the response also becomes the in-memory cached
 * config. If it is non-null, it is written to the file cache that AppConfigModel.loadCachedConfig
 * reads back.
 */
package app.config;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.config.DynamicConfigureData;
import com.dalnedex.tt.base.cache.FileCacheManager;
import com.dalnedex.tt.base.log.YFLog;

import callback.HttpCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppConfigCallback
        extends HttpCallback<DynamicConfigureData> {

    private final Function1<DynamicConfigureData, Unit> callback;

    public AppConfigCallback(Function1<? super DynamicConfigureData, Unit> callback) {
        this.callback = (Function1<DynamicConfigureData, Unit>) callback;
    }

    @Override
    public void onFailure(DataFrom from, HttpErrorRsp rsp) {
        YFLog.INSTANCE.error("ServerAppConfigModel", "getAppConfigure onFail code=" + rsp);
        AppConfigModel.setRequesting(false);
        if (callback != null) callback.invoke(null);
    }

    @Override
    public void onSuccess(DataFrom from, DynamicConfigureData data) {
        YFLog.INSTANCE.info("ServerAppConfigModel", "getAppConfigure onSuccess rsp=" + data);
        if (callback != null) callback.invoke(data);
        AppConfigModel.setRequesting(false);
        AppConfigModel.setCachedConfig(data);
        if (data != null) FileCacheManager.INSTANCE.saveToFile(data, "/common/app_configure");
    }
}
