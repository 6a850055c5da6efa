/*
 * Builds one shared call report, fills it in step by step, then sends it to the server.
 * startReport opens the report, and each report* method stamps a server-clock time or a code onto
 * it. finishReport sends the report and clears it. Because every stamp goes through the nullable
 * currentReport, stamps made before startReport or after finishReport are dropped without error.
 * reportCallEvent skips the shared report and sends a standalone one at once. Both paths end in
 * doReport, which adds the network type and the send time, logs the JSON and posts it.
 */
package com.dalnedex.tt.call.report

import app.account.UserSession
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.call.pojo.CallParam
import com.dalnedex.tt.base.log.YFLog
import app.util2.DevConfig
import callback.HttpCallback
import java.text.SimpleDateFormat
import java.util.Locale
import app.logging2.LogData
import app.report.CallReportBean
import app.call6.CallRuntime
import app.request.ConfigFetchRequest
import utils.NetworkUtil
import utils.ServerClock

/**
 * 通话上报
 */
object CallReportManager {
    private const val TAG = "CallReportManager"

    private var reports = mutableListOf<CallReportBean>()
    /**
     * Only one report is open at a time, and a second startReport replaces the first without
     * sending it.
     */
    private var currentReport: CallReportBean? = null
    private val sdf by lazy {
        // Time of day only, with no date, and Locale.US keeps the digits ASCII.
        SimpleDateFormat("HH:mm:ss", Locale.US)
    }

    /**
     * Read fresh on every access, so each stamp is the server time at that moment, for example
     * "14:05:09".
     */
    private val timeString
        get() = sdf.format(ServerClock.INSTANCE.serverTime)

    /**
     * 开始上报
     */
    fun startReport(cname: String, roomSource: Int, callType: Int, operateType: Int) {
        // Starts with status "unknown", code 10000, no message and extra code 0, until reportCode
        // overwrites them.
        val reportBean = CallReportBean(cname, roomSource, callType, operateType, "unknown", 10000, null, 0, UserSession.INSTANCE.uid, timeString)
        currentReport = reportBean
    }

    /**
     * 根据通话参数直接上报
     */
    fun reportCallEvent(
        callParam: CallParam,
        roomSource: Int,
        operateType: Int,
        status: String,
        code: Int? = 10000,
        errMsg: String? = null,
        extraCode: Int = 0
    ) {
        // Sent immediately, and currentReport is left untouched.
        doReport(
            CallReportBean(
                callParam.roomIdOrCname,
                roomSource,
                callParam.callType,
                operateType,
                status,
                code,
                errMsg,
                extraCode,
                UserSession.INSTANCE.uid,
                timeString
            )
        )
    }

    /**
     * 发起通话成功
     */
    fun reportCreate(code: Int) {
        currentReport?.createCode = code
    }

    /**
     * 发起通话失败（code）
     */
    fun reportCode(status: String, code: Int = 10000, errMsg: String = "") {
        currentReport?.apply {
            this.status = status
            this.errCode = code
            this.errMsg = errMsg
            // Also captures the call state at the moment the status is recorded.
            this.callState = CallRuntime.currentCallState()
        }
    }

    /**
     * 响铃
     */
    fun reportRtcTokenResult() {
        currentReport?.getRtcToken = timeString
    }

    /**
     * 接听
     */
    fun reportRinging() {
        currentReport?.createSignalling = timeString
    }

    /**
     * 拒绝或取消
     */
    fun reportCancel() {
        currentReport?.cancelInviteTime = timeString
    }

    /**
     * 通话结束
     */
    fun reportClose() {
        currentReport?.selfLeaveRtc = timeString
    }

    /**
     * 远端离开
     */
    fun reportLeave() {
        currentReport?.remoteLeaveRtc = timeString
    }

    /**
     * 远端通话接通
     */
    fun reportPrepared() {
        currentReport?.remoteJoinedRtc = timeString
    }

    /**
     * 通话接通
     */
    fun reportRtcJoined() {
        currentReport?.joinedRtc = timeString
    }

    /**
     * 视频流还是音频流
     */
    fun reportMuteState(mute: Boolean) {
        // The flag is stored unchanged into videoEnable.
        currentReport?.videoEnable = mute
    }

    /**
     * 发送信令
     */
    fun reportJoinSignalling() {
        currentReport?.joinSignalling = timeString
    }

    /** Call length in seconds. */
    fun reportDuration(duration: Int) {
        currentReport?.duration = duration
    }

    /**
     * 进行上报
     */
    fun finishReport() {
        // Sends only if a report is open, and clears it in either case, so a second finishReport
        // sends nothing.
        currentReport?.let {
            doReport(it)
        }
        currentReport = null
    }

    private fun doReport(reportBean: CallReportBean) {
        val networkStatus = NetworkUtil.getNetworkType()
        reportBean.networkType = networkStatus
        // The send time is stamped before serialising so that it appears in the posted JSON.
        reportBean.markReportTime(timeString)
        val param = reportBean.toJson()
        YFLog.info(TAG, "doReport param=$param")
        // The same JSON is also added to the DevConfig log.
        DevConfig.INSTANCE.addLog(LogData(TAG, param))

        HttpMaster.INSTANCE.request(ConfigFetchRequest(reportBean.cname, param), ReportCallback())
    }

    /**
     * Results are only logged, and nothing here retries a failed send.
     */
    class ReportCallback : HttpCallback<Any>() {
        override fun onFailure(from: DataFrom?, error: HttpErrorRsp?) {
            YFLog.debug(TAG, "doReport onFail code=${error?.code}, msg=${error?.message}")
        }

        override fun onSuccess(from: DataFrom?, response: Any?) {
            YFLog.debug(TAG, "doReport success:${response}")
        }
    }
}
