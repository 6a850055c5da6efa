/*
 * Reduces the reset-password request's outcome to a Boolean for a RequestCallback2 listener. Each
 * outcome is logged under the LoginViewModel tag first.
 */
package com.dalnedex.tt.login;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;

import callback.RequestCallback2;

import callback.HttpCallback;

/**
 * 重置密码回调
 */
public final class ResetPwdCallback extends HttpCallback<Object> {

    private final RequestCallback2<Boolean, HttpErrorRsp> listener;

    public ResetPwdCallback(RequestCallback2<Boolean, HttpErrorRsp> listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, Object rsp) {
        YFLog.INSTANCE.info("LoginViewModel", "resetPwd onSuccess rsp=" + rsp);
        // rsp is only written to the log, and every success reaches the listener as true with a
        // null error.
        RequestCallback2.DefaultArgs.dispatch(listener, true, null, null, 4, null);
    }

    @Override
    public void onFailure(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        YFLog.INSTANCE.error("LoginViewModel", "resetPwd onFail rsp=" + httpErrorRsp);
        // A failed request gives false plus the HttpErrorRsp, so the listener can tell the cause
        // apart from the flag.
        RequestCallback2.DefaultArgs.dispatch(listener, false, httpErrorRsp, null, 4, null);
    }

}
