package startup;

import android.content.Context;

import com.dalnedex.tt.mix.api.IMixApiService;

import locator.ServiceLocator;

import vp.i_2;

public final class ApiConfigTask implements StartupTask {
    @Override
    public void execute(Context context, StartupTask.Callback callback) {
        i_2.f(context, "context");
        i_2.f(callback, "callback");
        IMixApiService iMixApiService = ServiceLocator.INSTANCE.getService(IMixApiService.class);
        // With no IMixApiService registered, the config fetch is skipped and the queue still
        // advances.
        if (iMixApiService != null) {
            iMixApiService.getAppConfig();
        }
        callback.onFinished(context);
    }
}
