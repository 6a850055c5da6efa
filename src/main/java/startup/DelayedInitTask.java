/*
 * Startup step that schedules ObjectBoxHelper.onLogin on the work executor with a delay of 3000
 * and advances the queue at once, so later steps do not wait for it.
 */
package startup;

import android.content.Context;

import com.dalnedex.tt.base.thread.YFTaskExecutor;

import objectbox.ObjectBoxHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedInitTask implements StartupTask {
    public static final void runDelayed() {
        ObjectBoxHelper.INSTANCE.onLogin();
    }

    @Override
    public void execute(Context context, StartupTask.Callback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The Runnable calls the static runDelayed on the worker thread once the delay of 3000
        // passes.
        YFTaskExecutor.Companion.getInstance().runOnWorkDelay(new Runnable() {
            public final void run() {
                DelayedInitTask.runDelayed();
            }
        }, 3000);
        callback.onFinished(context);
    }
}
