/*
 * Reports developer switches held in DataStorage. Each check reads its stored boolean again on
 * every call and returns false when the key was never written.
 */
package app.common;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.log.YFLog;

/**
 * dev的全局对象状态工具
 */
public final class AppDevUtil {

    /**
     * dev的全局对象状态工具单例
     */
    public static final AppDevUtil INSTANCE = new AppDevUtil();

    /**
     * 是否打开了腾讯bugly的高级功能（anr、native、threadStack等）
     */
    public final boolean isBuglyAdvanceEnable() {
        // Logged on every call. BuglyInitializer checks it during init to decide whether the
        // advanced crash monitors are switched on.
        boolean buglyAdvanceEnable = DataStorage.INSTANCE.getBoolean(R.string.db_bugly_advance_enable, false);
        YFLog.INSTANCE.info("AppDevUtil", "buglyAdvanceEnable " + buglyAdvanceEnable);
        return buglyAdvanceEnable;
    }

    /**
     * 是否关闭了网络请求/返回的加解密处理
     */
    public final boolean isNetworkEncryptClosed() {
        return DataStorage.INSTANCE.getBoolean(R.string.db_close_network_encrypt, false);
    }

    /**
     * 是否在debug包中开启了一键登录支持
     */
    public final boolean isOneKeyLoginInDebug() {
        return DataStorage.INSTANCE.getBoolean(R.string.db_support_one_key_login_in_debug, false);
    }
}
