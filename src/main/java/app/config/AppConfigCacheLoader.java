/*
 * Receives the configuration read back from the file cache and installs it as AppConfigModel's
 * default config, logging it. A null read leaves the existing default untouched.
 */
package app.config;

import com.dalnedex.tt.appbase.biz.config.DynamicConfigureData;
import com.dalnedex.tt.base.log.YFLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 文件缓存读回后写入默认配置.
 */
public final class AppConfigCacheLoader
        implements Function1<DynamicConfigureData, Unit> {

    @Override
    public Unit invoke(DynamicConfigureData data) {
        if (data != null) {
            AppConfigModel.setDefaultConfig(data);
            YFLog.INSTANCE.debug("ServerAppConfigModel", "getAppConfigure from cache=" + data);
        }
        return Unit.INSTANCE;
    }
}
