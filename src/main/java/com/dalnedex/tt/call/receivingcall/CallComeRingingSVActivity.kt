/*
 * Full-screen incoming-call page. show() starts the ringtone, records the invite time while the
 * app is in the foreground, and launches the page with the CallParam and InvitedEvent. onCreate
 * wakes the screen over the lock screen, validates the extras, drops invites already cancelled,
 * and then creates the IncomingCallManager, posts the ring timeout and binds the UI. The page ends
 * on answer, reject, timeout, a matching remote cancel, a channel close, or a
 * CallActivityShownEvent. onDestroy undoes every registration, stops sound and video, and clears
 * the invite state in CallRuntime.
 */
package com.dalnedex.tt.call.receivingcall

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.call.manager.CallEventManager
import app.call5.IncomingCallManager
import app.call6.CallRuntime
import app.prisazo.CallSoundManager
import app.dialog2.GlobalFlags
import text.isNotBlankText
import app.util2.CallLockScreenManager
import app.util2.ResourceUtils
import viewutil.setGone
import viewutil.setVisible
import viewutil.setVisibleIf
import account.AccountModel
import banner.ReceiveBannerAdapter
import report.CallReporter
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent
import com.dalnedex.tt.appbase.biz.call.pojo.CallParam
import com.dalnedex.tt.appbase.biz.mix.banner.AppBannerInfo
import com.dalnedex.tt.appbase.lifecyclemonitor.AppObserver
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.call.R
import com.dalnedex.tt.call.api.ICallApiService
import com.dalnedex.tt.call.api.pojo.NewOrReplyCallData
import com.dalnedex.tt.call.databinding.ReceivingCallVsActivityBinding
import com.dalnedex.tt.user.api.IUserApiService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.call6.CallEventListener
import pay.client.CallEventListeners
import events.CallActivityShownEvent
import org.greenrobot.eventbus.ThreadMode
import extras.IntentParamReader
import service.ServiceLocator

class CallComeRingingSVActivity : Activity(), CallEventListener {
    companion object {

        fun show(activity: Activity, invitedEvent: InvitedEvent, callParam: CallParam) {
            YFLog.info("ReceiveCallVSActivity", "ReceiveCallVSActivity show")
            CallSoundManager.playSound()
            if (AppObserver.isForeground()) {
                CallRuntime.markReceiveCallInviteTime()
            }
            activity.startActivity(
                Intent(activity, CallComeRingingSVActivity::class.java).apply {
                    putExtra("call_param", callParam)
                    putExtra("invited_event", invitedEvent)
                },
            )
        }
    }

