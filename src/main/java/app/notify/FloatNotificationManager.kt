/*
 * Shows an in-app pop-up notification for incoming chat messages. onMessageReceived picks one
 * message to surface, may play a sound, and hands it to postNotification. postNotification can
 * drop stranger messages during a call, then looks up the sender's user info and, on the main
 * thread, calls showNotification and updates the app badge. showNotification reuses a single
 * InnerPushMessageLayout, created as a system overlay when overlay permission is granted or
 * otherwise added to the current activity's content view. A shared dismissTask, rescheduled by
 * scheduleDismiss and by the touch and swipe callbacks, tears the layout down through
 * dismissLayout.
 */
package app.notify

import android.content.Context
import android.media.AudioManager
import android.widget.FrameLayout
import account.AccountModel
import app.activity.ActivityTracker
import app.call3.MessageHelper
import app.call6.CallRuntime
import callback2.ResultCallback
import app.config.AppConfigModel
import app.config.ReminderSettings
import app.env.AppEnv
import app.floatwindow2.ForwardingFloatWindowListener
import app.media.MediaPlayerHelper
import app.redpoint2.MainRedPointManager
import app.session.ChatRuntime
import app.teen.TeenModeManager
import app.viewutil.removeFromParent
import app.display.DensityUtils
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.appbase.biz.im.pojo.ImExtJson
import com.dalnedex.tt.appbase.biz.redpoint.BadgeIntentService
import com.dalnedex.tt.appbase.db.user.ImUserInfo
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.media.MediaUtil
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.message.notification.InnerPushMessageLayout
import objectbox.ObjectBoxHelper
import permission.OverlayPermission

object FloatNotificationManager {
    private val systemWindow = ForwardingFloatWindowListener(AppEnv.appContext)
    /**
     * The one notification layout in use, or null; while it is non-null, new notifications rebind
     * it instead of creating another.
     */
    private var currentLayout: InnerPushMessageLayout? = null
    /**
     * A single Runnable instance, so cancelOnMain can find and remove the pending dismissal.
     */
    private val dismissTask = Runnable {
        dismissLayout()
    }

    private fun dismissLayout() {
        currentLayout?.run {
            // 0：系统悬浮窗布局，其他：页面内布局
            if (mLayoutType == 0) {
                systemWindow.onAttached(this)
            } else {
                // The view is removed only while it is still attached to a window.
                if (!mIsDetachedFromWindow) {
                    this.removeFromParent()
                }
            }
        }
        // Set after either branch, so the next showNotification builds a fresh layout and picks
        // its type again from the current overlay permission.
        currentLayout = null
    }

    private fun createLayout(type: Int): InnerPushMessageLayout {
        val context: Context = AppEnv.appContext
        return InnerPushMessageLayout(context, type).apply {
            // Touching cancels the pending dismissal so the card stays while dragged; a cancelled
            // swipe restarts the full delay; a completed dismissal tears the card down at once
            // with zero delay.
            mListener = object : InnerPushMessageLayout.InnerPushLayoutListener {
                override fun onPositionChanged(window: InnerPushMessageLayout) {
                    systemWindow.dispatchSizeChanged(window)
                }

                override fun onSwipeCanceled(window: InnerPushMessageLayout) {
                    YFLog.debug("FloatNotificationManager", "startDismissTask")
                    scheduleDismiss()
                }

                override fun onDismissed() {
                    YFLog.debug("FloatNotificationManager", "dismissNotification")
                    scheduleDismiss(0)
                }

                override fun onTouchDown() {
                    YFLog.debug("FloatNotificationManager", "onDrag")
                    YFTaskExecutor.instance.cancelOnMain(dismissTask)
                }
            }
        }
    }

    fun scheduleDismiss(delay: Long = 4_000) {
        // Cancelling first keeps at most one pending dismissal, so each call restarts the timer: a
        // notification shown at 0 s and rebound at 3 s is removed at 7 s with the default delay.
        YFTaskExecutor.instance.cancelOnMain(dismissTask)
        YFTaskExecutor.instance.runOnMainDelay(dismissTask, delay)
    }

    private fun playMessageSound() {
        // Nothing plays in silent ringer mode, whatever the user setting.
        if (MediaUtil.getSystemRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            return
        }
        val play = ReminderSettings.INSTANCE.isMessageSoundEnabled
        YFLog.debug("FloatNotificationManager", "msgPlaySound play=$play")
        if (play) {
            MediaPlayerHelper.INSTANCE.play("sound_receive_message.mp3", false, 0)
        }
    }

