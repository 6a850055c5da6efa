package com.dalnedex.tt.mix.other

import app.privacy.UserLogInfo
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import callback.HttpCallback
import com.dalnedex.tt.appbase.biz.im.pojo.GetLogResp
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNotification
import com.dalnedex.tt.appbase.log.XLogManager
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.api.IMeApiService
import pay.client.CallEventListeners
import pay.client.ImCustomListener
import request.tietie.TietieRequest
import service.ServiceLocator
import storage.AppFileDirs
import storage.CacheDirs
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's run-time log (MainActivity's start and exit, IMixApiService's log list and upload). The
 * list is the logs this user has sent (GET api/common/getUserLog, type 2). An upload sends the newest
 * xlog file (XLogManager's "flrt" folder) through the app's uploader with a feedback that carries
 * its address (IMeApiService.feedback, as the customer-service page sends its log), then reloads
 * the list. The IM custom notification type 23 with a logReq asks for an upload.
 */
object LogService {
    private const val TAG = "LogService"
    const val LOG_LIST_TYPE = 2
    const val NTF_TYPE_LOG_REQ = 23
    private val logResps = CopyOnWriteArrayList<GetLogResp>()

    private val imListener = object : ImCustomListener {
        override fun onImNotificationReceive(ntf: ImCustomNotification) {
            if (ntf.parseContent()?.logReq != null) {
                YFLog.info(TAG, "log asked for")
                uploadRtLog()
            }
        }
    }

    fun onAppStart() {
        registerImListener()
        loadLogList()
    }

    fun registerImListener() {
        CallEventListeners.addListener(NTF_TYPE_LOG_REQ, imListener)
    }

    fun getLogResps(): List<GetLogResp>? = logResps

    fun loadLogList() {
        HttpMaster.INSTANCE.request(TietieRequest(LOG_LIST_TYPE), object : HttpCallback<UserLogInfo>() {
            override fun onSuccess(from: DataFrom, data: UserLogInfo?) {
                val list = data?.list.orEmpty()
                YFLog.info(TAG, "log list ${list.size}")
                logResps.clear()
                logResps.addAll(list)
            }

            override fun onFailure(from: DataFrom, error: HttpErrorRsp?) {
                YFLog.error(TAG, "log list failed $error")
            }
        })
    }

    fun uploadRtLog() {
        // Lines still in the appender's buffer go to the file first, so that today's file is not empty.
        XLogManager.flushAppender()
        val dir = AppFileDirs.getDir(CacheDirs.logDir())?.let { File(it, "flrt") }
        val file = dir?.listFiles()?.filter { it.isFile && it.length() > 0 }?.maxByOrNull { it.lastModified() }
        if (file == null) {
            YFLog.info(TAG, "uploadRtLog: no log file in $dir")
            return
        }
        YFLog.info(TAG, "uploadRtLog ${file.name}")
        ServiceLocator.get(IMeApiService::class.java)?.feedback("运行日志 ${file.name}", "", file.absolutePath, 1) { sent ->
            YFLog.info(TAG, "uploadRtLog ${file.name} sent=$sent")
            if (sent) loadLogList()
        }
    }
}
