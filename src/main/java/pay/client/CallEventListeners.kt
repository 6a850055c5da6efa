package pay.client

import app.call6.CallEventListener
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.im.IMService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/**
 * The app's IM facade: one IMService (over NetEaseImClient and the NIM SDK) made here on first
 * use, and the listener registry of custom notification types. Application start calls
 * initialize(app); MainActivity logs in with init().
 */
object CallEventListeners : CallMessageSenderHolder by IMService() {

    @JvmField
    val instance: CallEventListeners = this

    /** Logs in to IM with the signed-in account's IM id and token. */
    @JvmStatic
    fun init() {
        tryLogin()
    }

    /** Leaves IM when the account signs out. */
    @JvmStatic
    fun reset() {
        onLogout()
    }

    @JvmStatic
    fun clearAll() {
        onLogout()
    }

    fun isImLoggedIn(): Boolean = isLoggedIn()

    fun sendMessage(message: FLIMMessage, resend: Boolean = false, callback: RequestCallback<Void>? = null) {
        sendMessageWithCallback(message, resend, false, callback)
    }

    fun addListener(type: Int, listener: ImCustomListener) = registerCustomNotificationObserve(type, listener)

    fun removeListener(type: Int, listener: ImCustomListener) = unregisterCustomNotificationObserve(type, listener)

    fun addListener(types: IntArray, listener: ImCustomListener) = types.forEach { addListener(it, listener) }

    fun removeListener(types: IntArray, listener: ImCustomListener) = types.forEach { removeListener(it, listener) }

    /** Signalling (call) events: see NetEaseImClient.registerChannelObserver for immediate. */
    fun addListener(listener: CallEventListener, immediate: Boolean = false) = registerChannelObserver(listener, immediate)

    fun removeListener(listener: CallEventListener) = unregisterChannelObserver(listener)

    /** Marks the open P2P chat (or none with "") so that the SDK counts its messages as read. */
    fun setAccount(imId: String?) {
        NIMClient.getService(MsgService::class.java).setChattingAccount(imId ?: "", SessionTypeEnum.P2P)
    }

    @JvmStatic
    fun logEvent(event: String) {
        YFLog.info("CallEventListeners", event)
    }
}
