/*
 * Runs the screen for one audio or video call. The companion start packs the call arguments into
 * an intent, and initData reads them back, builds a video or audio call view, obtains a call
 * engine, and then either creates the call (operate type 0) or joins the room (operate type 1).
 * Engine callbacks, view model LiveData, EventBus events and KVO bindings on the engine data all
 * feed back into the views. Hang-up, leave and the engine's end-of-call callbacks all go through
 * exitCall, whose isExiting guard lets its teardown run once. When the activity stops without
 * exiting, the call moves into a bound floating-window service, which is unbound again on resume.
 */
package com.dalnedex.tt.call.calling

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.avsignalling.SignallingService
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.call.pojo.CallParam
import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData
import com.dalnedex.tt.appbase.biz.im.pojo.IMNtfCalvaTo
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.lifecyclemonitor.AppObserver
import com.dalnedex.tt.appbase.permission.CallPermissionDialogUtil
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.call.R
import com.dalnedex.tt.call.api.ICallApiService
import com.dalnedex.tt.call.calling.widget.AudioCallView
import com.dalnedex.tt.call.calling.widget.VideoCallView
import com.dalnedex.tt.call.databinding.CallVideoActivityBinding
import com.dalnedex.tt.call.engine.CallEngineData
import com.dalnedex.tt.call.floatcallwindow.CallFloatService
import com.dalnedex.tt.call.report.CallReportManager
import com.dalnedex.tt.call.service.CallingService
import com.dalnedex.tt.call.widget.CallTopToolView
import com.dalnedex.tt.mix.api.IMixApiService
import com.dalnedex.tt.pay.api.IPayApiService

import app.account.UserSession
import app.activity.ActivityTracker
import callback.StateListener
import app.call.manager.CallEventManager
import callmanager.CallEngine
import callmanager.CallEngineListener
import callmanager.CallEngineManager
import callmanager.CallMonitorManager
import app.prisazo.CallSoundManager
import app.prisazo.NoDisturbHelper
import app.calvato.CalvaToManager
import report.CallReporter
import app.call.CallingServiceEvent
import app.call6.CallEventListener
import app.call6.CallRuntime
import app.call.ui.CallActionListener
import app.call.ui.CallLayoutListener
import app.call.ui.CallWindow
import utils.ServerClock
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.env.AppEnv
import events.CallActivityShownEvent
import event.CallExitEvent
import event.CoinRechargeEvent
import events.EnterFullCallEvent
import events.GiftMessage
import events.GiftOfflineEvent
import event.LoginEvent
import events.NotificationEvent
import gift.GiftState
import app.gift.GiftMessageView
import app.gift.GiftPanelListener
import app.gift.GiftPanelView
import app.gift.GiftSelectCallback
import extras.IntentParamReader
import kvo.KvoHelper
import kvoevent.KvoEvent
import permission.OverlayPermission
import app.permission2.PermissionHelper
import app.display.ScreenUtils
import service.ServiceLocator
import app.common.AppSettingsOpener
import app.call3.SignallingCustomData
import ui.status.ActivityStatus
import statusbar.StatusBarConfig
import toast.ToastUtils2
import app.util2.BackstagePermissionChecker
import app.util2.CallLockScreenManager
import app.util2.JsonUtils
import viewext.inflateInto
import androidx.core.view.isVisible
import viewutil.setGone
import viewutil.setVisible
import viewutil.setVisibleIf

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions

/**
 * 拨打界面
 */
class CallingActivity : BaseActivity(), CallLayoutListener, CallEngineListener, StateListener, CallEventListener {

    val callDataCache = KvoHelper(this)

    /**
     * Assigned only by initCallEngine after the engine passes its checks, and set back to null in
     * onDestroy. Every use goes through ?., so engine calls made after destroy do nothing.
     */
    private var callEngine: CallEngine? = null

    /**
     * Created on first use. It gets monitor data from the custom notification observer and
     * remaining-time values from calvaToListener, and reports back through the listener set in
     * initListener. onDestroy cancels its timers.
     */
    private val mCallMonitorManager by lazy { CallMonitorManager() }
    /**
     * Set by exitCall and by onDestroy. It makes the exitCall teardown run only once, and it stops
     * onStop from moving a call that is ending into the floating window.
     */
    private var isExiting = false


    /**
     * Stays empty until initData has accepted a non-blank "imid" extra.
     */
    private var chatImId: String = ""

    /**
     * Set in initView only when IMixApiService is found. If it is not found, both gift views stay
     * null and every later gift call on them does nothing.
     */
    var giftAnimLayout: GiftPanelView? = null
    var giftPanelLayout: GiftMessageView? = null
    /**
     * Inflated lazily with no parent. createStatusBarConfig reads vb.root, so the first access can
     * happen there rather than in initView.
     */
    private val vb by lazy { CallVideoActivityBinding.inflate(LayoutInflater.from(this), null, false) }
    private val mViewModel by lazy { ViewModelProvider(this)[CallingViewModel::class.java] }

