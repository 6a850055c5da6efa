/*
 * Holds the app's server configuration in static state shared with AppConfigCallback and
 * AppConfigCacheLoader. That state is a fetched copy, a default copy that the file cache can
 * replace, and a flag that suppresses concurrent requests.
 */
package app.config;

import cn.com.dalnedex.network.HttpMaster;

import com.dalnedex.tt.appbase.biz.config.DynamicConfigureData;
import com.dalnedex.tt.base.cache.FileCacheManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 服务端配置请求流程收口: 内存缓存 + 文件缓存兜底 + 主动拉取与回调.
 *
 * <p>请求流程:
 * <ol>
 *   <li>{@link #loadCachedConfig()} 将文件缓存的配置载入 {@link #defaultConfig}.</li>
 *   <li>{@link #fetchConfig} 主动请求, 成功后写回内存 + 文件缓存.</li>
 *   <li>{@link #getConfig()} 优先返回内存 → 否则触发一次拉取并返回默认值.</li>
 * </ol>
 */
public final class AppConfigModel {

    public static final AppConfigModel INSTANCE = new AppConfigModel();

    public static DynamicConfigureData cachedConfig;
    public static boolean requesting;

    // 默认配置, 可被文件缓存覆盖.
    public static DynamicConfigureData defaultConfig = new DynamicConfigureData(
            0, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 0, null, 0, 0, 0, null, null,
            0, 0, 0, 0, 0, 0, 0, null, 0, 0,
            268435455, null);

    /**
     * Returns the fetched copy once a request has succeeded. Until then, each call starts a
     * non-forced fetch and returns the current default at once; the requesting flag turns that
     * fetch into a no-op while another request is in flight.
     */
    public DynamicConfigureData getConfig() {
        if (cachedConfig != null) return cachedConfig;
        fetchConfig$default(this, false, null, 3, null);
        return defaultConfig;
    }

    public void fetchConfig(boolean forceUpdate, Function1<? super DynamicConfigureData, Unit> callback) {
        // Without forceUpdate, a call made while a request is pending returns at once and its
        // callback is never invoked. forceUpdate starts another request regardless.
        if (requesting && !forceUpdate) return;
        requesting = true;
        HttpMaster.INSTANCE.request(new DynamicConfigRequest(), new AppConfigCallback(callback));
    }

    public void loadCachedConfig() {
        FileCacheManager.INSTANCE.readFromFile("/common/app_configure",
                DynamicConfigureData.class, new AppConfigCacheLoader());
    }

    // --- setters used by AppConfigCallback / AppConfigCacheLoader ---

    public static final void setDefaultConfig(DynamicConfigureData d) { defaultConfig = d; }
    public static final void setRequesting(boolean v) { requesting = v; }
    public static final void setCachedConfig(DynamicConfigureData d) { cachedConfig = d; }

    // mask bit 1: forceUpdate 取默认 false; bit 2: callback 取默认 null.
    public static void fetchConfig$default(AppConfigModel model, boolean forceUpdate, Function1 callback, int mask, Object marker) {
        // Example: mask 3 from getConfig clears both arguments, giving fetchConfig(false, null).
        model.fetchConfig((mask & 1) != 0 ? false : forceUpdate, (mask & 2) != 0 ? null : callback);
    }
}
