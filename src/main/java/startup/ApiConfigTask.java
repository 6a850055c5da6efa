/*
 * Startup step that asks the mix API service to load the app config, if that service is
 * registered, and then hands control to the next step.
 */
package startup;

import android.content.Context;

import com.dalnedex.tt.mix.api.IMixApiService;

import service.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

public final class ApiConfigTask implements StartupTask {
    @Override
    public void execute(Context context, StartupTask.Callback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        IMixApiService iMixApiService = ServiceLocator.get(IMixApiService.class);
        // With no registered service the config load is skipped, but onFinished still runs, so the
        // queue keeps moving.
        if (iMixApiService != null) {
            iMixApiService.getAppConfig();
        }
        callback.onFinished(context);
    }
}
