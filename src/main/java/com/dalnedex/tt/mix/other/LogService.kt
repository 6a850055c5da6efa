package com.dalnedex.tt.mix.other

import com.dalnedex.tt.appbase.biz.im.pojo.GetLogResp
import com.dalnedex.tt.base.log.YFLog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's log service (MainActivity's start and exit, IMixApiService's log list and real-time upload).
 * The log answers it keeps are the ones handed to it; nothing in the tree names the IM notification
 * type that carries them, so no listener is registered for one.
 */
object LogService {
    private const val TAG = "LogService"
    private val logResps = CopyOnWriteArrayList<GetLogResp>()

    fun onAppStart() {
        YFLog.info(TAG, "onAppStart")
    }

    fun registerImListener() {
        YFLog.info(TAG, "registerImListener")
    }

    fun getLogResps(): List<GetLogResp>? = logResps

    fun uploadRtLog() {
        YFLog.info(TAG, "uploadRtLog: ${logResps.size} log answers")
    }
}