    /**
     * Assigned only after initData passes validation. The paths that read it (recharge, the
     * monitor observer, cancelInvite, selfLeaveRoom) need initData to have gone that far.
     */
    private lateinit var mCallParam: CallParam
    private var chatUid: Long = 0
    /**
     * A value of 0 makes initData create the call, and 1 makes it join the room. callType 0 builds
     * a VideoCallView, 1 builds an AudioCallView, and any other value leaves callView null.
     */
    private var operateType = 0
    private var callType = 0
    private var roomSource = 0
    private var chatUserInfo: UserInfo? = null
    private var callView: CallWindow? = null

    // 是否已经成功通话
    private var isCallStarted = false

    // 是否正在等待对方同意
    private var isWaitingForAnswer = false

    override fun createStatusBarConfig() = StatusBarConfig(contentView = vb.root).apply {
        setBackgroundColor(-13421773)
        setBackgroundColorRes(R.color.color_transparent)
        setLightStatusBar(false)
    }

    /**
     * Any callType other than 0 counts as audio here. For example, 1 or 2 both give "audio_call".
     * The name is passed to the view model, the recharge dialog and the gift tip.
     */
    private val callTypeName: String
        get() = if (callType == 0) "video_call" else "audio_call"

    /**
     * Sets up process-wide call state before any views exist: it clears cached invites, marks the
     * call page as shown, and wakes and unlocks the screen. The EventBus registration made here is
     * undone at the end of onDestroy.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        CallEventManager.clearInviteEventCache()
        CallRuntime.setInCallPage(true)
        if (CallLockScreenManager.isScreenLocked()) {
            CallLockScreenManager.unlockScreen()
        }
        if (CallLockScreenManager.isWallpaperNeeded()) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)
        }
        // 锁屏时显示并点亮屏幕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // setShowWhenLocked and setTurnScreenOn exist only from API 27, so older releases fall
            // back to the matching window flags in the else branch.
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            window?.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        // These two flags are added on every API level. KEEP_SCREEN_ON keeps the display awake for
        // as long as this window is shown.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(CallActivityShownEvent())
    }

    /**
     * Checks the input in a fixed order. A null intent, a zero uid, a blank imid or a missing
     * CallParam leads to exitWithParamError. A request that was already canceled just finishes.
     * Only after these checks does it store the fields, start the view model, build the call view
     * and take the engine. Failing to get the engine also exits.
     */
    override fun initData() {
        if (null == intent) {
            exitWithParamError()
            return
        }
        val uid = intent.getLongExtra("uid", 0L)
        val imId = intent.getStringExtra("imid")
        val request = IntentParamReader.read(intent, "key_call_request", CallParam::class.java)
        YFLog.info(TAG, "initData chatUid=$uid, imId=$imId, callParam=${request?.roomIdOrCname}")

        // For example, uid=5 with imid "  " fails isNullOrBlank, so the user sees the parameter
        // error toast and the activity finishes.
        if (uid == 0L || imId.isNullOrBlank() || null == request) {
            exitWithParamError()
            return
        }

        // 已取消
        if (CallEventManager.hasCanceledRequest(request.requestId)) {
            // This check runs before setCallAccount, so a canceled request finishes without
            // touching CallRuntime and without showing a toast.
            finish()
            YFLog.info(TAG, "call had cancel cname=${request.roomIdOrCname}")
            return
        }

        CallRuntime.setCallAccount(imId)
        this.chatUid = uid
        chatImId = imId
        mCallParam = request
        // Defaults to true when the caller did not supply the extra.
        val videoEnable = intent.getBooleanExtra("key_video_enable", true)
        operateType = intent.getIntExtra("chat_operate_type", 0)
        callType = intent.getIntExtra("call_type", 0)
        roomSource = intent.getIntExtra("room_source", 0)
        chatUserInfo = IntentParamReader.read(intent, "chat_user_info", UserInfo::class.java)
        YFLog.info(TAG, "initData operate=$operateType, source=$roomSource, callType=$callType, userInfo=$chatUserInfo, videoEnable=$videoEnable")
        // The view model is started before the engine exists. Its LiveData results only reach the
        // views once initListener has registered the observers.
        mViewModel.start(mCallParam, operateType, chatImId, callType, callTypeName)
        // video call
        callView = when (callType) {
            0 -> {
                // FLAG_SECURE is added only when AppEnv reports the app in the background at this
                // moment. A video call opened from the foreground does not get it.
                if (!AppEnv.INSTANCE.isInForeground) {
                    // 防截屏
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
                VideoCallView(this@CallingActivity)
            }
            1 -> {
                AudioCallView(this@CallingActivity)
            }
            else -> {
                // With an unknown callType there is no call view. The engine is still created, but
                // every callView?. call below is skipped.
                null
            }
        }
        //初始化引擎
        if (!initCallEngine()) {
            // A null engine, or an engine that is already ringing, ends the screen through the
            // same parameter-error path as bad extras.
            exitWithParamError()
            return
        }
        // 上报静音状态
        CallReportManager.reportMuteState(videoEnable)

        // 初始化视图数据
        vb.layoutMenu.updateMenu(operateType, callType)
        // Inflates the call view into the stub container, passes it the full call data, and
        // registers this activity as its layout listener so that view events come back to the
        // overrides below.
        callView?.apply {
            vb.vsCallLayout.inflateInto(view)
            showIncomingCall(chatUid, chatImId, chatUserInfo, mCallParam, operateType, videoEnable)
            vb.layoutMenu.setLocalVideoEnable(videoEnable)
            setCallLayoutListener(this@CallingActivity)
        }
        vb.layoutTop.setCallType(callType)
        vb.layoutConnecting.startConnecting(
            chatUid,
            chatImId,
            mCallParam,
            callType,
            operateType
        )
        // Only operate types 0 and 1 start anything. Any other value leaves the connecting layout
        // started and the engine idle.
        when (operateType) {
            0 -> {
                showConnectingState()
                // The connecting UI is shown before create() is called, so it is already visible
                // when engine callbacks begin.
                callEngine?.create()
                ServiceLocator.get(ICallApiService::class.java)
                    ?.checkNeedShowCallWarnDialog(this, request)
            }
            1 -> {
                joinRoom()
            }

        }
        //启动前台call服务
        serviceIntent = CallingService.start(this)
        //订阅引擎属性，服务展示数据
        callEngine?.apply {
            // The KVO binding is made only when the engine exposes data. With null data, nothing
            // is bound to callDataCache.
            engineData?.let {
                callDataCache.bind(it)
            }
        }
        // The speaker starts off for audio calls and for calls with local video disabled. For
        // example, callType 1 with videoEnable true still turns it off.
        if (!videoEnable || callType == 1) {
            callEngine?.setSpeakerEnable(false)
        }
        NoDisturbHelper.INSTANCE.removeNoDisturb(imId)
        //礼物提示
        giftAnimLayout?.showTip(callTypeName, chatImId)
        // User info from the intent is used when present. Otherwise fetchUserInfo is called, and
        // its result comes back through userInfoLiveData into updateUserInfo.
        chatUserInfo?.apply {
            updateUserInfo(this)
        } ?: mViewModel.fetchUserInfo(chatImId)
        // Uses the same 0 → 4, otherwise 8 mapping that requestShowGift applies to
        // appGiftOnlineType.
        val giftType = if (callType == 0) 4 else 8
        giftPanelLayout?.showGift(giftType, chatUid, chatImId, "chat")
        giftPanelLayout?.setImId(chatImId)
        //权限检测
        checkCallPermission(true)
    }

    override fun initView(bundle: Bundle?) {
        val params = vb.layoutTop.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the top toolbar down by the status bar height so that it starts below the status
        // bar area.
        params.topMargin = ScreenUtils.getStatusBarHeight(this)

        ServiceLocator.get(IMixApiService::class.java)?.apply {
            //礼物对应的layout
            giftPanelLayout = getGiftPanelLayout(this@CallingActivity)
            giftAnimLayout = getGiftAnimLayout(this@CallingActivity)
            // One MATCH_PARENT params object is shared by both added gift views, so each fills the
            // whole gift container.
            val giftParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )


            //动画层在上面
            vb.giftContainer.addView(giftPanelLayout!!.layout, giftParams)
            vb.giftContainer.addView(giftAnimLayout!!.layout, giftParams)
        }
    }

