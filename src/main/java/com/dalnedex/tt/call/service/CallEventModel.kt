package com.dalnedex.tt.call.service

import api.room.CallRoomRequest
import callback.HttpCallback
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.base.log.YFLog

/**
 * Reports the call's room events to the server (/api/rtc/reportCallEvent) for the engine: the
 * event code is 1 when the caller joined the RTC room and 2 when the callee did.
 */
class CallEventModel {
    private var released = false

    fun onJoinSuccess(cname: String, callType: Int, callRole: Int) {
        if (released || cname.isEmpty()) {
            return
        }
        val event = if (callRole == 0) EVENT_CALLER_JOINED else EVENT_CALLEE_JOINED
        YFLog.info("CallEventModel", "report event $event cname=$cname callType=$callType")
        HttpMaster.INSTANCE.request(CallRoomRequest(cname, event), object : HttpCallback<Any>() {
            override fun onSuccess(from: DataFrom, data: Any) {
            }

            override fun onFailure(from: DataFrom, error: HttpErrorRsp) {
                YFLog.info("CallEventModel", "report event failed ${error.code}")
            }
        })
    }

    fun release() {
        released = true
    }

    companion object {
        const val EVENT_CALLER_JOINED = 1
        const val EVENT_CALLEE_JOINED = 2
    }
}
