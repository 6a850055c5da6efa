/*
 * Supplies Bugly with extra data while a crash is being handled. Both hooks log the crash details
 * at error level. The first returns a map holding the current user id and AppConfig's environment
 * type; the second returns a fixed UTF-8 payload. BuglyInitializer registers it on its strategy.
 */
package app.common;

import androidx.annotation.Nullable;

import com.tencent.bugly.crashreport.CrashReport;
import com.dalnedex.tt.base.log.YFLog;

import app.account.UserSession;
import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BuglyCrashCallback extends CrashReport.CrashHandleCallback {

    @Nullable
    @Override
    public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {

        Map<String, String> extraMap = new LinkedHashMap<>();

        YFLog.INSTANCE.error("BuglyUtil", "onCrashHandleStart " + crashType + ", " + errorType + ", " + errorMessage + ", " + errorStack);
        extraMap.put("fl_uid", String.valueOf(UserSession.INSTANCE.getUid()));
        // The value is AppConfig's environment type. The channel string passed to BuglyInitializer
        // reaches Bugly separately, through setAppChannel.
        extraMap.put("fl_channel", String.valueOf(AppConfig.INSTANCE.getEnvironmentType()));
        return extraMap;
    }

    @Nullable
    @Override
    public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
        byte[] extraDatas;
        YFLog.INSTANCE.error("BuglyUtil", "onCrashHandleStart2GetExtraDatas " + crashType + ", " + errorType + ", " + errorMessage + ", " + errorStack);
        try {
            String message = "Extra data.";
            Charset charset = Charsets.UTF_8;
            byte[] bytes = message.getBytes(charset);
            extraDatas = bytes;
        } catch (Exception e) {
            // The fixed ASCII text encodes as UTF-8 without error, so this branch only guards the
            // call.
            extraDatas = null;
        }

        return extraDatas;
    }

}
