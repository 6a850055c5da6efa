/*
 * Bridges the NIM SDK to the app's ImListenerHolder: it starts the SDK, logs in with the stored IM
 * account, and forwards incoming messages, custom notifications, revokes and call-signalling
 * events to the listener and channel observers. init runs first and passes cached credentials to
 * NIMClient.init only when a session exists; in the main process it also attaches the
 * online-status observer and the message observers. tryLogin does a manual login only when no
 * ImLoginInfo is stored yet, and its success stores one. The loginPending flag makes the next
 * LOGINED status call listener.onReset exactly once. Signalling events arriving while no channel
 * observer exists are buffered under lock and replayed when one registers with immediate. The send
 * and save paths wrap SDK callbacks so that the message status is set and written back before the
 * caller's callback runs.
 */
package com.dalnedex.tt.im.netease

import android.app.Application
import android.util.Log
import app.call3.MessageHelper
import app.env.AppEnv
import app.im.config.ImConfig
import app.im.event.ImListenerHolder
import app.account.UserSession
import app.fileloader.DownloadManager
import app.util2.JsonUtils
import account.AccountModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.auth.OnlineClient
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgStatus
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNotification
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNtfContent
import com.dalnedex.tt.appbase.biz.user.pojo.ImLoginInfo
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.message.chat.data.CustomAttachParser
import com.ixvovex.note.R
import app.common.AppConfig
import callback.MessageQueryCallback
import org.greenrobot.eventbus.EventBus
import app.call6.CallEventListener
import pay.client.CallEventListeners
import imcore.CustomNotificationFactory
import pay.client.IMMessageFactory
import setup.ImInitHelper
import events.GiftOfflineEvent
import events.MessageUpdateEvent
import events.RevokeMessageEvent
import toast.ToastUtils2
import app.cache.CacheTypes

private const val TAG = "ThirdIMBaseClient"

/**
 * Each observer is held in a field so the same instance is passed to every SDK observe call;
 * listener, lock and channelObservers come from ImListenerHolder.
 */
class NetEaseImClient : ImListenerHolder() {

    /**
     * Written only by mainProcessInitObserver and read by isInitCompleted; nothing in this class
     * sets it back to false.
     */
    private var initCompleted = false

    /**
     * A deleted recent contact is only logged and recorded through CallEventListeners.logEvent; no
     * state here changes.
     */
    private val recentContactDeleteObserver: Observer<RecentContact> = Observer<RecentContact> {
        YFLog.debug(TAG, "RecentContactDeleteObserve unreadCount=${it.unreadCount}")
        CallEventListeners.logEvent("NetEaseImClient RecentContactDeleteObserve")
    }

    private val receiveMessageObserver = Observer<List<IMMessage>> {
        dealReceiveMessage(it)
    }

    /**
     * Only a true result is stored, so a later false or null leaves an earlier true in place.
     */
    private val mainProcessInitObserver = Observer<Boolean> {
        YFLog.info(TAG, "MainProcessInitCompleteObserve $it")
        if (it == true) {
            initCompleted = it
        }
    }

    private val loginSyncStatusObserver = Observer<LoginSyncStatus> {
        YFLog.info(TAG, "LoginSyncDataStatusObserve $it")
    }

    /**
     * Only the first reported client is kicked; a null or empty list does nothing, and any further
     * clients in the same list are left alone.
     */
    private val otherClientsObserver = Observer<List<OnlineClient>> {
        YFLog.info(TAG, "OtherClientsObserver $it")
        val client = it?.firstOrNull()
        if (client != null) {
            kickOtherClient(client)
        }
    }

    /**
     * A null notification, or one ImCustomNotification.parse cannot turn into a model, is dropped
     * before the listener sees it.
     */
    private val customNotificationObserver = object : Observer<CustomNotification> {
        override fun onEvent(notification: CustomNotification?) {
            YFLog.debug(TAG, "customNotificationObserve jo=${notification?.toJsonObj()}")
            notification ?: return
            val ntf = ImCustomNotification.Companion().fromNotification(notification) ?: return
            listener?.onCustomNotification(ntf)
        }

    }

    /**
     * Status changes are only logged and recorded; a null message returns before the logEvent
     * call.
     */
    private val mMsgStatusObserver = object : Observer<IMMessage> {

        override fun onEvent(message: IMMessage?) {
            YFLog.debug(TAG, "msgStatusObserver status=${message?.status}")
            message ?: return
            CallEventListeners.logEvent("NetEaseImClient msgStatusObserver")
        }

    }

