/*
 * Implements the call module's service: registration, outgoing call setup and incoming call entry.
 * initCallService registers the call event listener, an IM custom-notification listener under key
 * 7 and this object on EventBus. onServiceExit undoes each of these and also clears the invite
 * config and hides the invite window. For outgoing calls, createCall and joinCall go through
 * toCall, which refuses while in a call and opens NewCallActivity. createCallParam asks the server
 * for a room; on success CreateCallListener refreshes the invite config and posts a CallRequest,
 * which onCallRequest turns into a caller-side CallingActivity. Incoming calls open
 * CallingActivity in mode 1, and call-pair notifications go to InviteCallManager.
 */
package com.dalnedex.tt.call.service

import app.account.UserSession
import android.app.Activity
import android.app.Dialog
import androidx.annotation.Keep
import callback2.ResultCallback
import app.call.manager.CallEventManager
import callparam.CallRequest
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.call.pojo.CallParam
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNotification
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.call.R
import com.dalnedex.tt.call.api.ICallApiService
import com.dalnedex.tt.call.api.InviteCallConfigInfoResp
import com.dalnedex.tt.call.api.pojo.NewOrReplyCallData
import com.dalnedex.tt.call.calling.CallingActivity
import com.dalnedex.tt.call.create.NewCallActivity
import app.util2.ResourceUtils
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import events.InviteConfigEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import appstate.AppStateEvent
import callback.HttpCallback
import pay.client.CallEventListeners
import pay.client.ImCustomListener
import app.call2.InviteCallManager
import app.call.CallModel
import app.call4.CallParamRequest
import app.call6.CallRuntime
import report.CallReporter
import app.teen.TeenModeManager
import toast.ToastUtils2
import app.util.MapUtils

@Keep
class CallApiService : ICallApiService {

    /**
     * 呼叫业务逻辑交互
     */
    private val mCallModel by lazy { CallModel() }

    /**
     * IM自定义通知监听
     */
    private val mCustomNotificationObserve = CustomNotificationObserver()

    /**
     * 缓存判断是否弹出过cname
     */
    private val mCallWarnShownCache = LinkedHashMap<String, Boolean>()

    override fun initCallService() {
        YFLog.info(TAG, "initCallService")
        //注册通话事件监听
        CallEventManager.registerListener()
        //IM自定义通知
        CallEventListeners.addListener(7, mCustomNotificationObserve)
        // Registering enables the two @Subscribe methods, and onServiceExit must unregister to
        // stop them.
        EventBus.getDefault().register(this)
    }

