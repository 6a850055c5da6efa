/*
 * Shows a call invitation as an overlay window and manages its teardown, while subclasses supply
 * the button handlers. initParam creates a CallWindowView, binds the window data and this object
 * as its delegate, and slides the avatar in when the app is in the foreground. dismiss runs at
 * most once: it dismisses the view, calls onDestroy and then the DismissListener, and removes the
 * overlay either at once or after the out animation. Each instance is registered with
 * PermissionCallbackManager from construction until onDestroy, and it handles denials for request
 * code 1009 with a toast or a permanent-denial check.
 */
package com.dalnedex.tt.call.callwindow.window

import app.activity.PermissionCallbackManager
import app.activity.ActivityTracker
import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.callwindow.CallWindow
import app.callwindow.CallWindowDelegate
import app.env.AppEnv
import app.overlay.OverlayController
import app.overlay.OverlayManager
import app.permission2.PermissionHelper
import com.dalnedex.tt.appbase.biz.call.pojo.CallParam
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.lifecyclemonitor.AppObserver
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.call.R
import com.dalnedex.tt.call.callwindow.CallWindowData
import com.dalnedex.tt.call.callwindow.widget.CallWindowView
import pairing.PairingIgnoreModel
import pub.devrel.easypermissions.EasyPermissions
import toast.ToastUtils2

/**
 * Base for a call overlay window. It registers with ActivityObserverRegistry on construction and
 * unregisters only in onDestroy, so every instance must be dismissed or destroyed. initParam must
 * run before dismiss or onDestroy, because mInviteCallLayout is lateinit.
 */
abstract class CallBaseWindow(val mWindowInfo: CallWindowData, private val mDelegate: DismissListener) : CallWindowDelegate, EasyPermissions.PermissionCallbacks {
    /**
     * Created on first access; only the ignore reports in subclasses use it.
     */
    val mModel by lazy { PairingIgnoreModel() }

    var destroyed = false
        private set
    var dismissed = false
        private set
    /**
     * Replaced by a new CallWindowView each time initParam runs.
     */
    lateinit var mInviteCallLayout: CallWindow
    var callParam: CallParam? = null
        private set
    private var userInfo: UserInfo? = null
    private var callId: Long = 0
    private var imId: String = ""
    /**
     * Set by the dismiss button, and it makes dismiss skip the out animation.
     */
    private var exitRequested = false

    init {
        PermissionCallbackManager.instance.addCallback(this)
    }

    companion object {
        /**
         * With noAnim the overlay is removed synchronously on the caller's thread; otherwise the
         * removal is posted to the main thread, which is the path taken after the out animation
         * ends.
         */
        fun runDismissTask(noAnim: Boolean, window: CallBaseWindow) {
            YFLog.info("CallBaseWindow", "dismissTask $noAnim")
            if (noAnim) {
                OverlayManager.remove(window.mInviteCallLayout.floatingWindow)
                return
            }
            YFTaskExecutor.instance.runOnMain { OverlayManager.remove(window.mInviteCallLayout.floatingWindow) }
        }
    }

    override fun onBtnDismissClick() {
        exitRequested = true
    }

    fun dismiss(animEnabled: Boolean = true) {
        YFLog.info("CallBaseWindow", "dismiss anim=$animEnabled, $exitRequested, hadDismiss=$dismissed")
        // Keeps onDestroy and onDismiss to one run each, even when the timer and a button both
        // trigger a dismiss.
        if (dismissed) return
        dismissed = true
        mInviteCallLayout.dismiss()
        val isForeground = AppObserver.isForeground()
        // Any single condition skips the animation: for example, dismiss(true) while the app is in
        // the background, or after the dismiss button set exitRequested, removes the overlay at
        // once.
        val noAnim = !animEnabled || exitRequested || !mInviteCallLayout.isVisible2 || mInviteCallLayout.view.parent == null || !isForeground
        // onDestroy and the listener run before the overlay is removed, so with animation they
        // complete while the view is still animating out.
        this.onDestroy()
        mDelegate.onDismiss()
        val dismissTask = Runnable { runDismissTask(noAnim, this) }
        YFLog.info("CallBaseWindow", "dismiss noAnim=$noAnim, isForeground=$isForeground")
        if (noAnim) {
            dismissTask.run()
            return
        }
        this.playAvatarOutAnimation { dismissTask.run() }
    }

