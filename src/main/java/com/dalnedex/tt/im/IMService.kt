/*
 * Sits between app code and the NetEase IM client. Most messaging, history, receipt and channel
 * calls pass straight through, while this class adds login retry and per-type notification
 * fan-out. Client events arrive through the listener set in init. A stop schedules a delayed login
 * retry, and a reset clears the retry count and runs the login-success steps, which cancel any
 * pending retry. Custom notifications are parsed and handed to every listener registered for their
 * type. Registration, removal and delivery all hold lock.
 */
package com.dalnedex.tt.im

import android.app.Application

import account.AccountModel

import app.im.event.ImEventListener

import app.notify.FloatNotificationManager

import text.isNotBlankText

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNotification
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.im.netease.NetEaseImClient

import callback.MessageQueryCallback

import org.greenrobot.eventbus.EventBus

import app.call6.CallEventListener
import pay.client.CallMessageSenderHolder
import pay.client.ImCustomListener
import messaging.ImStatusManager

import event.ImLoginSuccessEvent

import toast.ToastUtils2

class IMService : CallMessageSenderHolder {

    /**
     * Counts stop events since the last reset or logout; scheduleLoginRetry uses it to choose a
     * longer delay.
     */
    private var retryCount: Int = 0
    private val lock = Any()
    private val imClient: NetEaseImClient = NetEaseImClient()

    /**
     * Listeners keyed by notification type; register keeps a listener at most once per type.
     */
    private val observersByType: MutableMap<Int, MutableList<ImCustomListener>> = mutableMapOf()
    /**
     * A single shared Runnable, so cancelOnMain can remove any pending retry before another is
     * posted or once login succeeds.
     */
    private val tryLoginTask = Runnable {
        tryLogin()
    }

    init {
        imClient.setListener(object : ImEventListener {
            override fun onReset() {
                retryCount = 0
                handleLoginSuccess()
            }

            override fun onMessagesReceived(list: List<FLIMMessage>) {
                ImStatusManager.log("NetEaseImClient messageReceiveObserve")
                FloatNotificationManager.onMessageReceived(list)
            }

            override fun onStop() {
                scheduleLoginRetry()
            }

            override fun onStart() {
                AccountModel.instance.onLogout(true, true, true)
            }

            override fun onCustomNotification(imCustomNtf: ImCustomNotification) {
                val content = imCustomNtf.parseContent()
                // Notifications whose content cannot be parsed are dropped without reaching any
                // listener.
                content ?: return
                YFLog.debug("IMService", "onCustomMessageReceive size=${observersByType[content.type]?.size}")
                // Type 4 with a non-blank message also shows that message as a toast, before any
                // listener is called.
                if (content.type == 4 && content.message.isNotBlankText) {
                    ToastUtils2.instance.showText(content.message)
                }
                // Delivery holds lock, so registration from other threads waits until every
                // listener for this type has returned.
                synchronized(lock) {
                    observersByType[content.type]?.forEach { observe ->
                        observe.onImNotificationReceive(imCustomNtf)
                    }
                }
            }

        })
    }



    fun sendMessage(message: FLIMMessage, resend: Boolean) {
        // Sends without sync and without a callback; sendMessageWithCallback covers the cases that
        // need either.
        imClient.sendMessage(message, resend, false, null)
    }


    override fun sendCustomNotification(sessionId: String, fromImId: String, content: ImCustomNtfContent) {
        imClient.sendCustomNotification(sessionId, fromImId, content)
    }



    /**
     * Registers the same listener under each type; a type that already has it is skipped.
     */
    fun registerCustomNotificationObserves(types: IntArray, observe: ImCustomListener) {
        types.forEach {
            registerCustomNotificationObserve(it, observe)
        }
    }

    fun unregisterCustomNotificationObserves(types: IntArray, observe: ImCustomListener) {
        types.forEach {
            unregisterCustomNotificationObserve(it, observe)
        }
    }

    /**
     * The list for a type is created on first registration and stays in the map even after its
     * last listener is removed.
     */
    override fun registerCustomNotificationObserve(type: Int, observe: ImCustomListener) {
        synchronized(lock) {
            var observerList = observersByType[type]
            if (observerList == null) {
                observerList = mutableListOf<ImCustomListener>().also {
                    observersByType[type] = it
                }
            }
            if (observerList.contains(observe)) {
                YFLog.debug("ThirdIMBaseClient", "observe exist $type")
            } else {
                observerList.add(observe) // 默认没有，有就不加
            }
        }
    }

