/*
 * Startup step that does nothing but hand control straight back to the queue, so the next task
 * starts inside this call.
 */
package startup;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class NoopTask implements StartupTask {
    @Override
    public void execute(Context context, StartupTask.Callback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        callback.onFinished(context);
    }
}