    /**
     * Called only for operate type 0, just before callEngine.create(). onConnecting has already
     * hidden the top bar and shown the connecting layout.
     */
    private fun showConnectingState() {
        onConnecting()
        vb.layoutTop.setGone()
        callEngine?.switchCamera()
    }

    /**
     * Wires every input source to the views and the engine: the menu, both gift views, the top
     * bar, the connecting layout, the view model observers, the call monitor and the CalvaTo
     * listener. The observers are tied to this activity's lifecycle.
     */
    override fun initListener() {

        vb.layoutMenu.setListener(this)
        //礼物点击监听
        giftAnimLayout?.setListener(object : GiftPanelListener {
            override fun onDismiss() {}

            override fun onSendGift() {}

            //选择礼物回调
            override fun onGiftSelected(giftInfo: GiftData) {
                sendGift(giftInfo)
            }
        })

        // Null values are ignored, so only a concrete gift replaces the panel's selection.
        mViewModel.giftLiveData.observe(this) { data ->
            data?.let {
                giftAnimLayout?.setSelectedGift(it)
            }

        }
        vb.layoutTop.setMListener(object : CallTopToolView.Listener {
            override fun onFloatWindow() {
                // fromUser is true here, so a missing permission opens its dialog and the task is
                // moved to the back after binding.
                startVideoService(true)
            }

            override fun onRecharge() {
                //充值
                ServiceLocator.get(IPayApiService::class.java)?.showCoinsPurchaseDialog(
                    this@CallingActivity, callTypeName, chatImId, mCallParam.roomIdOrCname
                )
            }

            // Leaves through selfLeaveRoom, which reports the leave, hangs up and exits with tag
            // 4.
            override fun onLeave() {
                selfLeaveRoom()
            }
        })
        //点击事件
        vb.layoutConnecting.setMListener(object : CallActionListener {
            override fun onMinimize() {
                super.onMinimize()
                startVideoService(true)
            }

            override fun onSwitchCamera() {
                callEngine?.switchCamera()
            }

            // 拒绝
            override fun onHangUp() {
                // Hanging up at the connecting stage cancels the invite instead of hanging up.
                // cancelInvite reports, closes the engine for chatImId, and exits with tag 7.
                cancelInvite(7)
            }

            // The call view background, the menu state and the engine's local video are all
            // updated together, so they stay in step.
            override fun onMuteChanged(enableLocal: Boolean) {
                // 切换视图背景
                callView?.setLocalVideoEnable(enableLocal)
                vb.layoutMenu.setLocalVideoEnable(enableLocal)
                callEngine?.enableVideo(enableLocal)
            }

        })
        //监听网络通话提示状态
        mViewModel.customNtfLiveData.observe(this) { content ->
            if (content.type == 10) {
                // Monitor data is applied only when its cname matches this call's room. Type 10
                // notifications for any other room are ignored.
                if (mCallParam.roomIdOrCname == content.callMonitor?.cname) {
                    mCallMonitorManager.setCallMonitor(content.callMonitor)
                }
            }
        }
        //监听用户信息刷新
        mViewModel.userInfoLiveData.observe(this) { userInfo ->
            updateUserInfo(userInfo)
        }
        // hideLoading here and in the observers below ends the loading shown by requestShowGift.
        mViewModel.errorLiveData.observe(this) { rsp ->
            hideLoading()
            ActivityStatus.showHttpError(this, rsp)
        }
        mViewModel.giftSendResultLiveData.observe(this) { resp ->
            hideLoading()
            // Gift send results hide the animation panel and bind the returned GiftState to the
            // message view.
            applyCallResponse(resp)
        }
        //通话监控显示提示时长
        mCallMonitorManager.setListener(object : CallMonitorManager.Listener {

            //无人在线
            override fun onNoAnswer(enabled: Boolean, unConnectUid: Long) {
                callView?.onRemoteVideoChanged(enabled, unConnectUid)
                // The call view and the menu get the same enabled flag and uid, so both show the
                // no-answer state together.
                vb.layoutMenu.updateCallTime(enabled, unConnectUid)
            }

            //通话提示状态
            override fun onStatusChanged(toast: String, status: Int) {
                vb.vCallMonitorToast.show(toast, status)
            }

            //消耗金币剩余可拨打时长
            override fun onDuration(leftSeconds: Int) {
                vb.vCallMonitorToast.setGone()
                vb.arrearsCountdownView.start(leftSeconds)
            }

            //无人在线，提示音和禁用本地视频
            override fun onTimeout(enabled: Boolean, unConnectUid: Long) {
                //禁用当前本地视频和音频
                if (unConnectUid == UserSession.INSTANCE.uid) {
                    callEngine?.enableAudio(enabled)
                }
                callView?.setCallAudioMonitor(enabled)
                vb.layoutMenu.setCallAudioMonitor(enabled)
            }

        })

        giftPanelLayout?.setListener(object : GiftSelectCallback {
            override fun onSelect(giftInfo: GiftData) {
                sendGift(giftInfo)
            }

        })
        // A null result shows a retry toast. A status of 0 shows the balance toast, opens the
        // purchase dialog and returns before joinRoom. Any other status, for example 1, calls
        // joinRoom.
        mViewModel.callStatusLiveData.observe(this) {
            hideLoading()
            when {
                null == it -> {
                    ToastUtils2.instance.showResource(R.string.request_failed_and_retry)
                }
                it.status == 0 -> {
                    ToastUtils2.instance.showResource(R.string.balance_no_enough)
                    ServiceLocator.get(IPayApiService::class.java)
                        ?.showCoinsPurchaseDialog(this@CallingActivity, callTypeName, chatImId, mCallParam.roomIdOrCname)
                    return@observe
                }
                else -> joinRoom()
            }
        }
        // The listener is registered here, and onDestroy clears all listeners through
        // CalvaToManager.clearAll.
        CalvaToManager.INSTANCE.addListener(calvaToListener)
    }

