/*
 * Holds developer settings in static fields and DataStorage. These are a debug flag, a token and
 * app name, a list of LogData that grows with each addLog, and a stored custom domain and domain
 * type.
 */
package app.util2;

import app.env.AppEnv;
import app.logging2.LogData;

import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.util.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 开发调试配置:
 *     1.测试域名
 *     2.本地日志记录
 */
public final class DevConfig {
    public static final DevConfig INSTANCE = new DevConfig();
    public static final List<LogData> logBuffer = new ArrayList<>();
    public static boolean debugFlag;
    public static String testToken = "TEST_TOKEN_PLACEHOLDER";
    public static String appName = "demoapp";

    /**
     * 调试配置是否开启。
     */
    public final boolean isEnabled() {
        return debugFlag;
    }

    /**
     * 自定义域名。
     */
    public final String getCustomDomain() {
        return DataStorage.INSTANCE.getString(R.string.db_dev_custom_domain, "https://dev-api.example");
    }

    /**
     * 域名类型。
     */
    public final int getDomainType() {
        // Outside the foreground this is always 0. In the foreground the stored type is returned,
        // or 1 when none is stored.
        if (!AppEnv.INSTANCE.isInForeground()) {
            return 0;
        }
        return DataStorage.INSTANCE.getInt(R.string.db_dev_domain_type, 1);
    }

    /**
     * 记录调试日志。
     */
    public final void addLog(LogData logData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logData, "logData");
        logBuffer.add(logData);
    }
}
