/*
 * Adapts the network callback for the password-status request to a RequestCallback2 listener. Each
 * outcome is logged under the LoginViewModel tag, then handed to the listener through
 * RequestCallback2.DefaultArgs.dispatch with mask 4.
 */
package com.dalnedex.tt.login;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;

import callback.RequestCallback2;

import callback.HttpCallback;

import app.account2.SmsCodeResult;

/**
 * 是否设置过密码回调
 */
public final class CheckHasPwdCallback extends HttpCallback<SmsCodeResult> {

    private final RequestCallback2<SmsCodeResult, HttpErrorRsp> listener;

    public CheckHasPwdCallback(RequestCallback2<SmsCodeResult, HttpErrorRsp> listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(DataFrom dataFrom, SmsCodeResult rsp) {
        YFLog.INSTANCE.info("LoginViewModel", "checkHasPwd onSuccess rsp=" + rsp);
        // The SmsCodeResult becomes the listener's result, and the error slot is null.
        RequestCallback2.DefaultArgs.dispatch(listener, rsp, null, null, 4, null);
    }

    @Override
    public void onFailure(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        YFLog.INSTANCE.error("LoginViewModel", "checkHasPwd onFail rsp=" + httpErrorRsp);
        // Failure yields no result, so the result slot is null and only the HttpErrorRsp is passed
        // on.
        RequestCallback2.DefaultArgs.dispatch(listener, null, httpErrorRsp, null, 4, null);
    }

}