    /**
     * onReset stops the arrears countdown. onCalvaTo turns the finish time into a remaining
     * duration and passes it to the call monitor manager, which reports back through onDuration.
     */
    private val calvaToListener = object : CalvaToManager.CalvaToListener {
        override fun onReset() {
            vb.arrearsCountdownView.stop()
        }

        override fun onCalvaTo(finishRemind: IMNtfCalvaTo) {
            // The notification's timestamp is replaced by the current server time. The ×1000 puts
            // finishTime on the same scale as that time. For example, finishTime 1000 and server
            // time 990000 give 1000000 − 990000 = 10000. A finish time already in the past gives a
            // negative value.
            finishRemind.timestamp = ServerClock.INSTANCE.serverTime
            val finishDuration = finishRemind.finishTime * 1000 - finishRemind.timestamp
            mCallMonitorManager.notifyDuration(finishDuration)
        }
    }

    override fun onResume() {
        super.onResume()
        YFLog.debug(TAG, "onResume")
        // Returning to the full screen ends any floating-window binding made when the activity
        // stopped.
        unbindVideoService()
    }

    override fun onStop() {
        super.onStop()
        YFLog.debug(TAG, "onStop")
        // When the call is not ending and no floating window is running, an open permission dialog
        // (float first, then backstage) is dismissed instead of floating. Otherwise the call moves
        // to the floating window without any prompts.
        if (!isExiting && !CallFloatService.isRunning) {
            if (floatWindowDialog?.isShowing == true) {
                floatWindowDialog?.dismiss()
            } else if (backstageDialog?.isShowing == true) {
                backstageDialog?.dismiss()
            } else {
                startVideoService(fromUser = false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        YFLog.debug(TAG, "onPause")
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        YFLog.info(TAG, "onMultiWindowModeChanged $isInMultiWindowMode")
    }

    /**
     * Back is always allowed to leave this screen.
     */
    override fun canExitOnBack(fromBack: Boolean) = true

    override fun onSwitchCamera() {
        callEngine?.switchCamera()
    }

    override fun onSpeakerChanged(enabled: Boolean) {
        callEngine?.setSpeakerEnable(enabled)
    }

    override fun onMicChanged(enabled: Boolean) {
        callEngine?.enableAudio(enabled)
    }

    override fun onEnabledChanged(enabled: Boolean) {
        callView?.setLocalVideoEnable(enabled)
        callEngine?.enableVideo(enabled)
    }

    override fun onSelectedChanged(selected: Boolean) {
    }

    /**
     * The menu is released whenever the call layout reports a layout change.
     */
    override fun onLayoutChanged() {
        vb.layoutMenu.release()
    }

    override fun onJoinChannelSuccess() {
    }

    override fun onCallStart() {
        YFLog.info(TAG, "onCallStart $isCallStarted")
        // Repeated start callbacks return here, so the listener setup and UI switch happen only
        // once per activity.
        if (isCallStarted) {
            return
        }
        isWaitingForAnswer = false
        isCallStarted = true
        //通信中点击显示和隐藏全屏内容
        vb.root.setOnClickListener {
            setTopAndMenuVisible(!vb.layoutTop.isVisible)
        }
        vb.layoutMenu.hideMenu()
        vb.layoutConnecting.setGone()
        stopCallSound()
        callView?.hideControls()
        vb.layoutTop.setVisible()
    }

    override fun onGiftClick() {
        requestShowGift(chatUid, chatImId, showGift = false)
    }

    override fun onInviteFailed(code: Int, msg: String) {
        // The tag passed to exitCall only appears in its log line. Each engine failure or
        // remote-side ending uses its own tag.
        exitCall(5)
    }

    override fun onRoomCreateFailed(code: Int, msg: String) {
        exitCall(5)
    }

    override fun onRemoteLeave(uid: Long, reason: Int) {
        YFLog.debug(TAG, "onRemoteLeave")
        // A bound floating window is restored before the call exits.
        floatServiceBinder?.service?.restoreWindow()
        exitCall(1)
    }

    override fun onInviteRejected() {
        YFLog.debug(TAG, "onReject")
        exitCall(2)
    }

    override fun onConnectTimeout() {
        exitCall(8)
    }

    override fun onRemoteCancelInvite(uid: Long) {
        exitCall(13)
    }

    override fun onInviteTimeout() {
        exitCall(14)
    }

    override fun onRemoteUserJoined(uid: Long) {
        YFLog.debug(TAG, "onUserJoined=对方进入房间$uid")
        callView?.onCallAccepted(uid)
        //关闭悬浮窗播放的视频
        floatServiceBinder?.service?.suspendWindow()
        // The control message is sent only when the view reports a non-video call. When callView
        // is null, null == false is false, so nothing is sent.
        if (callView?.isVideoCall() == false) {
            // 发送摄像头控制消息
            sendControlMessage(mCallParam)
            YFLog.debug(TAG, "cameraCallback")
        }
    }

    override fun onRtcDisconnect(quality: Int) {
        YFLog.debug(TAG, "onDisconnect reason=$quality")
        callView?.onDisconnect(quality)
        exitCall(6)
    }

    override fun onFirstVideoDataReceived(uid: Long) {
        // 收到对方的视频数据
        if (uid == chatUid) {
            callView?.onFirstVideoDataReceived(uid)
        }
    }

    /**
     * 控制消息
     */
    private fun sendControlMessage(callParam: CallParam) {
        // If JsonUtils returns null, nothing is sent. The message goes to the call's signalling
        // channel and to the peer's imAccId, which is null until some user info has been stored.
        val camera = SignallingCustomData(3, "", false)
        val jsonData = JsonUtils.toJson(camera) ?: return
        NIMClient.getService(SignallingService::class.java)
            .sendControl(callParam.signalCid, chatUserInfo?.imAccId, jsonData)
    }

    /**
     * 监听充值成功后重置通话提醒
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRechargeSuccessful(event: CoinRechargeEvent) {
        YFLog.debug(TAG, "onRechargeSuccessful")
        // Only a status of 1 resets the reminder. Other recharge outcomes are only logged.
        if (event.status == 1) {
            //充值成功调用接口重置提醒
            CalvaToManager.INSTANCE.resetCalvaTo()
        }
    }

    /**
     * 监听发送礼物消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowGiftEvent(event: GiftMessage) {
        YFLog.debug(TAG, "onShowGiftEvent $event")
        val imId = event.amount
        val amount = event.id
        // showGift true tells the view model this request comes from a gift message event.
        // onGiftClick passes false.
        requestShowGift(chatUid, chatImId, imId, amount, true)
    }

    /**
     * 登录状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // Logging out leaves the call through the same path as the leave button.
        if (event.type == LoginEvent.TYPE_LOGOUT) {
            selfLeaveRoom()
        }
    }

    /**
     * 通知点击
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notificationEvent(event: NotificationEvent) {
        YFLog.debug(TAG, "NotificationEvent")
        startVideoService(true)
    }

    /**
     * 礼物下线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftOffline(event: GiftOfflineEvent) {
        YFLog.debug(TAG, "GiftOfflineEvent")
        giftPanelLayout?.showGiftOverlay(chatUid, chatImId, true)
    }

    /**
     * 通话服务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun callingServiceState(event: CallingServiceEvent) {
        YFLog.debug(TAG, "CallingServiceEvent")
        // The service is unbound only when the event says it is no longer bound and the tracked
        // top activity is in this task.
        if (!event.bind && ActivityTracker.instance.topActivity?.taskId == taskId) {
            unbindVideoService()
        }
    }

    /**
     * 恢复全屏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun enterFullCall(event: EnterFullCallEvent) {
        YFLog.debug(TAG, "EnterFullCallEvent")
    }

    @KvoMethodAnnotation(name = "remote_video", sourceClass = CallEngineData::class)
    fun remoteVideo(event: KvoEvent) {
        // A null value is ignored. Otherwise the same flag goes to the call view and to the bound
        // floating service.
        val enabled = event.value as Boolean? ?: return
        callView?.setSpeakerEnabled(enabled)
        floatServiceBinder?.service?.setNeedRemoteVideo(enabled)
    }

    @KvoMethodAnnotation(name = "call_duration", sourceClass = CallEngineData::class)
    fun callDurationUpdate(event: KvoEvent) {
        (event.value as String?)?.let {
            callView?.setCallStatusText(it)
            floatServiceBinder?.service?.setCallerName(it)
        }
    }

    /**
     * Holds the intent returned by CallingService.start so that onDestroy can stop that service.
     */
    private var serviceIntent: Intent? = null
    /**
     * Created on the first successful float attempt and reused for every later bind and for
     * unbindService.
     */
    private var videoServiceConnection: ServiceConnection? = null
    /**
     * Set when the float service connects and used to drive its window. It is not cleared on
     * disconnect.
     */
    private var floatServiceBinder: CallFloatService.LocalBinder? = null

    private var floatWindowDialog: CommonDialog? = null
    private var backstageDialog: CommonDialog? = null

    /**
     * Floats the call only after three gates pass: overlay permission, backstage permission, and
     * no float service already running. The dialogs appear only when fromUser is true. It then
     * binds CallFloatService with the current call state. For example, onStop with fromUser false
     * while this task is on top binds the service but leaves the task in front.
     */
    private fun startVideoService(fromUser: Boolean = false) {
        if (!OverlayPermission.isOverlayAllowed(this)) {
            if (fromUser) {
                showFloatWindowPermissionDialog()
            }
            return
        }
        if (!BackstagePermissionChecker.hasPermission(this)) {
            if (fromUser) {
                showBackstagePermissionDialog()
            }
            return
        }
        YFLog.info(TAG, "startVideoService $fromUser, ${CallFloatService.isRunning}")
        if (CallFloatService.isRunning) {
            return
        }
        if (videoServiceConnection == null) {
            videoServiceConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    floatServiceBinder = service as CallFloatService.LocalBinder
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    YFLog.debug(TAG, "VideoService onServiceDisconnected :$name")
                }
            }
        }
        val bindIntent = Intent(this, CallFloatService::class.java)
        bindIntent.putExtra("uid", chatUid)
        bindIntent.putExtra("chat_user_info", chatUserInfo)
        bindIntent.putExtra("call_type", callType)
        bindIntent.putExtra(
            "key_need_remote_video",
            callView?.isCallActive()
        )
        bindIntent.putExtra("key_is_call_start", isCallStarted)
        bindIntent.putExtra("key_is_waiting_for_answer", isWaitingForAnswer)
        // BIND_AUTO_CREATE creates the service if it is not already running. The same connection
        // object is later handed to unbindService.
        bindService(bindIntent, videoServiceConnection!!, Context.BIND_AUTO_CREATE)
        val isTopCallActivity = ActivityTracker.instance.topActivity?.taskId == taskId
        // A user request always sends the task to the back. An automatic float does so only when
        // another task is on top.
        if (fromUser || !isTopCallActivity) {
            moveTaskToBack(true)
        }
    }

    private fun unbindVideoService() {
        // Does nothing unless the float service is running and a connection exists. On unbind it
        // shows the call tips and clears the static running flag itself.
        if (CallFloatService.isRunning && videoServiceConnection != null) {
            unbindService(videoServiceConnection!!)
            callView?.showCallTips()
            CallFloatService.isRunning = false
        }
    }

    /**
     * 取消呼叫
     */
    private fun cancelInvite(finishTag: Int) {
        YFLog.debug(TAG, "cancelInvite")
        CallReporter.report(
            10,
            callType,
            mCallParam.roomSource,
            mCallParam.originRoomSource,
            true
        )
        callEngine?.close(chatImId)
        exitCall(finishTag)
    }

    /**
     * 正常离开
     */
    private fun selfLeaveRoom() {
        YFLog.debug(TAG, "selfLeaveRoom")
        CallReportManager.reportCode("self_leave")
        CallReporter.report(
            23,
            callType,
            mCallParam.roomSource,
            mCallParam.originRoomSource,
            true
        )
        callEngine?.hangup()
        exitCall(4)
    }

    /**
     * Clears the in-call flag on every call, even repeated ones. Only the first call posts
     * CallExitEvent, releases the beauty view, stops the ring sound, brings the bottom activity's
     * task forward and finishes.
     */
    private fun exitCall(finishTag: Int) {
        YFLog.info(TAG, "exit $finishTag, exit=$isExiting")
        CallRuntime.setInCallPage(false)
        if (isExiting) {
            return
        }
        EventBus.getDefault().post(CallExitEvent())
        isExiting = true

        //取消美颜
        vb.layoutMenu.faceUnityView.release()
        stopCallSound()
        popBottomActivity()
        finish()
    }

    /**
     * Finishes first and then shows the parameter error toast.
     */
    private fun exitWithParamError() {
        YFLog.info(TAG, "exitWithParamErr")
        finish()
        ToastUtils2.instance.showResource(R.string.common_param_error)
    }

    /**
     * Returns true when every permission for callType is granted. Otherwise it opens the request
     * dialog and returns false. A user-started check uses code 1014. Other checks report flag 14
     * first and use 1015.
     */
    fun checkCallPermission(fromUser: Boolean): Boolean {
        if (!PermissionHelper.INSTANCE.hasAllCallPermissions(callType)) {
            CallPermissionDialogUtil.showPermissionRequestDialog(
                callType,
                if (fromUser) {
                    1014
                } else {
                    CallReporter.reportFlag(14, false)
                    1015
                }
            )
            return false
        }
        return true
    }

    /**
     * Only code 1015 reports flag 22. When a permission was denied with "don't ask again",
     * PermissionHelper is told about it for this request code.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
        if (requestCode == 1015) {
            CallReporter.reportFlag(22, false)
        }
        //包含“不再提示”选项，并且选中情况下
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            PermissionHelper.INSTANCE.isPermanentlyDenied(requestCode)
        }
    }

    private fun stopCallSound() {
        YFLog.info(TAG, "stopCallSound")
        // Called from exitCall, onCallStart and onDestroy, so the ring sound stops whichever way
        // the call ends or connects.
        CallSoundManager.stopSound(false)
    }

    /**
     * Rejects a null engine and one whose isRinging is true. The listener is added before the
     * engine is stored, so callbacks from then on reach this activity.
     */
    private fun initCallEngine(): Boolean {
        val engine = CallEngineManager.createEngine(chatUid, chatImId, callType, mCallParam)
        if (null == engine || engine.isRinging()) {
            YFLog.info(TAG, "initCallEngine call engine is null or invalid ${engine?.isRinging()}")
            return false
        }
        engine.addCallListener(this)
        callEngine = engine
        return true
    }

    /**
     * Built once and then reused, which lets onStop find it through isShowing. The positive button
     * opens the overlay settings for the ROM, and the negative button dismisses the dialog.
     */
    private fun showFloatWindowPermissionDialog() {
        if (floatWindowDialog == null) {
            val config = CommonDialogConfig("", R.string.permission_call_float_window_dialog, "",
                R.string.permission_call_float_window_dialog_content, false, "", R.string.permission_call_float_window_dialog_close,
                "", null, R.string.permission_call_float_window_dialog_confirm, true, true, 0, 0, 0, 32181, null)
            val dialogListener = object : CommonDialog.DialogListener {
                override fun onPositiveClick(dialog: Dialog) {
                    OverlayPermission.openOverlaySettingsByRom(this@CallingActivity)
                }

                override fun onNegativeClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            }
            floatWindowDialog = CommonDialog(
                this, config, dialogListener, "CallFloatWindowPermissionDialog"
            )
        }
        floatWindowDialog?.show()
    }

    /**
     * Same lazy, reused pattern as the float dialog, but the positive button opens this app's
     * settings.
     */
    private fun showBackstagePermissionDialog() {
        if (backstageDialog == null) {
            val config = CommonDialogConfig("", R.string.permission_call_backstage_dialog, "",
                R.string.permission_call_backstage_dialog_content, false, "", R.string.permission_call_float_window_dialog_close,
                "", null, R.string.permission_call_float_window_dialog_confirm, true, true, 0, 0, 0, 32181, null)
            val dialogListener = object : CommonDialog.DialogListener {
                override fun onPositiveClick(dialog: Dialog) {
                    AppSettingsOpener().openAppSettings(this@CallingActivity)
                }

                override fun onNegativeClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            }
            backstageDialog = CommonDialog(this, config, dialogListener, "CallBackstageDialog")
        }
        backstageDialog?.show()
    }

    /**
     * Sets isExiting first so that any later exitCall does nothing. It then stops the foreground
     * service, unbinds the float window, clears CalvaTo and runtime state, destroys the views,
     * sound, timers and engine, and finally unregisters from EventBus and unbinds KVO after
     * super.onDestroy.
     */
    override fun onDestroy() {
        isExiting = true
        serviceIntent?.let {
            CallingService.stop(this, it)
        }
        unbindVideoService()
        CalvaToManager.INSTANCE.clear()
        CallRuntime.setInCallPage(false)
        CallRuntime.setCallAccount(null)
        callView?.onDestroy()
        stopCallSound()
        mCallMonitorManager.cancelTimers()
        giftAnimLayout?.onDestroy()
        callEngine?.onDestroy()
        callEngine = null
        // 销毁引擎
        CallEngineManager.clearEngines()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        callDataCache.unbindAll()
    }

    /**
     * 底部界面
     */
    private fun popBottomActivity() {
        // While the call is in floating mode, no other task is brought forward.
        if (CallRuntime.isCallFloat()) {
            return
        }
        // Index 0 in the tracker is the bottom activity. It is skipped when absent or when it is
        // itself a CallingActivity.
        val bottomActivity = ActivityTracker.instance.getActivityAt(0)
        YFLog.info(TAG, "popBottomActivity act=${bottomActivity?.javaClass?.simpleName}")
        if (bottomActivity == null || bottomActivity is CallingActivity) {
            return
        }
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).moveTaskToFront(bottomActivity.taskId, 1)
    }

