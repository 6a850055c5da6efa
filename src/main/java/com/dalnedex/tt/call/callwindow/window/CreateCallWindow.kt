/*
 * Shows a call invitation with a countdown on its invite button and either starts the call or
 * closes on ignore or timeout. initParam starts a one-second tick on the main thread that rewrites
 * the button label. When the count runs out, the tick dismisses the window and reports reason 1.
 * The invite button checks call permissions first and asks through a dialog, whose result either
 * continues to performInvite or shows a tip. Ignoring reports reason 0 and dismisses, and
 * onDestroy cancels the tick and clears the creating-call flag in CallRuntime.
 */
package com.dalnedex.tt.call.callwindow.window

import app.activity.ActivityTracker
import android.content.Context
import app.call6.CallRuntime
import app.prisazo.CallSoundManager
import callparam.CallState
import app.permission2.PermissionRequester
import com.dalnedex.tt.appbase.biz.call.pojo.CallParam
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.permission.CallPermissionDialogUtil
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.call.api.ICallApiService
import com.dalnedex.tt.call.api.pojo.NewOrReplyCallData
import com.dalnedex.tt.call.callwindow.CallWindowData
import org.greenrobot.eventbus.EventBus
import report.CallReporter
import service.ServiceLocator

class CreateCallWindow(windowInfo: CallWindowData, delegate: CallBaseWindow.DismissListener) : CallBaseWindow(windowInfo, delegate) {


    private val tickTask = CallTickTask()
    /**
     * startCountdown overwrites this with mWindowInfo.timeLimit, and each tick decrements it.
     */
    private var countdown: Int = 10

    override fun onBtnOpenClick() {
        // 无操作
    }

    override fun onBtnInviteClick() {
        YFLog.info("CreateCallWindow", "onBtnInviteClick dismiss=$dismissed")
        if (dismissed) return
        val hasPermissions = PermissionRequester.INSTANCE.hasCallPermissions(mWindowInfo.callType)
        YFLog.info("CreateCallWindow", "onBtnInviteClick hasPermissions=$hasPermissions")
        // Without permission the countdown keeps running while the dialog is shown, and the
        // outcome is handled in requestCallPermission.
        if (!hasPermissions) {
            CallReporter.report(2, false)
            YFTaskExecutor.instance.runOnMain { requestCallPermission(this) }
            return
        }
        performInvite()
    }

    override fun onBtnIgnoreClick() {
        YFLog.info("CreateCallWindow", "onBtnIgnoreClick dismiss=$dismissed")
        if (dismissed) return
        CallSoundManager.stopSound()
        this.reportCallStatus(0)
        this.dismiss()
    }

    override fun onBtnDismissClick() {
        // Setting exitRequested first makes the dismiss inside onBtnIgnoreClick skip the out
        // animation.
        super.onBtnDismissClick()
        this.onBtnIgnoreClick()
    }

    override fun initParam(context: Context, callId: Long, imId: String, param: CallParam?, userInfo: UserInfo?) {
        super.initParam(context, callId, imId, param, userInfo)
        // Runs after super so that mInviteCallLayout exists before the label is set.
        this.startCountdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        CallRuntime.setCreatingCallParam(false)
        // Cancelling here stops the tick after any dismiss, whether from a button, the timer or
        // performInvite.
        YFTaskExecutor.instance.cancelOnMain(tickTask)
    }

    /**
     * A granted request continues through the dialog callback in requestCallPermission.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    fun performInvite() {
        YFLog.info("CreateCallWindow", "onBtnInviteClick ${CallRuntime.isInReceiveCallPage()}")
        // The tick is cancelled before the receive-page check, so if that page is showing, the
        // countdown stops and the window stays open.
        YFTaskExecutor.instance.cancelOnMain(tickTask)
        if (CallRuntime.isInReceiveCallPage()) {
            return
        }
        EventBus.getDefault().post(CallState(0))
        val topActivity = ActivityTracker.instance.currentActivity
        topActivity ?: return
        val goData = NewOrReplyCallData("call_window", mWindowInfo.remoteUid, mWindowInfo.remoteImId, null,
            mWindowInfo.callType, mWindowInfo.roomSource, 0, true, true, null)
        val service = ServiceLocator.get(ICallApiService::class.java)
        if (service != null) {
            service.createCall(topActivity, goData)
        }
        // The window is dismissed without the out animation whether or not a call service was
        // found.
        this.dismiss(false)
    }

    private fun reportCallStatus(reason: Int) {
        mModel.sendPairingIgnore(mWindowInfo.roomSource, reason)
    }

    private fun startCountdown() {
        countdown = mWindowInfo.timeLimit
        updateButtonLabel(countdown)
        YFTaskExecutor.instance.runOnMainDelay(tickTask, 1000L)
    }

    private fun updateButtonLabel(remainingSeconds: Int) {
        // Example: a label of "Call" with 3 seconds left shows "Call(3)"; at 0 or below it shows
        // just "Call".
        val title = if (remainingSeconds <= 0) {
            mWindowInfo.inviteButtonLabel
        } else {
            mWindowInfo.inviteButtonLabel + "(" + remainingSeconds + ")"
        }
        mInviteCallLayout.setTitle(title)
    }

    private inner class CallTickTask : Runnable {
        override fun run() {
            YFLog.debug("CreateCallWindow", "tick $countdown")
            // Example with timeLimit 3: the labels read (3), (2), (1), then the plain label at 0,
            // and the fourth tick drops the count to -1 and dismisses, about four seconds after
            // start.
            countdown--
            if (countdown < 0) {
                // dismiss reaches onDestroy, which cancels this task; the return keeps it from
                // being reposted.
                dismiss()
                // The sound is left playing when a receive-call page is showing.
                if (!CallRuntime.isInReceiveCallPage()) {
                    CallSoundManager.stopSound()
                }
                reportCallStatus(1)
                return
            }
            updateButtonLabel(countdown)
            YFTaskExecutor.instance.runOnMainDelay(this, 1000L)
        }
    }

    private fun requestCallPermission(window: CreateCallWindow) {
        // 1009: call permission request code
        CallPermissionDialogUtil.showPermissionRequestDialog(
            window.mWindowInfo.callType,
            1009,
            onDismiss = { granted ->
                if (granted) {
                    // A granted dialog goes straight to performInvite; a refusal shows the
                    // call-type toast and reports 21.
                    window.performInvite()
                } else {
                    window.showPermissionTip()
                    CallReporter.report(21, false)
                }
            }
        )
    }
}