    /** Back in the foreground: an invite that arrived in the background rings now. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppState(event: AppStateEvent) {
        // Only the "app_start" state triggers the resume, and every other state is ignored.
        if (event.state == "app_start") {
            CallEventManager.INSTANCE.onAppResume()
        }
    }

    /**
     * A call whose room is already made (the /call/createCall deep link): the in-call page as the caller. Not while
     * a call runs, rings or is being created: NewCallActivity, whose room this event also announces, opens its own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallRequest(event: CallRequest) {
        val activity = app.activity.ActivityTracker.instance.topActivity
        if (activity == null || !CallRuntime.canReceiveNewCall()) {
            return
        }
        val p = event.callParam
        // Mode 0 is the caller side. The sessionId slot is the uid passed to createCallParam: for
        // example, uid 42 becomes CallRequest(param, 42, imId), which reaches here as sessionId
        // 42.
        CallingActivity.start(activity, 0, p.callType, event.sessionId, event.remoteImId, p.userInfo, p.roomSource, p)
    }

    override fun onServiceExit() {
        YFLog.info(TAG, "onServiceExit")
        CallEventManager.unregisterListener()
        CallEventListeners.removeListener(7, mCustomNotificationObserve)
        EventBus.getDefault().unregister(this)
        // Besides undoing registration, this clears the cached invite config and hides any invite
        // window.
        mCallModel.clearInviteConfig()
        InviteCallManager.instance.hideWindow()
    }

    override fun checkCanCreateCall(targetImId: String): Boolean {
        return mCallModel.canCreateCall(targetImId)
    }

    override fun getInviteCallConfigInfo(onResult: ResultCallback<InviteCallConfigInfoResp>?) {
        mCallModel.fetchInviteConfig(onResult)
    }

    override fun checkNeedShowCallWarnDialog(
        activity: Activity,
        callParam: CallParam
    ): CommonDialog? {
        // Three gates apply: warnData must exist, the call's user uid must equal the signed-in
        // uid, and the room must not have been warned already.
        val warnData = callParam.warnData ?: return null
        if (callParam.userInfo.uid != UserSession.INSTANCE.uid) return null
        if (MapUtils.getOrDefault(mCallWarnShownCache, callParam.roomIdOrCname, false)) {
            YFLog.info(TAG, "checkNeedShowCallWarnDialog warn dialog had shown cname=${callParam.roomIdOrCname}")
            return null
        }
        // Marked before showing, so a later call for the same cname returns null even after this
        // dialog is dismissed.
        mCallWarnShownCache[callParam.roomIdOrCname] = true
        val dialogConfig = CommonDialogConfig(
            title = warnData.title,
            message = warnData.message,
            positiveButton = warnData.button
        )
        // Both buttons only dismiss the dialog.
        val dialog = CommonDialog(activity, dialogConfig, DismissListener(), "CallWarnDialog")
        dialog.show()
        return dialog
    }

    override fun rejectedCall(targetImId: String) {
        mCallModel.recordReject(targetImId)
    }

    /**
     * 跳转到对应界面
     */
    override fun createCall(act: Activity, param: NewOrReplyCallData): Boolean {
        // Maps the entry point to a numeric code, for example "profile" gives 2. Code 4 is not
        // produced here, and unknown sources give -1.
        val from = when (param.from) {
            "chat" -> 1
            "profile" -> 2
            "photo_preview" -> 3
            "recommend_female_list_dialog" -> 5
            "recommend_list" -> 6
            else -> -1
        }

        // Reported before toCall runs, so the event is counted even when toCall refuses.
        // roomSource fills both the chidRoom and chidRegin fields.
        CallReporter.reportCreateCall(
            roomType = 1,
            callType = param.callType,
            chidRoom = param.roomSource,
            chidRegin = param.roomSource,
            from = from,
            isJoinC = false
        )

        return toCall(act, param)
    }

    /**
     * 真正发起呼叫方法
     */
    override fun createCallParam(
        callType: Int,
        uid: Long,
        remoteImId: String,
        roomSource: Int,
        listener: ResultCallback<CallParam>
    ) {
        // Start time for the request duration that CreateCallListener reports.
        val startTime = System.currentTimeMillis()
        YFLog.info(TAG, "createCall type=$callType, uid=$uid, source=$roomSource")
        val param = CallParamRequest(callType, uid, roomSource)
        // The listener keeps a reference to this service so it can push the returned invite config
        // back through it.
        HttpMaster.INSTANCE.request(param, CreateCallListener(startTime, listener, this, callType, roomSource, uid, remoteImId))
    }

    /**
     * 直接加入通话页面
     * 成功后立即跳转到对应呼叫界面
     */
    override fun joinCall(activity: Activity, param: NewOrReplyCallData): Boolean {
        // Same path as createCall, but without the create report.
        return toCall(activity, param)
    }

    /**
     * 来电等待接听方式
     */
    override fun receiveCallWaitingForAnswer(
        act: Activity,
        callParam: CallParam
    ): Boolean {
        val userInfo = callParam.userInfo
        // Mode 1 is the receiving side, with uid and IM account taken from the caller's userInfo.
        CallingActivity.start(
            act, 1,
            callParam.callType,//呼叫类型
            userInfo.uid, userInfo.imAccId, userInfo,
            callParam.roomSource,//通话来源
            callParam
        )
        // Always true, with no in-call check here.
        return true
    }

    override fun updateInviteCallConfigInfo(
        audioContent: String,
        videoContent: String,
        inviteAudioFreeCount: Int,
        inviteVideoFreeCount: Int
    ) {
        mCallModel.updateInviteContent(audioContent, videoContent, inviteAudioFreeCount, inviteVideoFreeCount)
        // The event takes the video count first and the audio count second, the reverse of this
        // method's parameter order.
        EventBus.getDefault().post(InviteConfigEvent(inviteVideoFreeCount, inviteAudioFreeCount))
    }