    private fun applyCallResponse(response: GiftState) {
        giftAnimLayout?.hide()
        giftPanelLayout?.bind(response)
    }

    private fun setTopAndMenuVisible(visible: Boolean) {
        // Only video calls toggle their chrome. For audio calls the tap changes nothing.
        if (callType == 0) {
            vb.layoutTop.setVisibleIf(visible)
            vb.layoutMenu.setVisibleIf(visible)
        }
    }

    private fun updateUserInfo(userInfo: UserInfo?) {
        // Null user info is ignored. Otherwise it is cached, which sendControlMessage relies on
        // for the peer account, and pushed to both views.
        if (null == userInfo) {
            return
        }
        chatUserInfo = userInfo
        vb.layoutConnecting.setUserInfo(userInfo)
        callView?.setChatUserInfo(userInfo)
    }

    private fun requestShowGift(
        uid: Long,
        imId: String,
        integer: Int? = null,
        giftId: Long? = null,
        showGift: Boolean
    ) {
        // Uses the same video 4 / otherwise 8 mapping as initData. The showLoading here is ended
        // by hideLoading in the gift observers.
        val appGiftOnlineType = if (callType == 0) 4 else 8
        showLoading()
        mViewModel.requestSendGift(appGiftOnlineType, uid, imId, integer, giftId, showGift)
    }