    @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private val revokeMessageObserver = Observer<RevokeMsgNotification> { notification ->
        YFLog.info(
            TAG,
            "revokeMessage imId=${notification.message.sessionId} content=${notification.message.content}, account=${notification.revokeAccount}"
        )
        // Only P2P revokes are handled; revokes in other session types are only logged.
        if (notification.message.sessionType === SessionTypeEnum.P2P) {
            // The event carries the revoked message's server id so subscribers can find their
            // copy, and false as its second argument.
            val messageEvent = RevokeMessageEvent(notification.message.serverId, false)
            EventBus.getDefault().post(messageEvent)

            // Adds a local placeholder in the same session, marked by whether the revoker is the
            // current user's IM account, and saved with the revoked message's original time.
            val localMessage = IMMessageFactory.createRevokeTip(
                notification.message.sessionId,
                notification.revokeAccount == AccountModel.instance.userInfo?.imAccId
            )
            CallEventListeners.saveLocalMessage(localMessage, time = notification.message.time)
        }
    }

    /**
     * True means the next LOGINED status counts as a fresh login. It starts true, so a LOGINED
     * reached through auto-login after init also triggers onImLoginSuccess once; tryLogin and
     * logout set it again and onlineStatusObserver clears it.
     */
    private var loginPending = true

    /**
     * A null or empty batch returns early, so the listener never gets an empty list. Each
     * IMMessage is wrapped in arrival order, and audio downloads are started before the listener
     * is called.
     */
    private fun dealReceiveMessage(messages: List<IMMessage>?) {
        if (messages.isNullOrEmpty()) {
            return
        }

        val list = ArrayList<FLIMMessage>(messages.size)
        for (msg in messages) {
            list += FLIMMessage(msg)
        }
        downloadAudioAttachments(messages);
        listener?.onMessagesReceived(list)
    }

    /**
     * Only messages whose type is audio and whose attachment really is an AudioAttachment start a
     * download; the returned download object is not kept here.
     */
    private fun downloadAudioAttachments(messages: List<IMMessage>) {
        for (msg in messages) {
            val attachment = msg.attachment
            val type = msg.msgType
            if (type == MsgTypeEnum.audio && attachment is AudioAttachment) {
                val id = msg.uuid
                YFLog.info(TAG, "dealReceiveMessage download audio $id, ${attachment.url}")
                DownloadManager.INSTANCE.getOrCreateDownload(CacheTypes.audioCache, attachment.url, true, false, false, null, null)
            }
        }
    }