    /**
     * 跳转不同呼叫界面
     * @return true 已直接跳转呼叫页面
     * @return false 未跳转
     */
    override fun toCall(activity: Activity, param: NewOrReplyCallData): Boolean {
        val inCall = CallRuntime.isInCall()
        YFLog.info(TAG, "toCall inCall=$inCall, param=$param")
        if (inCall) {
            //当前正在通话中，提示后不再发起新的呼叫
            ToastUtils2.instance.showText(ResourceUtils.getString(R.string.calling_cannot_call_while_calling))
            return false
        } else {
            // Only operateType 0 consults CallModel, and other operate types skip the check.
            if (param.operateType == 0 && !checkCanCreateCall(param.remoteImId)) {
                return false
            }

            //关闭界面
            InviteCallManager.instance.hideWindow()

            //跳转新建呼叫页面
            NewCallActivity.show(activity, param)
            return true
        }
    }

    class CreateCallListener(
        val startTime: Long,
        val listener: ResultCallback<CallParam>,
        val service: CallApiService,
        val callType: Int,
        val roomSource: Int,
        val uid: Long,
        val remoteImId: String
    ) : HttpCallback<CallParam?>() {

        override fun onSuccess(from: DataFrom?, response: CallParam?) {
            // Milliseconds since createCallParam, reported under 24 on both success and failure.
            val duration = System.currentTimeMillis() - startTime
            CallReporter.reportDuration(24, duration, false)
            YFLog.info(TAG, "createCall success:$response")
            // A null response skips setup and the CallRequest post, but listener.onSuccess still
            // receives null.
            response?.run {
                // Set before posting so that CallingActivity sees the requested source.
                this.originRoomSource = roomSource
                refreshTips()
                // Routing through the service stores the server's invite config and posts an
                // InviteConfigEvent.
                service.updateInviteCallConfigInfo(inviteAudioConfig, inviteVideoConfig, inviteAudioFreeCount, inviteVideoFreeCount)
                // 发起呼叫
                EventBus.getDefault()
                    .post(CallRequest(this, uid, remoteImId))
            }
            listener.onSuccess(response)
        }

        override fun onFailure(from: DataFrom?, error: HttpErrorRsp?) {
            val duration = System.currentTimeMillis() - startTime
            CallReporter.reportDuration(24, duration, false)
            YFLog.info(TAG, "createCall failed:$error")
            // The listener is told first, and the error-specific reporting follows.
            listener.onResult(null, error)
            // Code 408 refetches the invite config with no callback and reports a retry, while any
            // other code, or a null error, reports an error.
            if (error?.code == 408) {
                service.getInviteCallConfigInfo(null)
                CallReporter.reportRetry(
                    3,
                    callType,
                    roomSource,
                    roomSource,
                    false
                )
            } else {
                CallReporter.reportError(4, 1, true)
            }
        }
    }

    /**
     * 弹窗消失监听器
     */
    class DismissListener : CommonDialog.DialogListener {
        override fun onPositiveClick(dialog: Dialog) {
            dialog.dismiss()
        }

        override fun onNegativeClick(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    class CustomNotificationObserver : ImCustomListener {

        override fun onImNotificationReceive(ntf: ImCustomNotification) {
            YFLog.debug(TAG, "onImNotificationReceive ntf=$ntf")
            // Unparseable content is ignored.
            val content = ntf.parseContent() ?: return
            when (content.type) {
                // 通话配对通知
                7 -> {
                    // In teen mode, call-pair notifications are dropped before reaching
                    // InviteCallManager.
                    if (TeenModeManager.INSTANCE.isEnabled()) {
                        YFLog.debug(TAG, "receive call pair but in teen mode")
                        //青少年模式下，不处理通话逻辑
                        return
                    }
                    val imMsgCallPair = content.imMsgCallPair ?: return
                    InviteCallManager.instance.receiveCallPair(imMsgCallPair)
                }
            }
        }
    }

    companion object {
        /**
         * Shared by the nested classes for their log lines.
         */
        const val TAG = "CallApiService"
    }
}