    open fun exitWindow() {
        YFLog.info("CallBaseWindow", "exitWindow")
        this.dismiss(false)
    }

    fun getFloatingWindow(): OverlayController {
        return this.mInviteCallLayout.floatingWindow
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // call permission request code
        if (requestCode != 1009) {
            // Denials for any other request code are ignored here.
            return
        }
        val topActivity = ActivityTracker.instance.currentActivity
        // Without a current activity the permanent-denial check cannot run, so nothing is shown.
        topActivity ?: return
        // Permanently denied permissions go to PermissionHelper; otherwise showPermissionTip shows
        // the toast for the call type.
        if (EasyPermissions.somePermissionPermanentlyDenied(topActivity, perms)) {
            PermissionHelper.INSTANCE.isPermanentlyDenied(requestCode)
        } else {
            this.showPermissionTip()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

    open fun initParam(context: Context, callId: Long, imId: String, param: CallParam? = null, userInfo: UserInfo? = null) {
        this.callParam = param
        this.userInfo = userInfo
        this.callId = callId
        this.imId = imId
        this.mInviteCallLayout = CallWindowView(context)
        this.mInviteCallLayout.setData(this.mWindowInfo)
        this.mInviteCallLayout.setDelegate(this)
        // The in animation plays only in the foreground, so a window set up in the background
        // appears without it.
        val isForeground = AppObserver.isForeground()
        if (isForeground) {
            this.playAvatarInAnimation()
        }
    }

    open fun onDestroy() {
        YFLog.info("CallBaseWindow", "onDestroy")
        this.destroyed = true
        this.mInviteCallLayout.onDestroy()
        // After removal, PermissionCallbackManager no longer delivers permission results to this
        // window.
        PermissionCallbackManager.instance.removeCallback(this)
    }

    fun showPermissionTip() {
        // callType 0 selects the video message, and every other value selects the audio one.
        if (this.mWindowInfo.callType == 0) {
            ToastUtils2.instance.showResource(R.string.video_call_need_permission)
        } else {
            ToastUtils2.instance.showResource(R.string.audio_call_need_permission)
        }
    }

    fun playAvatarInAnimation() {
        if (!this.mInviteCallLayout.isVisible2) return
        val animation = AnimationUtils.loadAnimation(AppEnv.INSTANCE.getAppContext(), R.anim.invite_call_small_avatar_in_anim)
        // fillAfter keeps the view at the animation's final frame after it ends.
        animation.fillAfter = true
        this.mInviteCallLayout.view.startAnimation(animation)
    }

    fun playAvatarOutAnimation(endAction: () -> Unit) {
        // When the view is hidden, the end action runs immediately and synchronously, so dismiss
        // still removes the overlay.
        if (!this.mInviteCallLayout.isVisible2) {
            endAction()
            return
        }
        val animation = AnimationUtils.loadAnimation(AppEnv.INSTANCE.getAppContext(), R.anim.invite_call_small_avatar_out_anim)
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                YFLog.debug("CallBaseWindow", "onAnimationStart ${this@CallBaseWindow.callParam?.roomIdOrCname}")
            }

            override fun onAnimationEnd(animation: Animation) {
                YFLog.debug("CallBaseWindow", "onAnimationEnd ${this@CallBaseWindow.callParam?.roomIdOrCname}")
                endAction()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        YFLog.debug("CallBaseWindow", "startAnimation")
        this.mInviteCallLayout.view.startAnimation(animation)
    }

    /**
     * Called once per window, from dismiss, after onDestroy has run.
     */
    interface DismissListener {
        fun onDismiss()
    }
}
