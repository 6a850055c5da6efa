package startup;

import android.content.Context;

import com.dalnedex.tt.base.log.YFLog;

import vp.i_2;

public final class BindJiGuangTask implements StartupTask {
    @Override
    public void execute(Context context, StartupTask.Callback callback) {
        i_2.f(context, "context");
        i_2.f(callback, "callback");
        YFLog.User.info("BindJiGuangTask", "execute bindJiGuang");
        // Only logs, then finishes at once, so the queue moves straight on.
        callback.onFinished(context);
    }
}