    /**
     * Called only from initNeteaseIm in the main process. The revoke and online-status observers
     * are attached elsewhere, in tryLogin and initNeteaseIm.
     */
    fun registerObservers() {
        YFLog.info(TAG, "registerObserver")
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveMessageObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContactDeleted(recentContactDeleteObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(mMsgStatusObserver, true)
        val signalObserver = NIMClient.getService(SignallingServiceObserver::class.java)
        signalObserver.observeOnlineNotification(onlineNotificationObserver, true)
        signalObserver.observeOfflineNotification(offlineNotificationObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(customNotificationObserver, true)
        NIMClient.getService(SdkLifecycleObserver::class.java)
            .observeMainProcessInitCompleteResult(mainProcessInitObserver, true)
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeLoginSyncDataStatus(loginSyncStatusObserver, true)
        NIMClient.getService(AuthServiceObserver::class.java).observeOtherClients(otherClientsObserver, true)
    }

    fun unregisterObservers() {
        YFLog.info(TAG, "unregisterObserver")
    }

    /**
     * Runs under lock, and an observer already in the list is ignored. With immediate, every
     * buffered event is replayed to every registered observer, not just the new one: online events
     * first, then offline, each in arrival order, and both buffers are then cleared. For example,
     * with online e1 and e2 and offline e3 buffered, each observer gets (true,e1), (true,e2),
     * (false,e3). Without immediate the buffers are kept.
     */
    override fun registerChannelObserver(observe: CallEventListener, immediate: Boolean) {
        synchronized(lock) {
            if (channelObservers.contains(observe)) {
                YFLog.debug(TAG, "registerChannelNtf observe exist")
            } else {
                channelObservers.add(observe)
                if (immediate) {
                    for (online in onlineEvents) {
                        channelObservers.forEach {
                            it.onChannelNotification(true, online)
                        }
                    }
                    onlineEvents.clear()

                    for (offline in offlineEvents) {
                        channelObservers.forEach {
                            it.onChannelNotification(false, offline)
                        }
                    }
                    offlineEvents.clear()
                }
            }
        }
    }

    /**
     * Removes every entry equal to observe under the same lock that dispatchEvent holds.
     */
    override fun unregisterSignallingEventObserve(observe: CallEventListener) {
        synchronized(lock) {
            channelObservers.removeAll { it == observe }
        }
    }

    /**
     * The online and offline buffers are left untouched; with the list empty, later signalling
     * events are buffered again until an observer registers.
     */
    override fun clearChannelObservers() {
        synchronized(lock) {
            channelObservers.clear()
        }
    }

    /**
     * The revoke observer is attached on every call, before any credential check. The method
     * returns with no login when the IM id or token is missing, or when ImLoginInfo is already
     * stored.
     */
    override fun tryLogin() {
        registerRevokeObserver()
        val account = AccountModel.instance.userInfo
        val imId = account?.imAccId
        val imToken = account?.imToken
        // The token is printed raw only when it is null or empty; any real token is logged as ***.
        YFLog.info(TAG, "tryLogin imId=$imId, token=${if (imToken.isNullOrEmpty()) imToken else "***"}")
        if (imId.isNullOrEmpty() || imToken.isNullOrEmpty()) {
            return
        }
        val imLoginInfo = AccountModel.instance.imLoginInfo
        YFLog.info(TAG, "tryLogin imLoginInfo=$imLoginInfo")
        // A stored ImLoginInfo is written only by a past login success, and initNeteaseIm hands it
        // to NIMClient.init, so no manual login is issued.
        if (imLoginInfo != null) {
            return
        }
        YFLog.info(TAG, "Im doLogin $imId, ***")
        // The online-status observer is attached before login so the LOGINED status this login
        // produces reaches the loginPending check.
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(onlineStatusObserver, true)
        loginPending = true
        val info = LoginInfo.LoginInfoBuilder.loginInfoDefault(imId, imToken).withAppKey(AppConfig.getAppKey()).build()
        NIMClient.getService(AuthService::class.java).login(info).setCallback(object : RequestCallback<LoginInfo> {

            override fun onFailed(code: Int) {
                YFLog.info(TAG, "Im Login error $code")
                // Code 302 does not call onStop; every other failure code does.
                if (code != 302) {
                    listener?.onStop()
                }
            }

            // Stores an ImLoginInfo built from the current user's id and token, or null when there
            // is no user. The next tryLogin sees a stored value and skips login; onReset comes
            // separately, through onlineStatusObserver.
            override fun onSuccess(loginInfo: LoginInfo) {
                YFLog.info(TAG, "Im Login Success imId=${loginInfo.account}")
                val model = AccountModel.instance
                val user = model.userInfo
                val loginRsp = user?.let { ImLoginInfo(it.imAccId, it.imToken) }
                model.updateImLoginInfo(loginRsp)
            }

            override fun onException(exception: Throwable?) {
                listener?.onStop()
            }
        })
    }

    /**
     * Reached only from onlineStatusObserver, once for each pending login.
     */
    private fun onImLoginSuccess() {
        YFLog.info(TAG, "onImLoginSuccess")
        listener?.onReset()
    }

    /**
     * Setting loginPending again lets the next LOGINED after a new login call onReset. The stored
     * ImLoginInfo is not cleared here, and the online-status observer is detached after the logout
     * request.
     */
    override fun logout() {
        YFLog.info(TAG, "onLogout")
        loginPending = true
        NIMClient.getService(AuthService::class.java).logout()
        unregisterObservers()
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(onlineStatusObserver, false)
    }

    /**
     * Buffers for signalling events that arrive while channelObservers is empty; they are read and
     * changed only under lock.
     */
    private val onlineEvents: MutableList<ChannelCommonEvent> = ArrayList()
    private val offlineEvents: MutableList<ChannelCommonEvent> = ArrayList()

    /**
     * LOGINED calls onImLoginSuccess only while loginPending is true, so repeated LOGINED statuses
     * after reconnects do not reset the listener again. Both kick-out statuses call
     * listener.onStart, and all other statuses are only logged.
     */
    private val onlineStatusObserver = Observer<StatusCode> {
        YFLog.info(TAG, "observeOnlineStatus status=$it desc=${it?.desc}")
        it?.wontAutoLogin()
        when(it) {
            StatusCode.LOGINED -> {
                if (loginPending) {
                    loginPending = false
                    onImLoginSuccess()
                }
            }
            StatusCode.KICKOUT,
            StatusCode.KICK_BY_OTHER_CLIENT -> {
                listener?.onStart()
            }
            else -> {

            }
        }
    }

    /**
     * Online signalling events go through dispatchEvent with online = true.
     */
    private val onlineNotificationObserver = Observer<ChannelCommonEvent> { event ->
        YFLog.debug(TAG, "onlineEvent event=${event::class.java.name}, type=${event.eventType}, custom=${event.customInfo}")
        dispatchEvent(true, event)
    }

    /**
     * Runs under lock. With no observers, the event goes into the buffer chosen by the online flag
     * and is not delivered. Otherwise it is delivered at once, in list order, to every observer on
     * the calling thread while the lock is held.
     */
    private fun dispatchEvent(online: Boolean, event: ChannelCommonEvent) {
        synchronized(lock) {
            YFLog.debug(TAG, "onEvent size=${channelObservers.size}")
            if (channelObservers.size == 0) {
                if (online) { onlineEvents.add(event) }
                else { offlineEvents.add(event) }
                YFLog.debug(TAG, "onEvent 信令监听列表为0，online=${onlineEvents.size}, offline=$offlineEvents")
                return
            }
            channelObservers.forEach {
                it.onChannelNotification(online, event)
            }
        }
    }

    /**
     * Offline events come in a batch; each is dispatched on its own with online = false, in list
     * order, so buffered offline events keep that order.
     */
    private val offlineNotificationObserver = Observer<ArrayList<ChannelCommonEvent>> { list ->
        for (event in list) {
            val callId = event.channelBaseInfo.channelId
            YFLog.debug(TAG, "offlineObserver cid=$callId, type=${event.eventType}")
            dispatchEvent(false, event)
        }
    }

    /**
     * Passes the anchor's underlying message, direction, limit and asc order straight to the SDK.
     * A success gives the caller a non-null list, which is empty when the SDK returns null,
     * together with an empty string. A failure gives null and the code as text, so code n arrives
     * as onResult(null, n.toString()). An exception gives null and the exception message, or an
     * empty string.
     */
    fun queryMessageListEx(
        anchor: FLIMMessage,
        direction: QueryDirectionEnum,
        limit: Int,
        asc: Boolean,
        callback: MessageQueryCallback<List<FLIMMessage>, String>?
    ) {
        YFLog.info(TAG, "queryMessageListEx sessionId=${anchor.sessionId}")
        NIMClient.getService(MsgService::class.java).queryMessageListEx(anchor.nimMessage, direction, limit, asc)
            .setCallback(object : RequestCallback<List<IMMessage>> {

                override fun onSuccess(param: List<IMMessage>?) {
                    YFLog.info(TAG, "queryMessageListEx, sessionId=${anchor.sessionId}, success=${param?.size}")
                    val list = param?.map { FLIMMessage(it) } ?: emptyList()
                    callback?.onResult(list, "")
                }

                override fun onFailed(code: Int) {
                    YFLog.error(TAG, "queryMessageListEx, sessionId=${anchor.sessionId}, failed=$code")
                    callback?.onResult(null, code.toString())
                }

                override fun onException(exception: Throwable?) {
                    callback?.onResult(null, exception?.message ?: "")
                    YFLog.error(
                        TAG,
                        "queryMessageListEx, sessionId=${anchor.sessionId}, exception=${Log.getStackTraceString(exception)}"
                    )
                }
            })
    }

    /**
     * Every outcome sets the status, writes it back through updateMessageStatus, and only then
     * forwards to the caller's callback. With postEvent, MessageUpdateEvent is posted right after
     * the save is issued, without waiting for its result.
     */
    fun saveLocalMessage(message: FLIMMessage, isSync: Boolean, postEvent: Boolean, time: Long, callback: RequestCallback<Void>?) {
        MessageHelper.prepare(message)
        val f = object : RequestCallback<Void> {

            override fun onSuccess(param: Void?) {
                YFLog.debug(TAG, "sendLocalMessage onSuccess")
                MessageHelper.setStatus(message, EChatMsgStatus.Success)
                updateMessageStatus(message)
                callback?.onSuccess(param)
            }

            override fun onFailed(code: Int) {
                YFLog.debug(TAG, "sendLocalMessage onFailed code=$code")
                MessageHelper.setStatus(message, EChatMsgStatus.Fail)
                updateMessageStatus(message)
                callback?.onFailed(code)
            }

            override fun onException(e: Throwable?) {
                YFLog.debug(TAG, "sendLocalMessage onException e=$e")
                MessageHelper.setStatus(message, EChatMsgStatus.Fail)
                updateMessageStatus(message)
                callback?.onException(e)
            }
        }
        // The status is set to Success before saving, so the message handed to
        // saveMessageToLocalEx already carries it; only a failure or exception changes it to Fail.
        MessageHelper.setStatus(message, EChatMsgStatus.Success)
        NIMClient.getService(MsgService::class.java).saveMessageToLocalEx(message.nimMessage, isSync, time).setCallback(f)
        if (postEvent) {
            EventBus.getDefault().post(MessageUpdateEvent(message))
        }
    }

    /**
     * Sets the im_ext_json extra to an empty JSON object, prepares the message and sends it with
     * the resend flag. With postEvent, MessageUpdateEvent is posted right after the send is
     * issued, before its outcome is known; the callbacks later change the status.
     */
    fun sendMessage(message: FLIMMessage, resend: Boolean, postEvent: Boolean, callback: RequestCallback<Void>?) {
        MessageHelper.setExtra(message, "im_ext_json", "{}")
        MessageHelper.prepare(message)
        YFLog.info(
            TAG,
            "sendMessage uuid=${message.clientId}, content=${message.nimMessage.content}, time=${message.nimMessage.time}"
        )
        val f = object : RequestCallback<Void> {

            override fun onSuccess(param: Void?) {
                YFLog.info(TAG, "sendMessage onSuccess uuid=${message.clientId}, time=${message.nimMessage.time}")
                MessageHelper.setStatus(message, EChatMsgStatus.Success)
                updateMessageStatus(message)
                callback?.onSuccess(param)
            }

            // The caller's onFailed runs before the code-specific handling below.
            override fun onFailed(code: Int) {
                YFLog.error(TAG, "sendMessage onFailed code=$code, uuid=${message.clientId}")
                MessageHelper.setStatus(message, EChatMsgStatus.Fail)
                updateMessageStatus(message)
                callback?.onFailed(code)
                // code 20051: post the gift offline event and show its hint
                if (code == 20051) {
                    val giftOffline = GiftOfflineEvent()
                    EventBus.getDefault().post(giftOffline)
                    ToastUtils2.instance.showResource(R.string.gift_offline)
                }

            }

            override fun onException(e: Throwable?) {
                YFLog.error(TAG, "sendMessage uuid=${message.clientId}, onException=${e?.stackTrace}")
                MessageHelper.setStatus(message, EChatMsgStatus.Fail)
                updateMessageStatus(message)
                callback?.onException(e)
            }
        }
        NIMClient.getService(MsgService::class.java).sendMessage(message.nimMessage, resend).setCallback(f)
        if (postEvent) {
            EventBus.getDefault().post(MessageUpdateEvent(message))
        }
    }

    /**
     * Writes the wrapped message's current status back through the SDK; every send and save
     * outcome calls it before forwarding.
     */
    private fun updateMessageStatus(message: FLIMMessage) {
        NIMClient.getService(MsgService::class.java).updateIMMessageStatus(message.nimMessage)
    }

    /**
     * Writes the whole wrapped message back through updateIMMessage, not just its status.
     */
    fun updateMessage(message: FLIMMessage) {
        NIMClient.getService(MsgService::class.java).updateIMMessage(message.nimMessage)
    }

    /**
     * Sends a receipt for the given message in the session identified by imId.
     */
    fun sendMessageReceipt(imId: String, message: FLIMMessage) {
        NIMClient.getService(MsgService::class.java).sendMessageReceipt(imId, message.nimMessage)
    }

    /**
     * The contact is always deleted as a P2P session.
     */
    fun deleteRecentContact(imId: String) {
        YFLog.info(TAG, "deleteRecentContact2 $imId")
        NIMClient.getService(MsgService::class.java).deleteRecentContact2(imId, SessionTypeEnum.P2P)
    }

    /**
     * Every call deletes the wrapped message through deleteChattingHistory.
     */
    override fun deleteMessage(message: FLIMMessage, local: Boolean) {
        NIMClient.getService(MsgService::class.java).deleteChattingHistory(message.nimMessage);
    }

    /**
     * Passes null for the first two optional arguments, true, a fixed text and an empty string.
     * RequestCallbackWrapper sends every outcome to onResult, so the callback gets the original
     * message and the result code whether the revoke succeeds, fails or throws.
     */
    fun revokeMessage(chatMessage: FLIMMessage, callback: ((FLIMMessage, Int) -> Unit)?) {
        NIMClient.getService(MsgService::class.java)
            .revokeMessage(chatMessage.nimMessage, null, null, true, "对方撤回了一条消息", "")
            .setCallback(object : RequestCallbackWrapper<Void?>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    YFLog.debug(TAG, "revokeMessage code=$code, result=$result, err=${exception?.stackTrace}")
                    callback?.invoke(chatMessage, code)
                }
            })
    }