    private val bannerAdapter by lazy { ReceiveBannerAdapter() }
    /**
     * Inflated on first access, which is the setContentView call at the start of onCreate.
     */
    private val binding by lazy {
        ReceivingCallVsActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    //call data
    private var callParam: CallParam? = null
    private var callManager: IncomingCallManager? = null

    /**
     * A single instance is kept so that cancelOnMain in onDestroy removes the same runnable that
     * was posted.
     */
    private val timeoutRunnable = Runnable { onReceiveTimeout() }

    private fun onAcceptClick(view: View) {
        joinCall(true)
    }

    private fun onRejectClick(view: View) {
        rejectCall(false)
    }

    /**
     * Bound only for callType 0. Male users answer without camera, and everyone else rejects.
     */
    private fun onSecondaryClick(view: View) {
        if (AccountModel.instance.userInfo?.isMale() == true) {
            joinCall(false)
        } else {
            rejectCall(false)
        }
    }

    private fun onDeclineClick(view: View) {
        rejectCall(false)
    }

    /**
     * The timeout is only posted after callManager is set, so by then the manager exists.
     */
    private fun onReceiveTimeout() {
        YFLog.info("ReceiveCallVSActivity", "receiveCallTimeout")
        callParam?.let {
            CallReporter.reportTimeout(16, it.callType, it.roomSource, it.originRoomSource, true)
        }
        callManager?.onInviteTimeout()
        finish()
    }

    /**
     * The page is not finished here; it closes when CallActivityShownEvent arrives. If the call
     * service cannot be located, nothing happens.
     */
    private fun joinCall(cameraEnabled: Boolean) {
        callParam?.let {
            val joinData = NewOrReplyCallData("call_receive_page", it.userInfo.uid, it.userInfo.imAccId, it.userInfo, it.callType, it.roomSource, 1, true, false, it).apply {
                this.videoEnable = cameraEnabled
            }
            ServiceLocator.get(ICallApiService::class.java)?.joinCall(this, joinData)
        }
    }

    private fun bindClickListeners() {
        binding.answerLayout.setOnClickListener { onAcceptClick(it) }
        binding.closeIcon.setOnClickListener { onRejectClick(it) }
        // The secondary button does different things per call type, and it gets no listener for
        // any other type.
        if (callParam != null && callParam?.callType == 0) {
            binding.answerNoCameraLayout.setOnClickListener { onSecondaryClick(it) }
        } else if (callParam != null && callParam?.callType == 1) {
            binding.answerNoCameraLayout.setOnClickListener { onDeclineClick(it) }
        }
    }

    override fun onChannelNotification(online: Boolean, event: ChannelCommonEvent) {
        YFLog.info("ReceiveCallVSActivity", "onChannelNotification $event")
        // Only events from the caller's IM account are handled. A cancel must also match this
        // requestId, so cancels for other invites are ignored, while a channel close simply
        // finishes the page.
        if (event.fromAccountId == callParam?.userInfo?.imAccId) {
            if (event is CanceledInviteEvent) {
                if (event.requestId == callParam?.requestId) {
                    cancelCall()
                }
            } else if (event is ChannelCloseEvent) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        GlobalFlags.instance.setDebug(true)
        // Clears the invite event cache kept by CallEventManager.
        CallEventManager.clearInviteEventCache()

        if (CallLockScreenManager.isScreenLocked()) {
            CallLockScreenManager.unlockScreen()
        }
        if (CallLockScreenManager.isWallpaperNeeded()) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)
        }

        // API 27 and later use the activity methods, and older versions use the equivalent window
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            window?.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }

        CallLockScreenManager.attach(this)

        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EventBus.getDefault().register(this)

        val paramFromIntent = IntentParamReader.read(intent, "call_param", CallParam::class.java)
        val eventFromIntent = intent.getSerializableExtra("invited_event") as? InvitedEvent

        super.onCreate(savedInstanceState)
        YFLog.info(
            "ReceiveCallVSActivity",
            "onCreate cname=${paramFromIntent?.roomIdOrCname}, timeout=${paramFromIntent?.isTimedOut}",
        )

        // This path returns after EventBus registration, and onDestroy still unregisters it and
        // resets the invite state; markHandled is skipped because callManager is null.
        if (paramFromIntent == null || eventFromIntent == null || paramFromIntent.isTimedOut) {
            finish()
            return
        }

        CallEventListeners.addListener(this)

        // When the caller cancelled before this page opened, callManager is still null, so
        // cancelCall only finishes the page.
        if (CallEventManager.hasCanceledRequest(paramFromIntent.requestId)) {
            YFLog.info("ReceiveCallVSActivity", "hadCancel")
            cancelCall()
            return
        }

        callParam = paramFromIntent
        CallRuntime.setCallInvite(true, paramFromIntent)
        callManager = IncomingCallManager(this, eventFromIntent, paramFromIntent)
        // For example, a timeoutMillis of 30000 runs onReceiveTimeout after 30 s unless onDestroy
        // cancels it first.
        YFTaskExecutor.instance.runOnMainDelay(timeoutRunnable, paramFromIntent.timeoutMillis.toLong())

