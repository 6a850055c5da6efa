/*
 * Runs one one-to-one audio or video call by pairing an IM signalling channel (NIM
 * SignallingService) with an NERtc media room. startCall initialises the RTC engine and registers
 * the listeners. A caller then calls create(), which arms the invite timeout, creates and joins a
 * signalling channel, fetches an RTC token, joins the RTC room and invites the peer once its own
 * join succeeds. A callee calls reset(), which joins the existing channel and then the RTC room,
 * and starts the call on its own join. Signalling events, RTC callbacks, IM notifications,
 * heartbeat results and the timeout all feed the callOn* handlers; these notify listeners and end
 * the call through exitCall, guarded by the exited and cancelled flags that isValid reads.
 * onDestroy tears down the timers, listeners and RTC engine once.
 */
package com.dalnedex.tt.call.engine

import android.os.Build
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo
import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo
import com.netease.lava.nertc.sdk.stats.NERtcStats
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.avsignalling.SignallingService
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.constant.InviteAckStatus
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent
import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent
import com.netease.nimlib.sdk.avsignalling.event.UserLeaveEvent
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo
import com.dalnedex.tt.appbase.biz.call.pojo.CallParam
import com.dalnedex.tt.appbase.biz.im.pojo.IMNtfCallPayTypeChange
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNotification
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.call.R
import com.dalnedex.tt.call.api.ICallApiService
import com.dalnedex.tt.call.report.CallReportManager
import com.dalnedex.tt.call.service.CallEventModel
import app.account.UserSession
import analytics.Analytics
import app.cache.CacheTypes
import app.call6.CallEventListener
import pay.client.CallEventListeners
import pay.client.ImCustomListener
import callmanager.CallEngine
import callmanager.CallEngineListener
import callmanager.CallEngineManager
import callmanager.CallTimerManager
import callmanager.RtcTokenModel
import callmanager.TimeTickListener
import app.common.AppConfig
import report.CallReporter
import app.env.AppEnv
import storage.AppFileDirs
import heartbeat.CallHeartBeatManager
import app.util2.JsonUtils
import app.call.manager.CallEventManager
import app.media.MediaPlayerHelper
import pub.devrel.easypermissions.EasyPermissions
import app.call6.RtcCallbackAdapter
import service.ServiceLocator
import app.session.UserGenderConfig
import app.call3.SignallingCustomData
import toast.ToastUtils2
import utils.ServerClock

/**
 * remoteUid is matched against RTC callback uids, and mTargetImId against signalling senders and
 * IM notification sessions. callType 0 starts a video preview and creates a VIDEO signalling
 * channel; any other value creates an AUDIO channel.
 */
