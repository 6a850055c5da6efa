/*
 * Startup step that asks the user API service to set up the user remark list, if that service is
 * registered, then advances the queue. It logs under the GetUserRemarkListTask tag.
 */
package startup;

import android.content.Context;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.user.api.IUserApiService;

import service.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

public final class RemarkListTask implements StartupTask {
    @Override
    public void execute(Context context, StartupTask.Callback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        YFLog.INSTANCE.debug("GetUserRemarkListTask", "execute GetUserRemarkListTask");
        IUserApiService iUserApiService = ServiceLocator.get(IUserApiService.class);
        // A missing service skips the remark list without any message, and onFinished is still
        // reached.
        if (iUserApiService != null) {
            iUserApiService.initUserRemarkList();
        }
        callback.onFinished(context);
    }
}