    private fun sendGift(data: GiftData) {
        mViewModel.sendGiftMessage(data)
    }

    private fun joinRoom() {
        YFLog.info(TAG, "joinRoom")
        // The joining UI is set up before the engine reset.
        onJoining()
        callEngine?.reset()
    }

    //加入房间中
    private fun onJoining() {
        YFLog.debug(TAG, "onJoining")
        vb.layoutConnecting.setGone()
        vb.layoutTop.setVisible()
        callView?.resetCallState()
    }

    //开始建立通话连接
    private fun onConnecting() {
        YFLog.debug(TAG, "onConnecting")
        // Finishes any call view state, shows the connecting layout and closes a floating window
        // that may still be open.
        callView?.finishCall()
        vb.layoutConnecting.setVisible()
        vb.layoutTop.setGone()
        //关闭从悬浮框恢复全屏逻辑
        floatServiceBinder?.service?.closeWindow()
    }

    companion object {
        private const val TAG = "CallingActivity"

        fun start(
            activity: Activity,
            chatOperateType: Int,
            callType: Int,
            uid: Long,
            chatImId: String,
            info: UserInfo?,
            roomSource: Int,
            callParam: CallParam? = null,
            videoEnable: Boolean = true,
            continueCall: Boolean = false
        ) {
            // Operate type 0 is treated as an outgoing call. Only then is the sound started, with
            // playSound(false, true).
            val isCallOut = chatOperateType == 0
            if (isCallOut) {
                //主动拨打
                CallSoundManager.playSound(!isCallOut, isCallOut)
            }
            YFLog.info(TAG, "CallActivity show")
            // Marks the call page as shown before the activity exists, and records the invite time
            // only while the app is in the foreground.
            CallRuntime.setInCallPage(true)
            if (AppObserver.isForeground()) {
                CallRuntime.markReceiveCallInviteTime()
            }
            val intent = Intent(activity, CallingActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("imid", chatImId)
            intent.putExtra("chat_user_info", info)
            intent.putExtra("chat_operate_type", chatOperateType)
            intent.putExtra("call_type", callType)
            // A null callParam is still put in the intent. initData then finds no CallParam and
            // exits with the parameter error.
            intent.putExtra("key_call_request", callParam)
            intent.putExtra("room_source", roomSource)
            intent.putExtra("key_video_enable", videoEnable)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NEW_TASK allows starting from any Activity context. SINGLE_TOP reuses an instance
            // already at the top of its task instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
        }
    }

}
