/*
 * Bound service that shows and drives a floating call window. onBind reads the call uid, type,
 * peer user info and remote-video flag from the intent, then creates the FloatCallWindowView if
 * needed, flags the floating state in CallRuntime and configures the window. The returned
 * LocalBinder lets the client reach the public methods, which forward to the view and do nothing
 * while no view exists. The process-wide isRunning flag decides whether a window that reports
 * ready is attached, and onDestroy detaches the window and clears the floating state.
 */
package com.dalnedex.tt.call.floatcallwindow

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import app.call6.CallRuntime
import app.env.AppEnv
import app.floatwindow2.FloatWindow
import app.floatwindow2.ForwardingFloatWindowListener
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.base.log.YFLog
import extras.IntentParamReader

class CallFloatService : Service() {

    private val windowController = ForwardingFloatWindowListener(AppEnv.INSTANCE.getAppContext())

    private var floatWindow: FloatCallWindowView? = null
    private var callUid: Long = 0
    private var callType: Int = 0
    private var userInfo: UserInfo? = null
    private var remoteVideoEnabled: Boolean = true

    override fun onBind(intent: Intent?): IBinder? {
        YFLog.info("FloatVideoWindowService", "onBind")
        isRunning = true

        // A failure while reading extras is only logged, and fields read before the failure keep
        // their new values. The remote-video flag defaults to true when the key is missing but
        // becomes false when the intent is null.
        try {
            callUid = intent?.getLongExtra("uid", 0) ?: 0
            callType = intent?.getIntExtra("call_type", 0) ?: 0
            if (intent != null) {
                userInfo = IntentParamReader.read(intent, "chat_user_info", UserInfo::class.java)
            }
            remoteVideoEnabled = intent?.getBooleanExtra("key_need_remote_video", true) ?: false
        } catch (e: Exception) {
            YFLog.debug("FloatVideoWindowService", e.message)
        }

        // isCallStart defaults to true when the key is absent. isAnswered is true only for a
        // non-null intent without key_is_waiting_for_answer set to true, and it is passed on
        // inverted as the waiting flag.
        showFloatWindow(
            isCallStart = intent?.getBooleanExtra("key_is_call_start", true) ?: false,
            isAnswered = intent != null && !intent.getBooleanExtra("key_is_waiting_for_answer", false))

        return LocalBinder(this)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Service.onUnbind returns false by default, so unbinding normally clears isRunning.
        isRunning = super.onUnbind(intent)
        return isRunning
    }

    override fun onDestroy() {
        YFLog.info("FloatVideoWindowService", "onDestroy")
        floatWindow?.let {
            windowController.onDetached(it)
        }
        floatWindow = null
        userInfo = null
        isRunning = false
        CallRuntime.setCallFloat(false)
        super.onDestroy()
    }

    /**
     * The view is created once and its position dispatched on creation; later calls return the
     * existing view.
     */
    private fun ensureFloatWindow(): FloatCallWindowView {
        YFLog.debug("FloatVideoWindowService", "showCallFloat")
        if (floatWindow == null) {
            val view = FloatCallWindowView(this)
            floatWindow = view
            windowController.dispatchPositionChanged(view)
        }
        return floatWindow!!
    }

    fun restoreWindow() {
        floatWindow?.updateButtons()
    }

    fun closeWindow() {
        floatWindow?.showCallingText()
    }

    fun setCallerName(name: String) {
        floatWindow?.setStatusText(name)
    }

    fun setNeedRemoteVideo(needRemoteVideo: Boolean) {
        remoteVideoEnabled = needRemoteVideo
        floatWindow?.setRemoteVideoEnabled(needRemoteVideo)
    }

    fun suspendWindow() {
        floatWindow?.refreshVideo()
    }

    private fun showFloatWindow(isCallStart: Boolean, isAnswered : Boolean) {
        CallRuntime.setCallFloat(true)
        floatWindow = ensureFloatWindow()
        val callback = object : FloatCallWindowView.Callback {
            // onReady can arrive after unbind or destroy, so the window is attached only while a
            // view is still held and the service is flagged running.
            override fun onReady(window: FloatWindow) {
                if (floatWindow != null && isRunning) {
                    windowController.onAttached(window)
                }
            }
        }
        floatWindow?.setupWindow(AppEnv.INSTANCE.getAppContext(), callUid, callType, userInfo, remoteVideoEnabled,
            isCallStart, !isAnswered, callback)
    }

    /**
     * The getter casts the held Service on every access.
     */
    class LocalBinder(private val boundService: Service) : Binder() {
        val service: CallFloatService
            get() = boundService as CallFloatService
    }

    companion object {
        /**
         * Shared by every instance of the service and read inside the ready callback.
         */
        var isRunning: Boolean = false
    }
}
