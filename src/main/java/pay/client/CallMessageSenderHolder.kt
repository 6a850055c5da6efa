/*
 * Declares the IM client's operations as the rest of the app calls them. They cover the session
 * (setup, release, login state, login and logout), sending, storing and paging messages, editing,
 * deleting or revoking them, receipts and recent contacts, and observers keyed by custom
 * notification type or for signalling events. CallEventListeners.init reaches tryLogin, and its
 * reset and clearAll both reach onLogout.
 */
package pay.client

import android.app.Application
import app.call6.CallEventListener
import callback.MessageQueryCallback
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum

/**
 * The IM client as the app sees it: IMService implements it over NetEaseImClient, and the
 * CallEventListeners facade hands every call on to that one IMService.
 */
interface CallMessageSenderHolder {
    fun initialize(app: Application)
    fun release()
    fun isLoggedIn(): Boolean
    fun tryLogin()
    fun onLogout()

    /**
     * These defaults apply to every caller through the interface. CallEventListeners.sendMessage
     * always passes sync as false.
     */
    fun sendMessageWithCallback(message: FLIMMessage, resend: Boolean = false, sync: Boolean = false, callback: RequestCallback<Void>? = null)
    fun saveLocalMessage(
        message: FLIMMessage, isSync: Boolean = false, postEvent: Boolean = false, time: Long = 0L,
        callback: RequestCallback<Void>? = null
    )
    /**
     * The anchor marks where the page starts. createEmptyMessage builds one that stands only for a
     * point in time. Each page holds up to 20 messages unless messageLimit says otherwise.
     */
    fun queryHistoryMessages(
        anchor: FLIMMessage, direction: QueryDirectionEnum, messageLimit: Int = 20, asc: Boolean = false,
        callback: MessageQueryCallback<List<FLIMMessage>, String>? = null
    )
    fun updateMessage(message: FLIMMessage)
    fun deleteMessage(message: FLIMMessage)
    fun revokeMessage(message: FLIMMessage, callback: ((FLIMMessage, Int) -> Unit)? = null)
    fun sendReceipt(imId: String, message: FLIMMessage)
    fun deleteRecentContact(imId: String)
    fun sendCustomNotification(sessionId: String, fromImId: String, content: ImCustomNtfContent)

    fun registerCustomNotificationObserve(type: Int, observe: ImCustomListener)
    fun unregisterCustomNotificationObserve(type: Int, observe: ImCustomListener)
    /**
     * CallEventListeners.addListener passes its own immediate flag straight through, which also
     * defaults to false.
     */
    fun registerChannelObserver(observe: CallEventListener, immediate: Boolean = false)
    fun unregisterChannelObserver(observe: CallEventListener)
}
