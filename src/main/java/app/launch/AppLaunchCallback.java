/*
 * Handles the launch request's response: a failure is only logged, while a success logs the
 * response timestamp and passes it to ServerClock as the server time.
 */
package app.launch;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.base.log.YFLog;

import callback.ResponseCallback;

import utils.ServerClock;

public final class AppLaunchCallback extends ResponseCallback<Object> {
    @Override
    public void onFailure(DataFrom from, HttpErrorRsp err) {
        YFLog.INSTANCE.debug("AppLaunchTask", "AppLaunchTask failed");
    }

    @Override
    public void onSuccess(DataFrom from, HttpResponse<Object> body, Object t) {
        YFLog.INSTANCE.debug("AppLaunchTask", "AppLaunchTask success time=" + ((body != null) ? body.timestamp : null));

        // A null body skips the clock update, and the log line above then prints null.
        if (body != null) {
            ServerClock.INSTANCE.setServerTime(body.timestamp);
        }
    }
}