    /**
     * A null JSON result becomes an empty string in the notification. The outcome is only logged,
     * and the caller gets no result.
     */
    override fun sendCustomNotification(sessionId: String, fromImId: String, content: ImCustomNtfContent) {
        val json = JsonUtils.toJson(content)
        val notification = CustomNotificationFactory.build(sessionId, fromImId, json ?: "")
        NIMClient.getService(MsgService::class.java).sendCustomNotification(notification)
            .setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(param: Void?) {
                    YFLog.debug(TAG, "sendCustomMessage onSuccess")
                }

                override fun onFailed(code: Int) {
                    YFLog.info(TAG, "sendCustomMessage onFailed code=$code")
                }

                override fun onException(exception: Throwable?) {
                    YFLog.info(TAG, "sendCustomMessage onException e=${exception?.printStackTrace()}")
                }
            })

    }

    override fun init(app: Application) {
        initNeteaseIm(app)
    }

    /**
     * NIMClient.init gets a LoginInfo only when ImLoginInfo is stored and UserSession reports a
     * login, which lets the SDK log in by itself; otherwise it gets null. Outside the main process
     * only the SDK itself is set up. The main process also attaches the online-status observer,
     * turns SDK notifications off, registers the custom attachment parser, filters out messages
     * CustomAttachParser.isInvalid rejects, and registers the other observers.
     */
    private fun initNeteaseIm(application: Application) {
        val config = ImConfig.createSDKOptions(application, AppConfig.getAppKey())
        val loginInfo = AccountModel.instance.imLoginInfo
        YFLog.info(TAG, "initNeteaseIm $loginInfo")
        NIMClient.init(
            application,
            if (loginInfo != null && UserSession.INSTANCE.isLoggedIn()) LoginInfo(loginInfo.imId, loginInfo.imToken) else null,
            config
        )
        if (AppEnv.INSTANCE.isMainProcess()) {
            NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(onlineStatusObserver, true)
            ImInitHelper.init(application)
            NIMClient.toggleNotification(false)
            NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(CustomAttachParser())
            NIMClient.getService(MsgService::class.java).registerIMMessageFilter {
                CustomAttachParser.Companion().isInvalid(it)
            }
            registerObservers()
        }
    }

    /**
     * Called at the start of every tryLogin.
     */
    private fun registerRevokeObserver() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRevokeMessage(revokeMessageObserver, true)
    }

    /**
     * True only after the main-process init observer has reported true.
     */
    override fun isInitCompleted(): Boolean {
        return initCompleted
    }

    /**
     * 踢出其他端
     *
     */
    private fun kickOtherClient(client: OnlineClient) {
        // The result of the kick is only logged, so nothing else in this class reacts to success
        // or failure.
        NIMClient.getService(AuthService::class.java).kickOtherClient(client).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                YFLog.info(TAG, "踢出其他端成功")

            }

            override fun onFailed(code: Int) {
                YFLog.info(TAG, "踢出其他端失败，返回失败$code")
            }

            override fun onException(exception: Throwable?) {
                YFLog.info(TAG, "踢出其他端错误")
            }
        })
    }
}