    fun onMessageReceived(messages: List<FLIMMessage>) {
        if (messages.isEmpty()) return

        var ntfMsg: FLIMMessage? = null
        // Scans from the last message backward and stops at the first that qualifies, so at most
        // one notification is shown per batch; for [from B, from C, from self], the own message is
        // skipped and C's is used.
        for (it in messages.reversed()) {
            YFLog.debug(
                "FloatNotificationManager",
                "messageReceiveObserve msg -->> serverId=${it.serverId}, uuid=${it.clientId}"
            )
            if (MessageHelper.senderAccount(it) == AccountModel.instance.userInfo?.imAccId) {
                continue
            }
            //判断发送者是否为通话账号
            if (CallRuntime.isInCallNotFloat && MessageHelper.senderAccount(it) == CallRuntime.callAccount) {
                // A message from the call partner during a non-floating call suppresses the whole
                // batch, not only this message.
                return
            }
            //判断是否在打开的私聊界面
            val senderAid = MessageHelper.senderAccount(it)
            // Messages for the chat that is already open are skipped unless that chat is hung up.
            if (senderAid == ChatRuntime.chattingAccount && !ChatRuntime.chatHangUp) {
                continue
            }

            ntfMsg = it
            break
        }

        if (ntfMsg != null) {
            val data = InnerPushData(
                ntfMsg.sessionId,
                null,
                null,
                MessageHelper.messageContent(ntfMsg),
                ntfMsg.nimMessage.remoteExtension
            )
            // The sound plays before postNotification runs, so it does not depend on whether the
            // stranger filter later drops the message.
            if (MessageHelper.shouldPlaySound(ntfMsg) && !CallRuntime.isInCall) {
                playMessageSound()
            }
            postNotification(data)
        }
    }

    /**
     * 显示消息通知
     * */
    fun showNotification(
        imId: String,
        action: String?,
        title: String?,
        message: String?,
        extension: String? = null,
        icon: String? = null
    ) {
        YFLog.info(
            "FloatNotificationManager",
            "tryShowMessageNotification imId=$imId, title=$title, msg=$message, layout=${currentLayout == null}"
        )
        // Teen mode blocks display entirely: no layout is created and no dismissal is scheduled.
        if (TeenModeManager.INSTANCE.isEnabled) {
            YFLog.info("FloatNotificationManager", "showNotification but in teen mode")
            return
        }

        if (currentLayout == null) {
            val layout: InnerPushMessageLayout
            // Type 0 is a system overlay window. Without overlay permission, type 1 is inserted
            // into the current activity's content view, 1 dp below its top, at full width and
            // wrapped height.
            if (OverlayPermission.isOverlayAllowed(AppEnv.appContext)) {
                layout = createLayout(0)
                systemWindow.dispatchPositionChanged(layout)
            } else {
                layout = createLayout(1)
                ActivityTracker.instance.currentActivity?.run {
                    // If the current activity is finishing, destroyed or absent, the type-1 layout
                    // is still stored as currentLayout but added to no view, and later
                    // notifications rebind it until the dismissal clears it.
                    if (isFinishing || isDestroyed) {
                        YFLog.debug("FloatNotificationManager", "curr act is finishing or destroyed")
                    } else {
                        val contentLayout =
                            window?.decorView?.findViewById<FrameLayout>(android.R.id.content)
                        val lp = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        lp.topMargin = DensityUtils.dpToPx(1f)
                        contentLayout?.addView(layout, lp)
                    }
                }
            }
            currentLayout = layout
        }

        currentLayout?.run {
            bind(imId, action, title, message, extension, icon)
        }
        // Every call, whether it creates a layout or rebinds one, restarts the 4-second dismissal.
        scheduleDismiss()
    }


    /**
     * Carries the pending notification across the asynchronous user-info lookup.
     */
    private class NotifyUserInfoCallback(private val ntfMsg: InnerPushData) :
        ResultCallback<ImUserInfo> {

        private fun showWithAvatar(
            ntfMsg: InnerPushData,
            headIcon: String?,
            nickname: String?
        ) {
            //显示通知栏
            showNotification(
                imId = ntfMsg.imId,
                action = headIcon,
                title = nickname,
                message = ntfMsg.content,
            )
            //显示角标
            BadgeIntentService.startBadge(
                AppEnv.appContext,
                MainRedPointManager.getTotalRedPoint(),
                nickname,
                ntfMsg.content
            )
        }

        fun onFailure(rsp: ImUserInfo?, err: HttpErrorRsp?) {
            // A null response gives empty strings for avatar and nickname; a response without
            // userInfo gives nulls.
            val headIcon = if (rsp != null) rsp.userInfo?.avatar else ""
            val nickname = if (rsp != null) rsp.userInfo?.nickname else ""
            // The layout is a view, so the display work is posted to the main thread.
            YFTaskExecutor.instance.runOnMain {
                showWithAvatar(ntfMsg, headIcon, nickname)
            }
        }
    }

    private fun postNotification(ntfMsg: InnerPushData) {
        YFLog.debugInDebugBuild("FloatNotificationManager", "tryShowMessageNotification ntfMsg=$ntfMsg")
        //通话中且需要过滤陌生消息时，陌生消息直接忽略
        if (CallRuntime.isInCallNotFloat && !AppConfigModel.INSTANCE.config.isShowStrangerFloatMsgInFullCall) {
            // The stranger flag comes from the im_ext_json string in the extension map; a missing
            // key or a non-String value leaves extJson null, and the message is shown.
            var extJson: ImExtJson? = null
            ntfMsg.extension?.get("im_ext_json")?.let {
                if (it is String) {
                    extJson = ImExtJson.Companion().fromJson(it)
                }
            }
            if (extJson?.isStrangeMessage == true) {
                return
            }
        }
        // Both outcomes of the lookup go through onFailure with the result and the error; if
        // userInfoDao is null, no notification is shown.
        ObjectBoxHelper.INSTANCE.userInfoDao
            ?.queryImUserInfo(ntfMsg.imId) { rsp, err -> NotifyUserInfoCallback(ntfMsg).onFailure(rsp, err) }
    }
}
