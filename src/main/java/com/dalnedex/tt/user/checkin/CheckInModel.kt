/*
 * Runs the check-in and check-in history requests in coroutines on Dispatchers.Default and reports
 * each outcome to an optional ResultCallback. The callback gets either the payload with a null
 * error, or null with the error. A successful check-in also asks the pay service to refresh cash
 * data and posts a CashUpdateEvent. Callbacks arrive on a background thread, so UI callers must
 * switch threads themselves.
 */
package com.dalnedex.tt.user.checkin

import callback2.ResultCallback
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserCheckInHistoryResp
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.pay.api.IPayApiService
import event.CashUpdateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import response.Result2
import service.ServiceLocator
import app.social.UserCheckInResp

class CheckInModel {

    fun checkIn(listener: ResultCallback<UserCheckInResp>?) {
        YFLog.debug(logTag, "checkIn")
        // A fresh scope is made for each call, and the model does not keep it.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            when (val r = UserRepositories().checkIn()) {
                is Result2.Failure -> {
                    // The failure is converted into an HTTP error response before it reaches the
                    // listener.
                    val rsp = r.toHttpErrorRsp()
                    YFLog.info(logTag, "checkIn onFail $rsp")
                    listener?.onResult(null, rsp)
                }
                is Result2.Success -> {
                    // The inner data field of the success envelope is the payload.
                    val rsp = r.data.data
                    YFLog.debug(logTag, "checkIn onSuccess rsp=$rsp")
                    listener?.onResult(rsp, null)
                    // The cash refresh runs only if an IPayApiService is registered.
                    ServiceLocator.get(IPayApiService::class.java)?.updateUserCashData()
                    // The event is posted after the listener and the cash refresh, so subscribers
                    // run after the caller has its result.
                    EventBus.getDefault().post(CashUpdateEvent())
                }
            }
        }
    }

    fun getCheckInHistory(listener: ResultCallback<UserCheckInHistoryResp>?) {
        YFLog.debug(logTag, "getCheckInHistory")
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            when (val r = UserRepositories().getCheckInHistory()) {
                is Result2.Failure -> {
                    val rsp = r.toHttpErrorRsp()
                    YFLog.info(logTag, "getCheckInHistory onFail $rsp")
                    listener?.onResult(null, rsp)
                }
                is Result2.Success -> {
                    val rsp = r.data.data
                    YFLog.debug(logTag, "getCheckInHistory onSuccess rsp=$rsp")
                    listener?.onResult(rsp, null)
                }
            }
        }
    }

    companion object {
        private const val logTag = "CheckInModel"
    }
}
