/*
 * Handles the response to the user-config list request. On a non-empty success it replaces
 * UserConfigModel's shared list with the response and applies each entry, where the value "1"
 * means on and anything else means off. It then reports the shared list to the optional callback
 * with true. On failure it logs the error and reports true with a null list and the error.
 */
package app.userconfig;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.user.pojo.UserConfigInfo;
import com.dalnedex.tt.base.log.YFLog;

import callback.RequestCallback2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import callback.HttpCallback;

public final class UserConfigListCallback extends HttpCallback<Object> {
    public final RequestCallback2<Boolean, List<UserConfigInfo>> callback;

    @Override
    public void onSuccess(DataFrom source, Object data) {
        // data is cast to a raw List, and its element type is not checked.
        onUserConfigListSuccess(source, (List) data);
    }

    @Override
    public void onFailure(DataFrom source, HttpErrorRsp error) {
        String message = "getUserConfigList onFail code=" + error;
        String tag = "UserConfigModel";
        YFLog.INSTANCE.error(tag, message);
        if (this.callback != null) {
            this.callback.onResult(true, null, error);
        }

    }

    public void onUserConfigListSuccess(DataFrom source, List<UserConfigInfo> rsp) {
        String message = "getUserConfigList onSuccess rsp=" + rsp;
        String tag = "UserConfigModel";
        YFLog.INSTANCE.info(tag, message);

        // A null or empty response leaves the cached list as it was, so the callback then gets the
        // earlier contents.
        if (rsp != null && !rsp.isEmpty()) {
            UserConfigModel.getUserConfigList().clear();
            UserConfigModel.getUserConfigList().addAll(rsp);
            Iterator<UserConfigInfo> iterator = rsp.iterator();

            while (iterator.hasNext()) {
                UserConfigInfo config = iterator.next();
                UserConfigModel.INSTANCE
                        .applyConfig(config.getKey(), Intrinsics.areEqual(config.getValue(), "1"));
            }
        }

        if (this.callback != null) {
            this.callback.onResult(true, UserConfigModel.getUserConfigList(), null);
        }

    }

    public UserConfigListCallback(RequestCallback2<Boolean, List<UserConfigInfo>> callback) {
        super();
        this.callback = callback;
    }
}
