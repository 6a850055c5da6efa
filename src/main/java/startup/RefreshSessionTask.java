/*
 * Startup step that schedules a user config list fetch on the work executor with a delay of 3000,
 * then advances the queue at once. Its log line uses the CheckTokenTask tag and text, so in logs
 * it looks like CheckTokenTask.
 */
package startup;

import android.content.Context;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;

import app.userconfig.UserConfigModel;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshSessionTask implements StartupTask {
    /**
     * Runs on the worker thread from the scheduled Runnable, passing true as the first argument of
     * the fetch.
     */
    public static final void refreshSession() {
        // mask 2 leaves the second argument at its default value
        UserConfigModel.fetchUserConfigList$default(UserConfigModel.INSTANCE, true, null, 2, null);
    }

    @Override
    public void execute(Context context, StartupTask.Callback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        YFLog.INSTANCE.debug("CheckTokenTask", "execute CheckTokenTask");
        YFTaskExecutor.Companion.getInstance().runOnWorkDelay(new Runnable() {
            public final void run() {
                RefreshSessionTask.refreshSession();
            }
        }, 3000);
        callback.onFinished(context);
    }
}