        bindPage()
        bindClickListeners()
    }

    /**
     * Back is swallowed, so the page can be left only through an answer, a reject or one of the
     * automatic exits.
     */
    override fun onBackPressed() {
        // no-op
    }

    override fun onDestroy() {
        super.onDestroy()
        YFTaskExecutor.instance.cancelOnMain(timeoutRunnable)
        GlobalFlags.instance.setDebug(false)
        // Tells the manager the invite was dealt with, however the page ended.
        callManager?.markHandled()
        binding.receiveCallView.stopVideo()
        CallSoundManager.stopSound()
        EventBus.getDefault().unregister(this)
        CallRuntime.setCallInvite(false, null)
        CallEventListeners.removeListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterCallingPage(event: CallActivityShownEvent) {
        YFLog.info("ReceiveCallVSActivity", "onEnterCallingPage")
        finish()
    }

    private fun bindPage() {
        binding.mediaContainer.clipChildren = false
        val callData = callParam ?: return
        // Shown when half price applies or a time limit exists. A time limit above 0 takes
        // priority for the text, so with both set the call-card string is used.
        binding.tvVideoCallBtnTag.setVisibleIf(callData.callCanHalfPrice == true || callData.roomTimeLimit > 0)
        binding.tvVideoCallBtnTag.text = if (callData.roomTimeLimit > 0) {
            ResourceUtils.getString(R.string.call_can_use_call_card)
        } else {
            ResourceUtils.getString(R.string.call_can_half_price)
        }
        // A callCharges value of 1 shows the free-answer text; any other value shows
        // receiverExpense as given.
        if (callData.callCharges == 1) {
            binding.callExpense.text = ResourceUtils.getString(R.string.call_free_answer)
        } else {
            binding.callExpense.text = callData.receiverExpense
        }
        binding.callName.text = ResourceUtils.formatString(
            R.string.call_dialog_name_format,
            ServiceLocator.get(IUserApiService::class.java)?.getUserRemark(callData.userInfo.uid, callData.userInfo.nickname) ?: "",
            callData.userInfo.age,
        )
        // The text comes from each branch's last expression, while the branch also sets the icons.
        // Type 0 is video, and any other type is treated as audio.
        binding.inviteText.text = if (callData.callType == 0) {
            binding.answerIcon.setImageResource(R.drawable.ic_video_show_video_call)
            binding.rejectOrAnswerIcon.setImageResource(R.drawable.ic_video_show_video_call_no_camera)
            if (AccountModel.instance.userInfo?.isMale() == true) {
                binding.rejectOrAnswerText.text = ResourceUtils.getString(R.string.call_answer_without_camera)
            } else {
                binding.rejectOrAnswerText.text = ResourceUtils.getString(R.string.call_reject)
            }
            ResourceUtils.getString(R.string.call_remote_invite_video)
        } else {
            binding.answerIcon.setImageResource(R.drawable.ic_video_show_audio_call)
            binding.rejectOrAnswerIcon.setImageResource(R.drawable.ic_video_show_reject_call)
            binding.rejectOrAnswerText.text = ResourceUtils.getString(R.string.call_reject)
            ResourceUtils.getString(R.string.call_remote_invite_audio)
        }
        // With a video the cover stays until playback calls back. Otherwise the banner shows the
        // avatar first and then each picture, so an avatar plus 2 pictures gives 3 pages rotating
        // every 4000 ms.
        if (callData.userInfo.videoUrl.isNotBlankText) {
            binding.ivCover.setVisible()
            binding.receiveCallView.setVisible()
            binding.receiveCallView.playVideo(callData.userInfo.videoUrl) {
                binding.ivCover.setGone()
            }
        } else {
            binding.vBanner.setVisible()
            binding.vBanner.setAdapter(bannerAdapter, true)
            binding.vBanner.setLoopTime(4000)
            val bannerList = mutableListOf(AppBannerInfo(callData.userInfo.avatar))
            callData.userInfo.pictures?.forEach { path ->
                bannerList.add(AppBannerInfo(path))
            }
            binding.vBanner.setDatas(bannerList)
        }
    }

    private fun cancelCall() {
        callManager?.onRemoteCancel()
        finish()
    }

    /**
     * The flag picks report value 2 for a reply message or 1 otherwise, and every caller in this
     * class passes false.
     */
    private fun rejectCall(isReplyMsg: Boolean) {
        callParam?.let {
            CallReporter.reportReject(
                15,
                it.callType,
                it.roomSource,
                it.originRoomSource,
                if (isReplyMsg) 2 else 1,
                true,
            )
        }
        callManager?.reject(isReplyMsg)
        finish()
    }
}