    fun handleLoginSuccess() {
        YFLog.info("IMService", "onImLoginSuccess")
        ImStatusManager.setLoggedIn(true)
        EventBus.getDefault().post(ImLoginSuccessEvent())
        ImStatusManager.log("IMService onImLoginSuccess")
        // Cancelling here stops a retry that an earlier stop scheduled from firing after login has
        // already succeeded.
        YFTaskExecutor.instance.cancelOnMain(tryLoginTask)
    }

    // 重试次数越多，重新登录的延时越长
    private fun scheduleLoginRetry() {
        // The count rises before the delay is chosen. So the first retry waits 1000 ms, retries 2
        // to 5 wait 2000 ms, 6 to 10 wait 3000 ms, and from the 11th on each waits 5000 ms.
        retryCount++
        val delayMillis = when (retryCount) {
            in 0 until 2 -> 1000L
            in 2 until 6 -> 2000L
            in 6 until 11 -> 3000L
            else -> 5000L
        }
        // Cancelling before posting keeps at most one pending retry, even when stop events arrive
        // in quick succession.
        YFTaskExecutor.instance.cancelOnMain(tryLoginTask)
        YFTaskExecutor.instance.runOnMainDelay(tryLoginTask, delayMillis)
    }

    override fun isLoggedIn(): Boolean {
        return imClient.isLoggedIn()
    }

    override fun tryLogin() {
        YFLog.debug("IMService", "tryLogin $retryCount")
        // A direct call removes any pending scheduled attempt, so the same retry does not trigger
        // a second login request.
        YFTaskExecutor.instance.cancelOnMain(tryLoginTask)
        imClient.tryLogin()
    }


    override fun queryHistoryMessages(anchor: FLIMMessage, direction: QueryDirectionEnum,
                                      messageLimit: Int, asc: Boolean, callback: MessageQueryCallback<List<FLIMMessage>, String>?) {
        imClient.queryMessageListEx(anchor, direction, messageLimit, asc, callback)
    }

    override fun sendMessageWithCallback(message: FLIMMessage, resend: Boolean, sync: Boolean, callback: RequestCallback<Void>?) {
        YFLog.debug("IMService", "sendMessage message=$message, resend=$resend")
        imClient.sendMessage(message, resend, sync, callback)
    }

    override fun onLogout() {
        YFLog.info("IMService", "onLogout")
        // Resetting the count means the first failure after a new login starts again from the
        // shortest delay.
        retryCount = 0
        YFTaskExecutor.instance.cancelOnMain(tryLoginTask)
        imClient.logout()
        ImStatusManager.setLoggedIn(false)
    }



    override fun unregisterCustomNotificationObserve(type: Int, observe: ImCustomListener) {
        synchronized(lock) {
            // Removes every entry equal to the listener; an unknown type or listener is ignored.
            observersByType[type]?.removeAll { it == observe }
        }
    }

    override fun initialize(app: Application) {
        imClient.init(app)
    }

    override fun saveLocalMessage(message: FLIMMessage, isSync: Boolean, postEvent: Boolean, time: Long, callback: RequestCallback<Void>?) {
        imClient.saveLocalMessage(message, isSync, postEvent, time, callback)
    }

    override fun updateMessage(message: FLIMMessage) = imClient.updateMessage(message)

    override fun deleteMessage(message: FLIMMessage) = imClient.deleteMessage(message, true)

    override fun revokeMessage(message: FLIMMessage, callback: ((FLIMMessage, Int) -> Unit)?) = imClient.revokeMessage(message, callback)

    override fun sendReceipt(imId: String, message: FLIMMessage) = imClient.sendMessageReceipt(imId, message)

    override fun deleteRecentContact(imId: String) = imClient.deleteRecentContact(imId)

    override fun registerChannelObserver(observe: CallEventListener, immediate: Boolean) = imClient.registerChannelObserver(observe, immediate)

    override fun unregisterChannelObserver(observe: CallEventListener) = imClient.unregisterSignallingEventObserve(observe)

    override fun release() {
        // Drops every registered listener so none receive notifications after release, then
        // releases the client.
        observersByType.forEach {
            it.value.clear()
        }
        observersByType.clear()
        imClient.release()
    }

}
