/*
 * Startup step that sends a password-set check request and advances the queue at once, without
 * waiting for the reply. On success the callback stores the current time through TokenRefresher,
 * and TokenRefresher.isRefreshDue later compares against that timestamp. Failures are only logged.
 */
package startup;

import android.content.Context;

import callback.HttpCallback;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;

import app.account2.CheckPwdSetRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckTokenTask implements StartupTask {
    public static final Companion Companion = new Companion(null);

    @Override
    public void execute(Context context, StartupTask.Callback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        YFLog.INSTANCE.debug("CheckTokenTask", "execute CheckTokenTask");
        checkToken();
        // The request's reply arrives through CheckTokenCallback, and onFinished here does not
        // wait for it.
        callback.onFinished(context);
    }

    public final void checkToken() {
        HttpMaster.INSTANCE.request(new CheckPwdSetRequest(), new CheckTokenCallback());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The Boolean in the reply is only logged and never checked, so any successful reply counts as
     * a refresh and resets the seven-day window.
     */
    public static final class CheckTokenCallback extends HttpCallback<Boolean> {
        @Override
        public void onFailure(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
            YFLog.INSTANCE.error("CheckTokenTask", "checkToken onFail code=" + httpErrorRsp);
        }

        @Override
        public void onSuccess(DataFrom dataFrom, Boolean bool) {
            YFLog.INSTANCE.info("CheckTokenTask", "checkToken onSuccess rsp=" + bool);
            TokenRefresher.INSTANCE.saveRefreshTime();
        }
    }
}
