/*
 * Startup step that reports completion at once and then, only when a session token exists, sends
 * the launch request whose callback sets the server clock.
 */
package app.launch;

import android.content.Context;

import cn.com.dalnedex.network.HttpMaster;

import com.dalnedex.tt.base.log.YFLog;

import app.account.UserSession;

import startup.StartupTask;

public final class AppLaunchTask implements StartupTask {
    @Override
    public void execute(Context context, Callback callback) {
        YFLog.INSTANCE.debug("AppLaunchTask", "execute AppLaunchTask");
        // Completion is reported before the token check, so startup goes on whether or not a
        // request is sent.
        callback.onFinished(context);

        CharSequence s = UserSession.INSTANCE.getToken();
        if ((s == null) || (s.length() == 0)) {
            return;
        }

        AppLaunchRequest request = new AppLaunchRequest();
        HttpMaster.INSTANCE.request(request, new AppLaunchCallback());
    }

}
