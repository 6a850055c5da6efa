/*
 * Adapts the HTTP reply of a balance check to a ResultCallback: on success it copies the request's
 * source and type onto the response and passes it on, and on failure it logs and reports the error
 * with a null result.
 */
package com.dalnedex.tt.pay;

import balance.BalanceResponse;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.base.log.YFLog;

import callback2.ResultCallback;

import callback.HttpCallback;

public final class BalanceCheckCallback extends HttpCallback<BalanceResponse> {
    private final ResultCallback<BalanceResponse> listener;
    private final int source;
    private final String type;


    public BalanceCheckCallback(ResultCallback<BalanceResponse> listener, int source, String type) {
        this.listener = listener;
        this.source = source;
        this.type = type;
    }

    @Override
    public void onFailure(DataFrom from, HttpErrorRsp failed) {
        YFLog.INSTANCE.info(PayApiService.TAG, "checkPayTypeBalanceEnough failed=" + failed);

        // Failure goes through onResult with a null value and the error, never through onSuccess.
        listener.onResult(null, failed);
    }


    @Override
    public void onSuccess(DataFrom from, BalanceResponse result) {
        // A null result skips both setters but still reaches listener.onSuccess, so listeners must
        // handle a null response.
        if (result != null) {
            result.setSource(source);
        }
        if (result != null) {
            result.setType(type);
        }
        YFLog.INSTANCE.info(PayApiService.TAG, "checkPayTypeBalanceEnough success=" + result);
        listener.onSuccess(result);
    }
}