class NeteaseCallEngine(
    private val remoteUid: Long,
    private val mTargetImId: String,
    callType: Int,
    val mCallParam: CallParam,
) : CallEngine {

    /**
     * Set once, by exitCall. While it is true, isValid returns false and almost every later
     * callback is ignored.
     */
    private var exited = false

    /**
     * Set by doCancelInvite just before the cancel request is sent. Like exited, it makes isValid
     * false. exitCall does not read it, so an exit still runs after a cancel.
     */
    private var cancelled = false

    // 0: caller (create), 1: callee (reset)
    private var callRole = 0

    /**
     * Server time at which the call started, with 0 meaning not yet connected. getDurationMs
     * returns 0 while it is unset.
     */
    private var connectTime: Long = 0
    /**
     * Local wall-clock time taken in startCall. The cost reports on RTC join and on invite success
     * measure from it.
     */
    private var callSetupStartTime: Long = 0

    /**
     * callOnCallStart can be reached from both onJoinChannel (callee) and onUserJoined, so this
     * flag makes the start run only once.
     */
    private var callStarted = false
    /**
     * Set by an ACCEPT ack. At timeout it selects the connect-timeout exit (8) instead of the
     * invite-timeout exit (14), which also cancels the invite.
     */
    private var inviteAcked = false
    /**
     * Set by onDestroy, which makes later onDestroy calls no-ops and makes the IM listener drop
     * notifications.
     */
    private var destroyed = false
    /**
     * switchCamera toggles this between 1 and 0. startCall applies the starting value of 1.
     */
    private var cameraPosition = 1

    /**
     * Allows exactly one rejoin after an own RTC join result of 408. A second failure is reported
     * as a room failure.
     */
    private var joinRetryCount = 0

    private var callType = callType

    private val engineData = CallEngineData()
    /**
     * Every notification iterates a toList() snapshot, so a listener that changes this list during
     * the callback cannot break the iteration.
     */
    private val listeners = mutableListOf<CallEngineListener>()
    /**
     * The same array instance is passed to both addListener and removeListener. The handler also
     * checks type 26 itself.
     */
    private val imCustomTypes = intArrayOf(26)

    private val callEventModel by lazy { CallEventModel() }

    /**
     * Created on first use. Ticks are posted to the main thread before engineData is updated. The
     * timer starts in callOnCallStart with roomTimeLimit, and the IM pay-type notification calls
     * markConnected on it.
     */
    private val callTimerManager by lazy {
        CallTimerManager(
            this,
            object : TimeTickListener {
                override fun onTimeTick(timeFormat: String) {
                    YFTaskExecutor.instance.runOnMain {
                        engineData.updateCallDuration(timeFormat)
                    }
                }
            })
    }

    private val heartBeatManager = CallHeartBeatManager()

    /**
     * heartBeatManager.type is used as a count of consecutive results with allowCall == 0. Any
     * other value, null included, resets it to 0. Example: results 0, 0, 0 give 1, 2, 3, and at 3
     * the call disconnects with "call_server_close". Results 0, 0, 1 give 1, 2, 0.
     */
    init {
        heartBeatManager.setListener(object : CallHeartBeatManager.HeartBeatListener {
            override fun onHeartbeatResult(allowCall: Int?) {
                YFLog.debug("NeteaseCallEngine", "allowCall = $allowCall")
                if (allowCall != 0) {
                    heartBeatManager.type = 0
                } else {
                    heartBeatManager.type = heartBeatManager.type + 1
                    if (heartBeatManager.type == 3) {
                        callOnRtcDisconnect("call_server_close", 0)
                        ToastUtils2.instance.showResource(R.string.call_service_server_exception)
                    }
                }
                YFLog.debug("NeteaseCallEngine", "currReqNum = ${heartBeatManager.type}")
            }

            override fun onServerRejected() {
                // A server rejection ends the call only after more than 2 minutes of connected
                // time, measured in server time. Before connection the duration is 0, so
                // rejections are ignored; at 90 s they are only logged.
                val timeValid = getDurationMs() > 2 * 60 * 1000L
                YFLog.info("NeteaseCallEngine", "timeValid=$timeValid")
                if (timeValid) {
                    callOnRtcDisconnect("call_heartbeat_error", 0)
                    ToastUtils2.instance.showResource(R.string.call_service_exception)
                }
            }
        })
    }

    /**
     * Signalling events from any account other than mTargetImId are dropped before dispatch.
     */
    private val callbackObserver = object : CallEventListener {
        override fun onChannelNotification(online: Boolean, event: ChannelCommonEvent) {
            YFLog.debug("NeteaseCallEngine", "onNotification online=$online, event=${event.eventType}, custom=${event.customInfo}")
            if (event.fromAccountId != mTargetImId) {
                return
            }

            // A remote leave and a channel close both end the call as a remote leave with reason
            // 0. Events that match no earlier branch go to handleControlEvent, which acts only on
            // CONTROL events.
            when (event) {
                is InviteAckEvent -> {
                    // An accept only records the ack. The call itself starts when the peer appears
                    // in the RTC room (onUserJoined).
                    if (event.ackStatus == InviteAckStatus.ACCEPT) {
                        inviteAcked = true
                    }
                    if (event.ackStatus == InviteAckStatus.REJECT) {
                        callOnInviteRejected()
                    }
                }
                is UserJoinEvent -> {
                    YFLog.info("NeteaseCallEngine", "UserJoinEvent")
                }
                is UserLeaveEvent,
                is ChannelCloseEvent,
                ->
                    callOnRemoteLeave(0)
                is CanceledInviteEvent ->
                    callOnRemoteCancelInvite()
                is ChannelCloseEvent ->
                    if (event.channelBaseInfo.channelId == mCallParam.signalCid) {
                        // unreachable: ChannelCloseEvent is handled by the branch above
                    }
                else ->
                    handleControlEvent(event)
            }
        }
    }

    /**
     * Listens for IM custom notifications of type 26 from the peer's session. A pay-type change
     * with payType 3 for this room's cname marks the call timer as connected.
     */
    private val imEventListener = object : ImCustomListener {
        override fun onImNotificationReceive(ntf: ImCustomNotification) {
            YFLog.debug("NeteaseCallEngine", "onImNotificationReceive ntf=$ntf")
            if (ntf.sessionId != mTargetImId || destroyed) {
                return
            }

            val content = ntf.parseContent() ?: return
            if (content.type != 26) {
                return
            }

            // A notification without ntfJson ends the handler here, as does JSON that fails to
            // parse (null) or a cname that differs.
            val payChangeEvent = JsonUtils.fromJson(content.ntfJson ?: return, IMNtfCallPayTypeChange::class.java)
            if (payChangeEvent != null && payChangeEvent.payType == 3 && payChangeEvent.cname == mCallParam.roomIdOrCname) {
                callTimerManager.markConnected()
            }
        }
    }

    /**
     * create() posts this on the main thread after timeoutMillis. callOnCallStart and onDestroy
     * cancel it, and that requires the same Runnable instance.
     */
    private val timeoutRunnable = Runnable {
        YFLog.info("NeteaseCallEngine", "invite call timeout")
        onInviteTimeout()
    }

    override fun getEngineData(): CallEngineData {
        return engineData
    }

    override fun addCallListener(listener: CallEngineListener) {
        listeners.add(listener)
    }

    /**
     * Must run before create() or reset(), because it creates the RTC engine and registers the
     * signalling and IM listeners they rely on. Returning false means init failed and nothing was
     * registered. Local video is enabled, while local audio stays off until callOnCallStart.
     */
    fun startCall(): Boolean {
        if (!initNERtcEx()) {
            return false
        }
        callSetupStartTime = System.currentTimeMillis()
        CallEventListeners.addListener(callbackObserver)
        CallEventListeners.addListener(imCustomTypes, imEventListener)
        enableVideo(true)
        enableAudio(false)
        NERtcEx.getInstance().switchCameraWithPosition(cameraPosition)
        CallReportManager.startReport(mCallParam.roomIdOrCname, mCallParam.roomSource, callType, callRole)
        return true
    }

    /**
     * From Android 12 (API S), the audio profile's second argument is 2 when BLUETOOTH_CONNECT is
     * not granted and 0 when it is. Older versions always pass 0.
     */
    private fun checkBluetoothHeadsetPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val hasPermission = EasyPermissions.hasPermissions(AppEnv.INSTANCE.getAppContext(), "android.permission.BLUETOOTH_CONNECT")
            YFLog.debug("NeteaseCallEngine", "checkBluetoothHeadsetPermission hasPermission=$hasPermission")
            if (hasPermission) {
                NERtcEx.getInstance().setAudioProfile(0, 0)
            } else {
                NERtcEx.getInstance().setAudioProfile(0, 2)
            }
        } else {
            NERtcEx.getInstance().setAudioProfile(0, 0)
        }
    }

    /**
     * Builds the RTC callback, releases any earlier engine instance, initialises the engine with
     * it and sets local video to 15 fps with the profile from UserGenderConfig. Any exception is
     * reported with status code 4 (caller) or 17 (callee), the engine is released and false is
     * returned.
     */
    private fun initNERtcEx(): Boolean {
        YFLog.info("NeteaseCallEngine", "initNERtcEx")
        val rtcCallback = object : RtcCallbackAdapter() {

            override fun onError(errorCode: Int) {
                YFLog.info("NeteaseCallEngine", "onError $errorCode")
                // Error 50306 shows the camera error toast. All other errors are only logged.
                if (errorCode == 50306) {
                    ToastUtils2.instance.showResource(R.string.call_camera_error_tips)
                }
            }

            override fun onDisconnect(reason: Int) {
                CallReporter.reportStatus(19, reason, true)
                callOnRtcDisconnect("rtc_disconnect", reason)
            }

            override fun onClientRoleChange(oldRole: Int, newRole: Int) {
                YFLog.info("NeteaseCallEngine", "onClientRoleChange old=${oldRole}，newRole=${newRole}")
            }

            // Fires for the local join. self compares the uid with the session uid. Callbacks are
            // ignored once the engine is no longer valid.
            override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, uid: Long) {
                val self = uid == UserSession.INSTANCE.uid
                YFLog.info("NeteaseCallEngine", "onJoinChannel result=$result, p1=$channelId, p2=$elapsed, userId=$uid, self=$self, exit=$exited, hadCancel=$cancelled")
                if (!isValid()) {
                    return
                }

                // Only failures of the local join are handled. A 408 on the first attempt calls
                // callJoinRtcRoom again, which fetches a fresh token. Example: 408, then 408 gives
                // one retry and then a room failure; a first result of 500 fails at once.
                if (result != 0) {
                    if (self) {
                        if (result == 408 && joinRetryCount < 1) {
                            joinRetryCount++
                            callJoinRtcRoom()
                        } else {
                            val code = if (callRole == 0) 4 else 17
                            CallReporter.reportStatus(code, 3, true)
                            callOnRoomCreateFailed(callType, result, "join rtc failed")
                        }
                    }
                    return
                }

                // A caller invites the peer only after it is in the RTC room itself, while a
                // callee starts the call immediately.
                if (self) {
                    callEventModel.onJoinSuccess(mCallParam.roomIdOrCname, callType, callRole)
                    listeners.toList().forEach { it.onJoinChannelSuccess() }
                    if (callRole == 0) {
                        CallReporter.reportStep(5, false)
                        CallReporter.reportCost(8, System.currentTimeMillis() - callSetupStartTime, false)

                        callInviteRemoteUser()

                        CallReportManager.reportRtcJoined()
                    } else {
                        CallReporter.reportCall(18, callType, mCallParam.roomSource, mCallParam.originRoomSource, false)
                        callOnCallStart()
                    }
                }
            }

            override fun onLeaveChannel(result: Int) {
                YFLog.info("NeteaseCallEngine", "onLeaveChannel 当前用户离开房间")
                CallReportManager.reportClose()
            }

            // Remote audio and video status change only for remoteUid and only while the engine is
            // valid.
            override fun onUserAudioStart(uid: Long) {
                YFLog.info("NeteaseCallEngine", "onUserAudioStart 对方开启音频，uid=$uid")
                if (uid == remoteUid && isValid()) {
                    engineData.setRemoteAudioStatus(true)
                }
            }

            override fun onUserAudioStop(uid: Long) {
                YFLog.info("NeteaseCallEngine", "onUserAudioStop 对方关闭音频，uid=$uid")
                if (uid == remoteUid && isValid()) {
                    engineData.setRemoteAudioStatus(false)
                }
            }

            // For a caller, this is where the call starts. callOnCallStart ignores repeats.
            override fun onUserJoined(uid: Long) {
                YFLog.info("NeteaseCallEngine", "onUserJoined=对方进入房间$uid")
                if (uid == remoteUid && isValid()) {
                    listeners.toList().forEach { it.onRemoteUserJoined(uid) }
                    CallReportManager.reportPrepared()
                    callOnCallStart()
                }
            }

            // The extra-info overloads here and below only log. State changes happen in the
            // single-argument versions.
            override fun onUserJoined(uid: Long, joinExtraInfo: NERtcUserJoinExtraInfo?) {
                YFLog.info("NeteaseCallEngine", "onUserJoined=对方进入房间$uid, extraInfo=$joinExtraInfo")
            }

            override fun onUserLeave(uid: Long, reason: Int) {
                YFLog.info("NeteaseCallEngine", "onUserLeave 对方离开房间 uid=$uid, reason=$reason")
                if (uid == remoteUid && isValid()) {
                    callOnRemoteLeave(reason)
                }
            }

            override fun onUserLeave(uid: Long, reason: Int, leaveExtraInfo: NERtcUserLeaveExtraInfo?) {
                YFLog.info("NeteaseCallEngine", "onUserLeave 对方离开房间 uid=$uid, reason=$reason, extraInfo=$leaveExtraInfo")
            }

            // Subscribes to the remote high-quality stream before marking remote video as on.
            override fun onUserVideoStart(uid: Long, profile: Int) {
                YFLog.info("NeteaseCallEngine", "onUserVideoStart 对方开启视频，uid=$uid, profile=$profile")
                if (uid == remoteUid && isValid()) {
                    callSubscribeRemoteVideo(uid, true)

                    engineData.setRemoteVideoStatus(true)
                }
            }

            override fun onUserVideoStop(uid: Long) {
                YFLog.info("NeteaseCallEngine", "onUserVideoStop 对方关闭视频，uid=$uid")
                if (uid == remoteUid && isValid()) {
                    engineData.setRemoteVideoStatus(false)
                }
            }

            // Forwarded for every uid, with no remoteUid or validity check.
            override fun onFirstVideoDataReceived(uid: Long) {
                listeners.toList().forEach { it.onFirstVideoDataReceived(uid) }
            }
        }

        // Stops the preview and releases any previous engine, so each init starts from a fresh
        // instance.
        try {
            NERtcEx.getInstance().stopVideoPreview()
            NERtcEx.getInstance().release()

            checkBluetoothHeadsetPermission()
            NERtcEx.getInstance().init(
                AppEnv.INSTANCE.getAppContext(),
                AppConfig.getAppKey(),
                rtcCallback,
                NERtcOption().apply {
                    // logDir is null when the cache directory cannot be resolved.
                    logDir = AppFileDirs.getDir(CacheTypes.tertiaryCache)?.absolutePath
                }
            )

            val config = NERtcVideoConfig()
            config.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15
            config.videoProfile = UserGenderConfig.INSTANCE.getLevel()
            NERtcEx.getInstance().setLocalVideoConfig(config)
            // Only video calls (callType 0) start the local preview.
            if (callType == 0) {
                NERtcEx.getInstance().startVideoPreview()
            }
        } catch (ex: Exception) {
            YFLog.error("NeteaseCallEngine", "NERtcEx init failed", ex)
            val code = if (callRole == 0) 4 else 17
            CallReporter.reportStatus(code, 2, true)
            releaseRtc()
            return false
        }
        return true
    }

    /**
     * Called once the call starts. Only onNetworkQuality has a body. The counters live in the
     * observer, so each installed observer starts at zero.
     */
    private fun initStatsObserver() {
        val observer = object : NERtcStatsObserver {
            override fun onRtcStats(stats: NERtcStats?) {

            }

            override fun onLocalAudioStats(stats: NERtcAudioSendStats?) {

            }

            override fun onRemoteAudioStats(statss: Array<out NERtcAudioRecvStats>?) {

            }

            override fun onLocalVideoStats(stats: NERtcVideoSendStats?) {

            }

            override fun onRemoteVideoStats(statss: Array<out NERtcVideoRecvStats>?) {

            }

            private var upNetworkBad = 0
            private var downNetworkBad = 0
            private var loseTime = 0L

            // upNetworkBad counts consecutive entries in which the local user's up or down status
            // is bad, and downNetworkBad does the same for the remote user. A good entry resets
            // its counter. At most one toast appears per 8 s. The local toast needs 4 bad entries
            // and the remote one needs 5 (> 4), and the local check is tested first. Example: 4
            // bad local entries with loseTime 0 show the local toast and stamp loseTime.
            override fun onNetworkQuality(infos: Array<out NERtcNetworkQualityInfo>?) {
                infos?.forEach {
                    if (it.userId == UserSession.INSTANCE.uid) {
                        var isBad = isBadNetworkStatus(it.upStatus)
                        if (isBad) {
                            YFLog.info("NeteaseCallEngine", "onNetworkQuality self up network bad")
                        } else {
                            isBad = isBadNetworkStatus(it.downStatus)
                            if (isBad) {
                                YFLog.info("NeteaseCallEngine", "onNetworkQuality self down network bad")
                            }
                        }

                        if (isBad) {
                            upNetworkBad++
                        } else {
                            upNetworkBad = 0
                        }
                    }

                    if (it.userId == remoteUid) {
                        var isBad = isBadNetworkStatus(it.upStatus)
                        if (isBad) {
                            YFLog.info("NeteaseCallEngine", "onNetworkQuality remote up network bad")
                        } else {
                            isBad = isBadNetworkStatus(it.downStatus)
                            if (isBad) {
                                YFLog.info("NeteaseCallEngine", "onNetworkQuality remote down network bad")
                            }
                        }
                        if (isBad) {
                            downNetworkBad++
                        } else {
                            downNetworkBad = 0
                        }
                    }

                    // loseTime starts at 0, so the first check always passes.
                    if (System.currentTimeMillis() - loseTime > 8000) {
                        if (upNetworkBad >= 4) {
                            loseTime = System.currentTimeMillis()
                            ToastUtils2.instance.showResource(R.string.calling_bad_network_self)
                        } else if (downNetworkBad > 4) {
                            loseTime = System.currentTimeMillis()
                            ToastUtils2.instance.showResource(R.string.calling_bad_network_other)
                        }
                    }
                }
            }

            // Statuses 4, 5 and 6 count as bad; every other value counts as good.
            private fun isBadNetworkStatus(status: Int): Boolean {
                return status == 4 || status == 5 || status == 6
            }
        }

        NERtcEx.getInstance().setStatsObserver(observer)
    }

    /**
     * Sends the invite on the current signalling channel, with the whole CallParam serialised as
     * JSON in customInfo and offline delivery enabled. Failure codes 10201 and 10202 are only
     * reported; the call goes on and the timeout stays armed. Any other failure or an exception
     * ends the call through callOnInviteFailed.
     */
    private fun callInviteRemoteUser() {
        YFLog.info("NeteaseCallEngine", "inviteRemoteUser")
        if (!isValid()) {
            return
        }

        val params = InviteParamBuilder(mCallParam.signalCid, mTargetImId, mCallParam.requestId)
        params.customInfo(JsonUtils.toJson(mCallParam))
        params.offlineEnabled(true)
        NIMClient.getService(SignallingService::class.java).invite(params)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    YFLog.info("NeteaseCallEngine", "inviteRemoteUser success")
                    CallReporter.reportStatus(6, 1, false)
                    CallReporter.reportCost(9, System.currentTimeMillis() - callSetupStartTime, false)
                }

                override fun onFailed(code: Int) {
                    YFLog.info("NeteaseCallEngine", "doCall failed code=$code")
                    when (code) {
                        10201 -> {
                            CallReporter.reportStatus(6, 2, false)
                        }
                        10202 -> {
                            CallReporter.reportStatus(6, 3, false)
                        }
                        else -> {
                            callOnInviteFailed(code, "signalling invite failed")
                            CallReporter.reportStatus(4, 5, true)
                        }
                    }
                }

                override fun onException(exception: Throwable) {
                    YFLog.logError("NeteaseCallEngine", "inviteRemoteUser onException", exception)
                    callOnInviteFailed(10000, exception.message ?: "")
                    CallReporter.reportStatus(4, 5, true)
                }
            })
    }

    /**
     * Codes 200 and 10405 both count as success. A null or blank channel id fails the room, and a
     * usable id is stored in mCallParam.signalCid before the channel is joined. The ringing report
     * is sent even when the engine is no longer valid.
     */
    private fun createSignallingRoom(callType: Int) {
        YFLog.info("NeteaseCallEngine", "createSignallingRoom uid=$remoteUid, callType=$callType")
        NIMClient.getService(SignallingService::class.java)
            .create(if (callType == 0) ChannelType.VIDEO else ChannelType.AUDIO, null, "")
            .setCallback(object : RequestCallbackWrapper<ChannelBaseInfo>() {
                override fun onResult(code: Int, channelInfo: ChannelBaseInfo?, exception: Throwable?) {
                    CallReportManager.reportRinging()
                    YFLog.info("NeteaseCallEngine", "createSignallingRoom onResult code=$code, channelInfo=$channelInfo, msg=${exception?.message}")
                    if (!isValid()) {
                        return
                    }

                    if (code != 200 && code != 10405) {
                        callOnRoomCreateFailed(callType, code, "create signalling failed: ${exception?.message}")
                        return
                    }

                    val cid = channelInfo?.channelId
                    if (cid.isNullOrBlank()) {
                        callOnRoomCreateFailed(callType, code, "create signalling empty: ${exception?.message}")
                        return
                    }

                    mCallParam.signalCid = cid

                    callJoinSignallingRoom()
                }
            })
    }

    /**
     * Local cancel by the caller. doCancelInvite sets cancelled, and exitCall runs anyway because
     * it checks only exited.
     */
    override fun close(remoteImId: String) {
        YFLog.info("NeteaseCallEngine", "cancelInvite remoteImId=$remoteImId")
        if (!isValid()) {
            return
        }
        CallReportManager.reportCancel()
        CallReportManager.reportCode("self_cancel_invite")

        doCancelInvite(remoteImId)
        exitCall(7)
    }

    /**
     * Does nothing if there is no channel id, if remoteImId is empty or if the engine is no longer
     * valid. Results are only logged.
     */
    private fun doCancelInvite(remoteImId: String) {
        val cid = mCallParam.signalCid
        YFLog.info("NeteaseCallEngine", "doCancelInvite signalCid=$cid, remoteImId=$remoteImId")
        if (cid.isNullOrEmpty() || remoteImId.isEmpty() || !isValid()) {
            return
        }

        // Set before the request, so signalling and RTC callbacks that arrive afterwards are
        // ignored.
        cancelled = true

        // 取消呼叫
        val param = InviteParamBuilder(cid, remoteImId, mCallParam.requestId)
        param.offlineEnabled(true)

        NIMClient.getService(SignallingService::class.java)
            .cancelInvite(param).setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    YFLog.info("NeteaseCallEngine", "cancelInvite onSuccess")
                }

                override fun onFailed(code: Int) {
                    YFLog.error("NeteaseCallEngine", "cancelInviteOther onFailed=$code")
                }

                override fun onException(exception: Throwable) {
                    YFLog.error("NeteaseCallEngine", "cancelInviteOther Exception", exception)
                }
            })
    }

    /**
     * Called only from exitCall, and only for the caller. The outcome is only logged.
     */
    private fun closeSignallingRoom() {
        YFLog.info("NeteaseCallEngine", "closeSignallingRoom ${mCallParam.roomIdOrCname}")

        NIMClient.getService(SignallingService::class.java).close(mCallParam.signalCid, true, null).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                YFLog.info("NeteaseCallEngine", "close signalling onSuccess")
            }

            override fun onFailed(code: Int) {
                YFLog.error("NeteaseCallEngine", "close signalling onFailed=$code")
            }

            override fun onException(exception: Throwable) {
                YFLog.error("NeteaseCallEngine", "close signalling Exception", exception)
            }
        })
    }

    /**
     * Without a signalling channel id it returns without leaving anything or exiting. Otherwise it
     * leaves the signalling channel without closing it, leaves the RTC room and exits with status
     * 4. For a caller, exitCall then closes the channel.
     */
    override fun hangup() {
        YFLog.info("NeteaseCallEngine", "leaveRoom signalCid=${mCallParam.signalCid}")

        val cid = mCallParam.signalCid ?: return

        //离开房间，不关闭房间
        val leaveCallback = object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                YFLog.info("NeteaseCallEngine", "leaveChannel onSuccess")
            }

            override fun onFailed(code: Int) {
                YFLog.info("NeteaseCallEngine", "leaveChannel onFailed=$code")
            }

            override fun onException(exception: Throwable) {
                YFLog.info("NeteaseCallEngine", "leaveChannel onException=$exception")
            }
        }
        NIMClient.getService(SignallingService::class.java).leave(cid, false, "").setCallback(leaveCallback)

        val errorCode = NERtcEx.getInstance().leaveChannel()
        YFLog.info("NeteaseCallEngine", "leaveChannel uid:$remoteUid, ret=$errorCode")
        exitCall(4)
    }

    /**
     * Joins mCallParam.signalCid under the session uid. The result callback does not check
     * validity itself; callJoinRtcRoom and callOnRoomCreateFailed both return early when the
     * engine is invalid.
     */
    private fun callJoinSignallingRoom() {
        val cid = mCallParam.signalCid
        YFLog.info("NeteaseCallEngine", "joinSignallingRoom signalCid=$cid")
        if (!isValid()) {
            return
        }

        val enterCallback = object : RequestCallbackWrapper<ChannelFullInfo>() {
            override fun onResult(code: Int, result: ChannelFullInfo?, exception: Throwable?) {
                CallReportManager.reportJoinSignalling()
                YFLog.info("NeteaseCallEngine", "joinSignallingRoom onResult code=$code, result=$result, exception=${exception?.message}, exit=$exited, hadCancel=$cancelled")
                if (code == 200) {
                    callJoinRtcRoom()
                } else {
                    callOnRoomCreateFailed(callType, code, "join signalling failed: ${exception?.message}")
                }
            }
        }
        NIMClient.getService(SignallingService::class.java).join(cid, UserSession.INSTANCE.uid, "", false).setCallback(enterCallback)
    }

    /**
     * Fetches a token on every attempt, the 408 retry included. Validity is checked again in the
     * callback because the call may end while the fetch is pending. A null or empty token fails
     * the room with the fetch's errCode.
     */
    private fun callJoinRtcRoom() {
        YFLog.info("NeteaseCallEngine", "joinRtcRoom cname=${mCallParam.roomIdOrCname}")
        if (!isValid()) {
            return
        }
        RtcTokenModel.fetchRtcToken { rtcToken: String?, errCode: Int ->
            CallReportManager.reportRtcTokenResult()
            YFLog.info("NeteaseCallEngine", "getRtcToken hasToken=${!rtcToken.isNullOrEmpty()}, errCode=$errCode")

            if (!isValid()) {
                return@fetchRtcToken
            }
            if (rtcToken.isNullOrEmpty()) {
                CallReporter.reportStatus(4, 4, true)
                callOnRoomCreateFailed(callType, errCode, "get rtc token failed")
            } else {
                //加入房间
                NERtcEx.getInstance().joinChannel(rtcToken, mCallParam.roomIdOrCname, UserSession.INSTANCE.uid)
            }
        }
    }

    private fun reportCallEnd(reason: Int) {
        CallEngineManager.onCallExit(
            remoteUid,
            mTargetImId,
            reason,
            callType,
            callRole,
            getDurationMs(),
            mCallParam.roomIdOrCname,
            System.currentTimeMillis(),
        )
    }

    /**
     * Keeps only the first value, so a repeated start cannot move the call's start time.
     */
    private fun connectTimeSet(serverTime: Long) {
        if (connectTime == 0L) {
            connectTime = serverTime
        }
    }

    /**
     * Uses server time on both sides. Example: connectTime 1_000_000 and server time 1_150_000
     * give 150_000 ms, which is over the 2-minute limit checked in onServerRejected.
     */
    override fun getDurationMs(): Long {
        if (connectTime == 0L) {
            return 0
        }
        return ServerClock.INSTANCE.getServerTime() - connectTime
    }

    private fun callSubscribeRemoteVideo(uid: Long, observe: Boolean) {
        YFLog.info("NeteaseCallEngine", "subscribeRemoteVideoStream observe=$observe, uid=$uid")
        NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, observe)
    }

    /**
     * Alternates between positions 1 and 0 on every call.
     */
    override fun switchCamera() {
        cameraPosition = if (cameraPosition == 1) 0 else 1
        NERtcEx.getInstance().switchCameraWithPosition(cameraPosition)
    }

    private fun startTimeoutTask(timeout: Long) {
        YFLog.info("NeteaseCallEngine", "startTimeoutTask")
        YFTaskExecutor.instance.runOnMainDelay(timeoutRunnable, timeout)
    }

    private fun cancelTimeoutTask() {
        YFLog.info("NeteaseCallEngine", "cancelTimeoutTask")
        YFTaskExecutor.instance.cancelOnMain(timeoutRunnable)
    }

    override fun enableVideo(enable: Boolean) {
        YFLog.info("NeteaseCallEngine", "enableVideo enable=$enable")
        NERtcEx.getInstance().enableLocalVideo(enable)
    }

    override fun enableAudio(enable: Boolean) {
        YFLog.info("NeteaseCallEngine", "enableAudio enable=$enable")
        NERtcEx.getInstance().enableLocalAudio(enable)
    }

    override fun setSpeakerEnable(enable: Boolean) {
        YFLog.info("NeteaseCallEngine", "setSpeakerEnable enable=$enable")
        NERtcEx.getInstance().setSpeakerphoneOn(enable)
    }

    /**
     * Runs only once, whatever its status. Statuses used: 1 remote leave, 2 rejected, 4 hangup, 5
     * failure, 6 disconnect, 7 own cancel, 8 connect timeout, 13 remote cancel, 14 invite timeout.
     * The duration is reported in whole seconds, so 59_999 ms becomes 59. The RTC engine is not
     * released here; onDestroy does that.
     */
    private fun exitCall(status: Int) {
        YFLog.info("NeteaseCallEngine", "exit=$exited, status=$status")
        if (exited) {
            return
        }
        exited = true
        MediaPlayerHelper.INSTANCE.play("sound_close.mp3", false, 0)
        val duration = getDurationMs() / 1000

        CallReportManager.reportDuration(duration.toInt())
        CallReportManager.finishReport()

        reportCallEnd(status)
        if (callRole == 0) {
            closeSignallingRoom()
        }
    }

    /**
     * customInfo is parsed as SignallingCustomData, and a parse failure stops here. Non-empty
     * content is shown as a toast unless eventType is 1. eventType 3 sets the remote video status
     * from cameraEnable.
     */
    private fun handleControlEvent(event: ChannelCommonEvent) {
        if (event.eventType != SignallingEventType.CONTROL) {
            return
        }
        val customData = JsonUtils.fromJson(event.customInfo, SignallingCustomData::class.java) ?: return
        if (customData.content.isNotEmpty() && customData.eventType != 1) {
            ToastUtils2.instance.showText(customData.content)
        }
        if (customData.eventType == 3) {
            engineData.setRemoteVideoStatus(customData.cameraEnable)
        }
    }

    private fun callOnInviteFailed(errorCode: Int, errorMsg: String) {
        YFLog.info("NeteaseCallEngine", "onInviteFailed code=$errorCode, msg=$errorMsg")
        if (!isValid()) {
            return
        }

        listeners.toList().forEach { it.onInviteFailed(errorCode, "signalling invite failed") }
        exitCall(5)
    }

    /**
     * The API service is told of the rejection only if ServiceLocator returns one.
     */
    private fun callOnInviteRejected() {
        YFLog.info("NeteaseCallEngine", "onInviteRejected")
        if (!isValid()) {
            return
        }

        CallReportManager.reportCode("remote_reject")
        listeners.toList().forEach { it.onInviteRejected() }
        ServiceLocator.get(ICallApiService::class.java)?.rejectedCall(mTargetImId)
        exitCall(2)
    }

    /**
     * Both branches exit with different statuses. Only the never-acknowledged case also sends a
     * cancel to the peer.
     */
    private fun onInviteTimeout() {
        YFLog.info("NeteaseCallEngine", "onInviteTimeout $inviteAcked")
        if (!isValid()) {
            return
        }
        CallReportManager.reportCode("invite_timeout")
        if (inviteAcked) {
            CallReporter.reportCall(16, callType, mCallParam.roomSource, mCallParam.originRoomSource, true)
            listeners.toList().forEach { it.onConnectTimeout() }
            exitCall(8)
        } else {
            CallReporter.reportCall(11, callType, mCallParam.roomSource, mCallParam.originRoomSource, true)
            doCancelInvite(mTargetImId)
            listeners.toList().forEach { it.onInviteTimeout() }
            exitCall(14)
        }
    }

    private fun callOnRemoteCancelInvite() {
        YFLog.info("NeteaseCallEngine", "onRemoteCancelInvite")
        if (!isValid()) {
            return
        }

        listeners.toList().forEach { it.onRemoteCancelInvite(remoteUid) }
        CallReportManager.reportCode("remote_cancel")
        exitCall(13)
    }

    /**
     * Unsubscribes from the remote video before listeners are told and the call exits.
     */
    private fun callOnRemoteLeave(reason: Int) {
        YFLog.info("NeteaseCallEngine", "onRemoteLeave reason=$reason")
        if (!isValid()) {
            return
        }
        callSubscribeRemoteVideo(remoteUid, false)
        listeners.toList().forEach { it.onRemoteLeave(remoteUid, reason) }
        CallReportManager.reportLeave()
        CallReportManager.reportCode("remote_leave")
        exitCall(1)
    }

    /**
     * The callType parameter shadows the field and is used only in the analytics text.
     */
    private fun callOnRoomCreateFailed(callType: Int, errorCode: Int, errorMsg: String?) {
        YFLog.info("NeteaseCallEngine", "onRoomCreateFailed code=$errorCode, msg=$errorMsg")
        if (!isValid()) {
            return
        }

        CallReportManager.reportCode("create_room_failed", errorCode, errorMsg ?: "")
        listeners.toList().forEach { it.onRoomCreateFailed(errorCode, errorMsg ?: "") }
        Analytics.logEvent("create_call_failed", "create room failed $callType-$errorCode-$errorMsg")
        exitCall(5)
    }

    /**
     * reason is the report code string, and code is the numeric reason passed to listeners.
     */
    private fun callOnRtcDisconnect(reason: String, code: Int) {
        YFLog.info("NeteaseCallEngine", "onRtcDisconnect reason=$code")

        if (!isValid()) {
            return
        }

        CallReportManager.reportCode(reason, code)
        listeners.toList().forEach { it.onRtcDisconnect(code) }
        exitCall(6)
    }

    /**
     * Order matters: audio is switched on, the start is marked, the invite timeout is cancelled so
     * it cannot end a live call, and the timer and heartbeat start. Only then is connectTime set
     * and are listeners told. The stats observer is installed last.
     */
    private fun callOnCallStart() {
        YFLog.info("NeteaseCallEngine", "onCallStart $callStarted")
        if (callStarted || !isValid()) {
            return
        }

        if (callRole == 0) {
            CallReporter.reportCall(7, callType, mCallParam.roomSource, mCallParam.originRoomSource, false)
        }

        enableAudio(true)

        callStarted = true
        cancelTimeoutTask()
        callTimerManager.startTimer(mCallParam.roomTimeLimit)

        heartBeatManager.start(mTargetImId, callType, mCallParam.roomIdOrCname)

        connectTimeSet(ServerClock.INSTANCE.getServerTime())

        listeners.toList().forEach {
            NERtcEx.getInstance().setSpeakerphoneOn(true)
            it.onCallStart()
        }
        initStatsObserver()
    }

    /**
     * Caller entry point. The timeout is armed before the channel is created. When isCheck is
     * true, no channel is created here but the timeout still runs.
     */
    override fun create() {
        inviteAcked = false
        callRole = 0
        YFLog.info("NeteaseCallEngine", "createRoom target=$remoteUid, callType=$callType, param=${mCallParam.roomIdOrCname}")
        startTimeoutTask(mCallParam.timeoutMillis)
        if (!mCallParam.isCheck) {
            createSignallingRoom(callType)
        }
    }

    /**
     * Callee entry point. It joins the channel already held in mCallParam.signalCid.
     */
    override fun reset() {
        YFLog.info("NeteaseCallEngine", "joinRoom param=${mCallParam.roomIdOrCname}")
        callRole = 1
        callJoinSignallingRoom()
    }

    override fun isRinging(): Boolean {
        return destroyed
    }

    fun isValid(): Boolean {
        YFLog.info("NeteaseCallEngine", "isValid cancel=$cancelled, exit=$exited")
        return !cancelled && !exited
    }

    /**
     * Runs once. Clearing listeners first means no later callback reaches them. The signalling and
     * IM listener removal is posted to the main thread, and the RTC engine is released at the end.
     */
    override fun onDestroy() {
        YFLog.info("NeteaseCallEngine", "onDestroy mHadDestroy=$destroyed")
        if (destroyed) {
            return
        }
        CallEventManager.addCanceledRequestId(mCallParam.requestId)
        destroyed = true
        listeners.clear()
        cancelTimeoutTask()
        callTimerManager.stopTimer()
        heartBeatManager.stop()

        YFTaskExecutor.instance.runOnMain {
            CallEventListeners.removeListener(callbackObserver)
            CallEventListeners.removeListener(imCustomTypes, imEventListener)
        }
        callSubscribeRemoteVideo(remoteUid, false)
        releaseRtc()

        callEventModel.release()
    }

    /**
     * Exceptions are logged and swallowed, so both onDestroy and the init-failure path in
     * initNERtcEx can call this.
     */
    private fun releaseRtc() {
        try {
            callSubscribeRemoteVideo(remoteUid, false)
            enableVideo(false)
            enableAudio(false)
            NERtcEx.getInstance().stopVideoPreview()
            NERtcEx.getInstance().release()
        } catch (ex: Exception) {
            YFLog.error("NeteaseCallEngine", "onDestroy", ex)
        }
    }
}
