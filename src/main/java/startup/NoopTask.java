package startup;

import android.content.Context;

import vp.i_2;

public final class NoopTask implements StartupTask {
    @Override
    public void execute(Context context, StartupTask.Callback callback) {
        i_2.f(context, "context");
        i_2.f(callback, "callback");
        // Passes control straight to the next queued task.
        callback.onFinished(context);
    }
}
