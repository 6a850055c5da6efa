/*
 * Startup step that only writes a log line and then hands control to the next step.
 */
package startup;

import android.content.Context;

import com.dalnedex.tt.base.log.YFLog;

import kotlin.jvm.internal.Intrinsics;

public final class BindJiGuangTask implements StartupTask {
    @Override
    public void execute(Context context, StartupTask.Callback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        YFLog.INSTANCE.info("BindJiGuangTask", "execute bindJiGuang");
        // onFinished is called before execute returns, so the next task starts inside this call.
        callback.onFinished(context);
    }
}
