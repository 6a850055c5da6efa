/*
 * Configures and starts Bugly crash reporting. init builds a UserStrategy step by step and then
 * hands it, with the app id, to CrashReport.initCrashReport. Every option therefore has to be set
 * before that final call.
 */
package app.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.bugly.crashreport.CrashReport;

import app.env.AppEnv;

public final class BuglyInitializer {


    public static final BuglyInitializer INSTANCE;

    public final void init(@NonNull Context context, @NonNull String packageName, @NonNull String appId, @NonNull String channel) {
        String processName = AppEnv.INSTANCE.getProcessName();
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Uploads only from the process whose name equals the package name, or when the process
        // name is unknown (null).
        strategy.setUploadProcess(processName == null || kotlin.jvm.internal.Intrinsics.areEqual(processName, packageName));
        strategy.setAppChannel(channel);
        strategy.setCrashHandleCallback((BuglyCrashCallback) (new BuglyCrashCallback()));
        // The advanced monitors are skipped only when the developer switch is off and the app is
        // in the background. Either condition alone turns them on.
        if (!AppDevUtil.INSTANCE.isBuglyAdvanceEnable() && !AppEnv.INSTANCE.isInForeground()) {
            //不处理
        } else {
            strategy.setEnableANRCrashMonitor(true);
            strategy.setEnableNativeCrashMonitor(true);
            strategy.setEnableCatchAnrTrace(true);
            strategy.setEnableRecordAnrMainStack(true);
            CrashReport.setAllThreadStackEnable(context, true, true);
        }

        CrashReport.initCrashReport(context, appId, true, strategy);
    }

    static {
        BuglyInitializer instance = new BuglyInitializer();


        INSTANCE = instance;
    }
}
