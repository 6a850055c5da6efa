package startup;

import android.content.Context;

import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.user.api.IUserApiService;

import locator.ServiceLocator;

import vp.i_2;

public final class RemarkListTask implements StartupTask {
    @Override
    public void execute(Context context, StartupTask.Callback callback) {
        i_2.f(context, "context");
        i_2.f(callback, "callback");
        YFLog.User.debug("GetUserRemarkListTask", "execute GetUserRemarkListTask");
        IUserApiService iUserApiService = ServiceLocator.INSTANCE.getService(IUserApiService.class);
        // The remark list is loaded only when IUserApiService is registered; otherwise nothing
        // happens and the queue continues.
        if (iUserApiService != null) {
            iUserApiService.initUserRemarkList();
        }
        callback.onFinished(context);
    }
}
