/*
 * Handles the result of a single config write. On success it updates every cached entry whose key
 * matches, tells the optional callback about the success and whether no entry matched, and shows a
 * toast with the server's message when that message is not blank. It then applies the key locally,
 * where the value "1" means on. On failure it only logs and reports false, false with the error.
 */
package app.userconfig;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;
import cn.com.dalnedex.network.respon.HttpResponse;

import com.dalnedex.tt.appbase.biz.user.pojo.UserConfigInfo;
import com.dalnedex.tt.base.log.YFLog;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.text2.StringExtKt;

import toast.ToastUtils2;

import callback.ResponseCallback;

public final class UserConfigSetCallback extends ResponseCallback<Object> {
    public final Function3<Boolean, Boolean, HttpErrorRsp, Unit> callback;
    public final String value;
    public final String key;

    @Override
    public void onFailure(DataFrom source, HttpErrorRsp error) {
        String message = "setUserConfigList onFail code=" + error;
        String tag = "UserConfigModel";
        YFLog.INSTANCE.error(tag, message);
        if (this.callback != null) {
            this.callback.invoke(false, false, error);
        }

    }

    @Override
    public void onSuccess(DataFrom source, HttpResponse<Object> rsp,
                          Object data) {
        String message = "setUserConfigList onSuccess rsp=" + data;
        String tag = "UserConfigModel";
        YFLog.INSTANCE.info(tag, message);
        // Stays true only if no cached entry has this key. Every match is updated, not just the
        // first, and a missing key is not added to the list.
        boolean hasEmpty = true;
        Iterable<UserConfigInfo> configs = (Iterable<UserConfigInfo>) UserConfigModel.getUserConfigList();
        String targetKey = this.key;
        String newValue = this.value;
        Iterator<UserConfigInfo> iterator = configs.iterator();

        while (iterator.hasNext()) {
            UserConfigInfo config = iterator.next();
            if (Intrinsics.areEqual(config.getKey(), targetKey)) {
                hasEmpty = false;
                config.updateValue(newValue);
            }
        }

        if (this.callback != null) {
            // The callback runs before the toast and applyConfig, so it sees the updated list but
            // not yet the changed switches.
            this.callback.invoke(true, hasEmpty, null);
        }

        boolean on = Intrinsics.areEqual(this.value, "1");
        String msg = rsp != null ? rsp.msg : null;
        if (StringExtKt.isNotBlankText(msg)) {
            ToastUtils2.showTextDefault(ToastUtils2.instance,
                    rsp != null ? rsp.msg : null, 0, 0L, 0, 0, 30, null
            );
        }

        // Applied even when the key was not in the cached list.
        UserConfigModel.INSTANCE.applyConfig(this.key, on);
    }

    public UserConfigSetCallback(Function3<? super Boolean, ? super Boolean, ? super HttpErrorRsp, Unit> callback,
                                 String value, String key) {
        super();
        this.callback = (Function3<Boolean, Boolean, HttpErrorRsp, Unit>) callback;
        this.value = value;
        this.key = key;
    }
}
