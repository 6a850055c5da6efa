/*
 * Drives one chat screen with a single peer: it tracks the peer's IM id and uid, and it listens
 * for incoming messages, status changes, read receipts and custom notifications. setChatImId
 * starts a session. It stores the ids, resets the price-hint model and registers the NIM observers
 * and the notification listener. Every asynchronous result is checked against mImId or mUid, so
 * results for a session that is no longer current are dropped. Outgoing messages pass through
 * sendMessage, which shows them, sends them and writes back their status. History is loaded 20
 * messages at a time, and each page is scanned for unplayed gifts and for messages whose point
 * status needs a server lookup. exitChat or onCleared clear the ids and unregister the listeners.
 */
package com.dalnedex.tt.message.chat

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import result.ApiResult
import response.Result2
import chat.ChatMessageListener
import chat.CurrentUser
import app.chat.pricehint.ChatPriceHintModel
import utils.ServerClock
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgDirection
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgSessionType
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgStatus
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.appbase.biz.im.pojo.ImCustomNotification
import com.dalnedex.tt.appbase.biz.im.pojo.ImMsgPointStatus
import com.dalnedex.tt.appbase.biz.im.pojo.ImMsgStatus
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.db.user.ImUserInfo
import com.dalnedex.tt.appbase.service.repositories.setting.SettingRepositories
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.CheckUserAuthResp
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserPriceInfo
import com.dalnedex.tt.base.db.DataStorage
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.base.time.TimeUtils
import com.dalnedex.tt.message.R
import com.dalnedex.tt.mix.api.IMixApiService
import com.dalnedex.tt.mix.api.gift.IGiftApiService
import com.dalnedex.tt.user.api.IUserApiService
import app.protocol.ErrorCodes
import events.RevokeMessageEvent as MessageRevokeEvent
import event.UserStatusEvent
import app.gift.GiftStore
import giftprice.GiftPriceInfo
import org.greenrobot.eventbus.EventBus
import callback.HttpCallback
import pay.client.CallEventListeners as ImManager
import pay.client.IMMessageFactory as ImMessageBuilder
import pay.client.ImCustomListener as ImNotificationListener
import imext.getCallDuration
import imext.getCallId
import imext.getDirection
import imext.getGiftData
import imext.getGiftSenderImId
import imext.getRemoteExt
import imext.isGiftPlayed
import imext.prepareForSend
import imext.setSendStatus
import java.io.File
import java.util.Collections
import kotlinx.coroutines.launch
import imstatus.CnameStatusRequest as CallMsgPointStatusRequest
import imstatus.ServerIdStatusRequest as NormalMsgPointStatusRequest
import notification.ChatNotifier
import app.social.GetUserIntimacyResp as IntimacyResult
import app.social.BreakingIceWord as QuickBreakItem
import app.util2.ResourceUtils
import result.DataResult
import callback.RequestCallback2 as PairResultCallback
import callback.MessageQueryCallback as QueryCallback
import callback2.ResultCallback
import result.ResultFactory
import result.Triplet
import service.ServiceLocator
import settings.ChatSettings
import text.isNotBlankText
import toast.ToastUtils2 as ToastUtils
import userstatus.UserStatus
import video.VideoCompressor

/**
 * Results reach the screen in two ways: LiveData fields, and direct calls on chatListener for
 * changes to the message list.
 */
class ChatViewModel(application: Application) : AndroidViewModel(application) {

    companion object

    /** 聊天期间需要接收的自定义通知类型 */
    private val mNtfTypes = intArrayOf(1, 6, 9, 1108)
    /**
     * Each update method of this model returns a Triple of show flag, price and text, which
     * checkChatPriceTips turns into priceTips; the model is reset per session in setChatImId and
     * cleared in exitChat.
     */
    private val mChatPriceHintModel: ChatPriceHintModel by lazy { ChatPriceHintModel() }
    private val mSettingRepo: SettingRepositories by lazy { SettingRepositories() }
    private val mUserRepo: UserRepositories by lazy { UserRepositories() }

    /** 正在打招呼的对方imId */
    private val mSayHiImIds = ArrayList<String>()

    /**
     * Within this class loading is only ever posted false, from the video compression callbacks
     * and from a successful revoke.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /** 消息回执 */
    private val _msgReceipt = MutableLiveData<MessageReceipt>()
    val msgReceipt: LiveData<MessageReceipt> = _msgReceipt

    /** 亲密值及等级名称 */
    private val _intimacy = MutableLiveData<Triplet<Boolean, Float, String>>()
    /**
     * createTriplet gets true as its second argument when the value comes from a pushed
     * notification, and false when it comes from getIntimacy.
     */
    val intimacy: LiveData<Triplet<Boolean, Float, String>> = _intimacy

    private val _imMsgStatus = MutableLiveData<ImMsgStatus>()
    val imMsgStatus: LiveData<ImMsgStatus> = _imMsgStatus

    /**
     * Refreshed by checkCanUseCard, which also runs after every successful send through
     * updateMessageStatus.
     */
    val canUseCard = MutableLiveData<Boolean>()

    /** 当前聊天用户数据 */
    private val _userInfo = MutableLiveData<UserInfo>()
    val userInfo: LiveData<UserInfo> = _userInfo

    private val _giftList = MutableLiveData<List<GiftData>>()
    val giftList: LiveData<List<GiftData>> = _giftList

    /** 当前聊天用户的付费信息 */
    val userPriceInfo = MutableLiveData<UserPriceInfo>()

    /** 用户在线状态 */
    private val _userStatus = MutableLiveData<UserStatus>()
    val userStatus: LiveData<UserStatus> = _userStatus

    /**
     * A non-null state gives a success triplet; a missing type becomes 0 in both cases.
     */
    private val _collectResult = MutableLiveData<Triplet<Int?, Int, HttpErrorRsp?>>()
    val collectResult: LiveData<Triplet<Int?, Int, HttpErrorRsp?>> = _collectResult

    private val _errorRsp = MutableLiveData<HttpErrorRsp>()
    val errorRsp: LiveData<HttpErrorRsp> = _errorRsp

    /**
     * Filled by queryPrice; the result counts as success exactly when price data came back.
     */
    private val _giftSendInfo = MutableLiveData<DataResult<GiftPriceInfo, HttpErrorRsp>>()
    val giftSendInfo: LiveData<DataResult<GiftPriceInfo, HttpErrorRsp>> = _giftSendInfo

    /**
     * Set by getQuickBreaking with code 200 and the word list on success, or -10000 and the
     * converted error on failure.
     */
    val quickBreakingResult = MutableLiveData<DataResult<List<QuickBreakItem>, HttpErrorRsp>>()

    val userAuthResp = MutableLiveData<CheckUserAuthResp>()

    /** 编辑文本价格提示 */
    private val _priceTips = MutableLiveData<Pair<String, Float>>()
    val priceTips: LiveData<Pair<String, Float>> = _priceTips

    private val _redNum = MutableLiveData<Int>()
    val redNum: LiveData<Int> = _redNum

    /** 当前聊天的对方id */
    private var mImId: String = ""

    /**
     * Set by setChatImId and overwritten by getUserInfo; getUserPriceInfo and say_hi compare
     * against it to ignore responses for a user who is no longer open, and it is reset to 0 on
     * exit.
     */
    private var mUid = 0L

    /** 当前聊天的类型 */
    private var mSessionType = EChatMsgSessionType.P2P

    private var mRedId = -1L

    /** 是否正在检查用户认证 */
    private var mIsCheckingAuth = false

    /** 是否已监听Observer */
    private var mObserverInited = false

    /**
     * Receives adds, updates, history pages and point status; every call is null-safe, so events
     * are dropped while no listener is set, and onCleared nulls it.
     */
    var chatListener: ChatMessageListener? = null

    private val _isExamine = MutableLiveData<Boolean>()
    val isExamine: LiveData<Boolean> = _isExamine

    /** IM通知监听 */
    private val mImNtfListener = object : ImNotificationListener {
        // Handles custom notifications registered for mNtfTypes; only content types 1, 6 and 9
        // have a branch, and any other type just falls through to the timing log.
        override fun onImNotificationReceive(ntf: ImCustomNotification) {
            val start = System.currentTimeMillis()
            YFLog.debug("ChatViewModel", "onImNotificationReceive ntf=$ntf")
            // A notification for any other session is ignored entirely.
            if (ntf.sessionId != mImId) return
            // When parseContent returns null, nothing is published and only the timing log runs.
            val content = ntf.parseContent()
            if (content != null) {
                when (content.type) {
                    1 -> {
                        // The score is cached in CurrentUser before the LiveData update, so
                        // readers of the cache see the new value too.
                        CurrentUser.instance.setScore(mImId, content.intimacy)
                        _intimacy.setValue(ResultFactory.createTriplet(true, true, content.intimacy, content.intimacyLevel))
                    }
                    // The raw status list goes to the listener; matching it to messages happens in
                    // updateMsgPointStatus.
                    6 -> chatListener?.onPointStatusUpdate(content.msgPointStatusList)
                    9 -> {
                        // Without a clientId, findMessageByStatus could never match, so the status
                        // is dropped; this return leaves the whole method, skipping the duration
                        // log.
                        if (content.imMsgStatus?.clientId.isNullOrEmpty()) return
                        _imMsgStatus.setValue(content.imMsgStatus)
                    }
                }
            }
            YFLog.debug("ChatViewModel", "onCustomNotification duration=${System.currentTimeMillis() - start}")
        }
    }

    /** 单聊消息回执 */
    private val mMsgReceiptObserver = Observer<List<MessageReceipt>> { list ->
        if (list.isNullOrEmpty()) return@Observer
        // Each receipt for the current peer is published and its time is saved as the peer's
        // timestamp; receipts for other sessions in the batch are skipped.
        for (receipt in list) {
            if (TextUtils.equals(receipt.sessionId, mImId)) {
                _msgReceipt.setValue(receipt)
                // If a batch holds several receipts for this peer, the saved timestamp ends as the
                // time of the last one.
                CurrentUser.instance.setTimestamp(mImId, receipt.time)
            }
        }
    }

    /** 接收IM消息 */
    private val mMsgReceiveObserver = Observer<List<IMMessage>> { list ->
        YFLog.debug("ChatViewModel", "MsgReceiveObserver size=${list?.size}")
        // Only messages for the open session are wrapped; the rest of the batch is ignored.
        val messages = ArrayList<FLIMMessage>()
        list?.forEach { message ->
            if (message.sessionId == mImId) {
                messages.add(FLIMMessage(message))
            }
        }
        // A batch with no message for this session stops here, so onMessagesReceived is never
        // called with an empty list from this path.
        if (messages.isEmpty()) {
            YFLog.info("ChatViewModel", "MsgReceiveObserver sessionId is not equal")
            return@Observer
        }
        onMessagesReceived(messages)
    }

    /** IM消息的状态变化回调 */
    private val mMsgStatusObserver = Observer<IMMessage> { message ->
        YFLog.debug("ChatViewModel", "MsgStatusObserver status=${message?.status}")
        // Status changes for the open session update the row in place; others are only logged.
        if (message != null && message.sessionId == mImId) {
            chatListener?.onMessageUpdate(FLIMMessage(message))
            return@Observer
        }
        YFLog.info("ChatViewModel", "MsgStatusObserver sessionId not equal, sessionId=${message?.sessionId}, imId=$mImId")
    }

    /**
     * Looks up the peer by IM id and applies the result only if its imAccId still equals mImId, so
     * a reply that arrives after the session changed or ended is ignored.
     */
    fun getUserInfo(imId: String) {
        val callback = object : ResultCallback<UserInfo?> {
            override fun onResult(data: UserInfo?, rsp: HttpErrorRsp?) {
                // The server uid replaces the one given to setChatImId, and the price-hint model
                // is fed the fresh user data.
                if (data != null && mImId == data.imAccId) {
                    mUid = data.uid
                    _userInfo.setValue(data)
                    checkChatPriceTips(mChatPriceHintModel.updateUserInfo(data))
                }
            }
        }
        // If no IUserApiService is registered, no request is made and the callback never runs.
        ServiceLocator.get(IUserApiService::class.java)?.getUserByImId(imId, "chat", false, callback)
    }

    /** 获取亲密值 */
    fun getIntimacy(imId: String) {
        // Uses the last entry of the returned list; with no entry it publishes 0 and leaves the
        // CurrentUser score unchanged, and a missing level gives an empty title.
        val callback: (IntimacyResult?) -> Unit = { result ->
            val item = result?.intimacyList?.lastOrNull()
            var intimacy = 0.0f
            if (item != null) {
                intimacy = item.intimacy
                CurrentUser.instance.setScore(imId, item.intimacy)
            }
            _intimacy.setValue(ResultFactory.createTriplet(true, false, intimacy, result?.intimacyLevel?.title ?: ""))
        }
        // Queries by IM id only, passing an empty uid list.
        ServiceLocator.get(IUserApiService::class.java)?.getUserIntimacyList(emptyList(), Collections.singletonList(imId), 0, callback)
    }

    /**
     * Runs in viewModelScope, so clearing the ViewModel cancels it; failures are ignored without
     * any update.
     */
    fun getUserPriceInfo(uid: Long) {
        viewModelScope.launch {
            val result = mUserRepo.getUserPriceInfo(1, uid, "1,2,3")
            if (result is Result2.Success) {
                val data = result.data.data
                // Data for a uid that is no longer mUid is discarded, which guards against a slow
                // reply after switching chats.
                if (data != null && uid == mUid) {
                    userPriceInfo.setValue(data)
                    checkChatPriceTips(mChatPriceHintModel.updatePriceInfo(data.message))
                }
            }
        }
    }

    /**
     * Fetches the online status of the given uid; a null status is ignored, and any other status
     * is published to userStatus.
     */
    fun randomGift(uid: Long) {
        val callback = object : ResultCallback<UserStatus?> {
            override fun onResult(data: UserStatus?, rsp: HttpErrorRsp?) {
                if (data == null) return
                // The app-wide UserStatusEvent is posted only when the user is online or in a live
                // room, while userStatus is updated in every non-null case.
                if (data.isOnline() || data.isInLive()) {
                    EventBus.getDefault().post(UserStatusEvent(uid, data, 0))
                }
                _userStatus.setValue(data)
            }
        }
        ServiceLocator.get(IUserApiService::class.java)?.getUserStatus(uid, callback)
    }

    /**
     * Compresses the picked video and sends the output file; postValue is used for loading because
     * it can be called from any thread.
     */
    fun compressAndSendVideo(media: LocalMedia) {
        val callback = object : VideoCompressor.Callback {
            override fun onFailed() {
                // Compression failure shows a fixed toast and clears loading; nothing is sent.
                ToastUtils.instance.showText("\u89c6\u9891\u6587\u4ef6\u5904\u7406\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5")
                _loading.postValue(false)
            }

            override fun onSuccess(out: String, duration: Long, width: Int, height: Int) {
                // The send runs on a worker thread, so sendMessage and chatListener.onMessagesAdd
                // run there as well.
                YFTaskExecutor.instance.runOnWork {
                    val file = File(out)
                    sendVideoMessage(file, duration, width, height, file.name)
                }
                // Loading is cleared as soon as the send is scheduled, not when it finishes.
                _loading.postValue(false)
            }
        }
        VideoCompressor.compress(media.path, callback = callback)
    }

    /**
     * Must run before any send, because every message builder here targets mImId; calling it also
     * cancels the system notification for this session and registers the observers.
     */
    fun setChatImId(sessionId: String, uid: Long) {
        mImId = sessionId
        mUid = uid
        // The hint model is keyed to the session and stamped with server time rather than device
        // time.
        mChatPriceHintModel.resetForSession(sessionId, ServerClock.INSTANCE.getServerTime())
        YFLog.info("ChatViewModel", "setChatImId $sessionId")
        ChatNotifier.cancelNotification(sessionId)
        initObserver()
    }

    /** 倒序收集需要更新打点状态的消息 */
    fun fetchMsgPointStatus(list: List<FLIMMessage>) {
        // Messages are sorted into two buckets: call ids for one message type and server ids for
        // received messages.
        val serverIds = ArrayList<Long>()
        val callIds = ArrayList<String>()
        // Walks from the end of the list to the start. For [A in, B type 1002 with call id and
        // duration 30, C in], serverIds becomes [C, A] and callIds becomes [B's id].
        for (index in list.size - 1 downTo 0) {
            val message = list[index]
            if (message.isNeedUpdatePointStatus) {
                if (message.getFLMsgType() == 1002) {
                    val callId = message.getCallId()
                    // A call message is skipped when its id is empty or its duration is 0;
                    // non-call messages count only when received.
                    if (!callId.isNullOrEmpty() && message.getCallDuration() > 0L) {
                        callIds.add(callId)
                    }
                } else if (isReceivedMessage(message)) {
                    serverIds.add(message.serverId)
                }
            }
        }
        // Both helpers return at once on an empty list, so no request is made when nothing
        // qualifies.
        getNormalMsgPointStatus(serverIds)
        getCallMsgPointStatus(callIds)
    }

    /** 初始化IM消息监听 */
    fun initObserver() {
        // Registers the three NIM observers and the notification listener, and sets
        // mObserverInited so onCleared knows to unregister them.
        YFLog.info("ChatViewModel", "initObserver $mImId")
        mObserverInited = true
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(mMsgReceiveObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(mMsgStatusObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeMessageReceipt(mMsgReceiptObserver, true)
        ImManager.addListener(mNtfTypes, mImNtfListener)
    }

    fun isReceivedMessage(message: FLIMMessage): Boolean {
        return message.getDirection() == EChatMsgDirection.In
    }

    /** 拉取历史消息列表成功 */
    private fun onHistoryMessageListFetch(list: List<FLIMMessage>, direction: QueryDirectionEnum, needMarkRead: Boolean) {
        // The page size in queryMessageList is 20, so 19 results mean no more, while exactly 20
        // reports more even if the next page turns out empty.
        YFLog.info("ChatViewModel", "onHistoryMessageListFetch size:${list.size}, direction:$direction")
        val hasMore = list.size >= 20
        // Gift collection runs only for refresh loads, such as the one from getChatMsgList; older
        // pages loaded by scrolling skip it.
        if (needMarkRead) {
            collectUnreadGifts(list)
        }
        chatListener?.onHistoryLoad(list, hasMore)
        fetchMsgPointStatus(list)
    }

    /** 拉取历史消息列表失败 */
    private fun onListFetchFailed(errorCode: String) {
        YFLog.info("ChatViewModel", "onListFetchFailed code:$errorCode")
        ToastUtils.instance.showResource(R.string.chat_message_fetch_error)
    }

    /** 拉取历史消息列表 */
    fun queryMessageList(
        anchor: FLIMMessage,
        dir: QueryDirectionEnum,
        refresh: Boolean = false,
        updateRedData: Boolean = false
    ) {
        YFLog.info("ChatViewModel", "queryMessageList time=${anchor.time}, dir=$dir")
        val callback = object : QueryCallback<List<FLIMMessage>, String> {
            override fun onResult(list: List<FLIMMessage>?, error: String) {
                YFLog.info(
                    "ChatViewModel",
                    "queryMessageList callback=${list?.size}, sessionId=${anchor.sessionId}, $error"
                )
                // A reply for an anchor in another session is discarded.
                if (anchor.sessionId != mImId) return
                if (list != null) {
                    onHistoryMessageListFetch(list, dir, refresh)
                    if (updateRedData) {
                        checkChatPriceTips(mChatPriceHintModel.updateReplyState(list))
                    }
                } else {
                    onListFetchFailed(error)
                }
            }
        }
        // The limit of 20 must stay equal to the hasMore threshold in onHistoryMessageListFetch.
        ImManager.queryHistoryMessages(anchor, dir, 20, callback = callback)
    }

    /**
     * Returns false and does nothing when the message belongs to another session; otherwise it is
     * handled like a received message: added to the list and checked for gifts.
     */
    fun dequeue(message: FLIMMessage): Boolean {
        if (message.sessionId != mImId) return false
        onMessagesReceived(Collections.singletonList(message))
        return true
    }

    /** 取消IM监听 */
    fun unInitObserver() {
        NIMClient.getService(MsgServiceObserve::class.java).observeMessageReceipt(mMsgReceiptObserver, false)
        NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(mMsgStatusObserver, false)
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(mMsgReceiveObserver, false)
        ImManager.removeListener(mNtfTypes, mImNtfListener)
    }

    /**
     * The ids are cleared before unregistering, so callbacks still in flight fail their session
     * checks; mObserverInited stays true, so onCleared will unregister again.
     */
    fun exitChat() {
        mImId = ""
        mUid = 0L
        unInitObserver()
        mChatPriceHintModel.clear()
    }

    fun revokeMessage(chatMessage: FLIMMessage) {
        ImManager.revokeMessage(chatMessage) { message: FLIMMessage, code: Int ->
            YFLog.debug("ChatViewModel", "revokeMessage msg=$message, code=$code")
            // Codes 200 and 414 both count as success; any other code only publishes an error, and
            // loading is left as it is.
            if (200 != code && code != 414) {
                _errorRsp.setValue(HttpErrorRsp(ErrorCodes.ERROR_REQUEST_FAILED, ResourceUtils.getString(R.string.chat_revoke_failed_tips)))
            } else {
                // The local revoke tip is saved with the revoked message's time, so it appears at
                // that position in history; the event carries the server id.
                val tip = ImMessageBuilder.createRevokeTip(mImId, true)
                ImManager.saveLocalMessage(tip, time = message.time)
                EventBus.getDefault().post(MessageRevokeEvent(message.serverId, true))
                _loading.postValue(false)
            }
        }
    }

    fun checkCanUseCard(toUid: Long) {
        viewModelScope.launch {
            canUseCard.setValue(mUserRepo.userCanUseCard(0, toUid))
        }
    }

    fun sendAudioMessage(audio: File, duration: Long, map: Map<String, Any>? = null) {
        sendMessage(ImMessageBuilder.createAudioMessage(mImId, mSessionType, audio, duration, ext = map))
    }

    /** 信息部分价格提示 */
    private fun checkChatPriceTips(triple: Triple<Boolean, Float, String>) {
        // Only a Triple whose first value is true can produce a tip. The text is formatted through
        // the app config, and an empty or missing result publishes nothing. For example, (true,
        // 5.0, text) becomes priceTips = (formatted text, 5.0).
        if (triple.first) {
            val tips = ServiceLocator.get(IMixApiService::class.java)?.getAppConfig()?.formatChatPrice(triple.third)
            YFLog.debug("ChatViewModel", "checkChatPriceTips tips=$tips")
            // A missing IMixApiService or app config leaves tips null, which this check also
            // rejects.
            if (!tips.isNullOrEmpty()) {
                _priceTips.setValue(Pair(tips, triple.second))
            }
        }
    }

    fun checkIsExamine() {
        ServiceLocator.get(IMixApiService::class.java)?.isExamine(0L) { isExamine: Boolean? ->
            _isExamine.setValue(isExamine)
        }
    }

    /**
     * On success the gift is flagged as sent by self and published alone so the effect plays; on
     * failure giftList becomes null.
     */
    fun sendGiftMessage(gift: GiftData) {
        sendMessage(ImMessageBuilder.createGiftMessage(mImId, gift = gift), callback = { success ->
            if (success) {
                gift.setSendBySelf(true)
                _giftList.setValue(Collections.singletonList(gift))
            } else {
                _giftList.setValue(null)
            }
        })
    }

    /** 默认问候价格 */
    fun checkDefaultPriceTips() {
        // Asks the hint model for its current hint without feeding it new data.
        checkChatPriceTips(mChatPriceHintModel.computeHint())
    }

    fun sendImageMessage(imageFile: File, map: Map<String, Any>? = null) {
        sendMessage(ImMessageBuilder.createImageMessage(mImId, mSessionType, imageFile, ext = map))
    }

    /** 收集对方发来且未播放过的礼物 */
    fun collectUnreadGifts(list: List<FLIMMessage>) {
        // Gifts are collected in list order, and each one is published at most once.
        val gifts = ArrayList<GiftData>()
        for (message in list) {
            YFLog.error(
                "ChatViewModel",
                "msg ${message.clientId}, content=${message.nimMessage.content}, remote=${message.nimMessage.remoteExtension}, local=${message.nimMessage.localExtension}"
            )
            // Skips read messages, gifts whose sender is not the current peer, and every message
            // when gift effects are turned off in settings.
            if (message.hadRead || message.getGiftSenderImId() != mImId || ChatSettings.isGiftEffectOff()) {
                continue
            }
            val gift = message.getGiftData()
            // Messages without gift data, or whose gift was already played, are skipped.
            if (gift == null || message.isGiftPlayed()) {
                continue
            }
            // The gift is marked as played before it is published, so the same message will not
            // play again on a later page or receive.
            GiftStore.INSTANCE.markGiftPlayed(message, true)
            gifts.add(gift)
        }
        // When nothing qualifies, giftList keeps its previous value.
        if (gifts.isNotEmpty()) {
            _giftList.setValue(gifts)
        }
    }

    /** 当天已检查过则不再检查，返回是否正在检查 */
    fun checkUserAuth(): Boolean {
        // While a check is in flight, it reports true without starting another.
        if (mIsCheckingAuth) return true
        val lastCheckTime = DataStorage.INSTANCE.getLong(R.string.db_last_check_chat_user_auth, 0L)
        // A timestamp from today means the check already ran, so it returns false with no request.
        if (TimeUtils.isToday(lastCheckTime)) return false
        mIsCheckingAuth = true
        viewModelScope.launch {
            val result = mSettingRepo.checkUserAuth(1)
            var resp: CheckUserAuthResp? = null
            if (result is Result2.Success) {
                resp = result.data.data
            }
            if (resp != null) {
                // The day is recorded only on a non-null response, so a failed check can be
                // retried the same day.
                DataStorage.INSTANCE.put(R.string.db_last_check_chat_user_auth, System.currentTimeMillis())
            }
            mIsCheckingAuth = false
            userAuthResp.setValue(resp)
        }
        return true
    }

    /**
     * Order matters: the message is marked as replied, prepared, shown in the list and then sent.
     * A resend updates the existing row instead of adding a duplicate.
     */
    fun sendMessage(message: FLIMMessage, resend: Boolean = false, callback: ((Boolean) -> Unit)? = null) {
        mChatPriceHintModel.setReplied(true)
        message.prepareForSend()
        // Every one of the three send outcomes writes the final status back through
        // updateMessageStatus; the callback gets true only from onSuccess.
        if (resend) {
            chatListener?.onMessageUpdate(message)
        } else {
            chatListener?.onMessagesAdd(Collections.singletonList(message))
        }
        ImManager.sendMessage(message, resend, callback = object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                YFLog.debug("ChatViewModel", "sendMessage onSuccess")
                updateMessageStatus(message, EChatMsgStatus.Success)
                callback?.invoke(true)
            }

            override fun onException(exception: Throwable?) {
                YFLog.error("ChatViewModel", "sendMessage onException=$exception")
                updateMessageStatus(message, EChatMsgStatus.Fail)
                callback?.invoke(false)
            }

            override fun onFailed(code: Int) {
                YFLog.error("ChatViewModel", "sendMessage onFailed=$code")
                updateMessageStatus(message, EChatMsgStatus.Fail)
                callback?.invoke(false)
            }
        })
    }

    /**
     * Adds the messages to the list, then checks the same list for gifts to play.
     */
    private fun onMessagesReceived(list: List<FLIMMessage>?) {
        if (list.isNullOrEmpty()) return
        chatListener?.onMessagesAdd(list)
        for (message in list) {
            YFLog.error("ChatViewModel", "receive msg ext=${message.getRemoteExt()}")
        }
        collectUnreadGifts(list)
    }

    fun deleteMessage(message: FLIMMessage) {
        YFLog.debug("ChatViewModel", "deleteMessage")
        ImManager.deleteMessage(message)
    }

    fun sendReadReceipt(message: FLIMMessage) {
        ImManager.sendReceipt(mImId, message)
    }

    /**
     * Sends call ids for a point status lookup; an empty list makes no request, and a failure is
     * only logged.
     */
    fun getCallMsgPointStatus(list: List<String>) {
        YFLog.debug("ChatViewModel", "getCallMsgPointStatus ${list.size}")
        if (list.isEmpty()) return
        HttpMaster.INSTANCE.request(CallMsgPointStatusRequest(list), object : HttpCallback<List<ImMsgPointStatus>>() {
            override fun onSuccess(from: DataFrom, data: List<ImMsgPointStatus>?) {
                YFLog.debug("ChatViewModel", "getCallMsgPointStatus success:${data?.size}")
                if (!data.isNullOrEmpty()) {
                    chatListener?.onPointStatusUpdate(data)
                }
            }

            override fun onFailure(from: DataFrom, rsp: HttpErrorRsp?) {
                YFLog.info("ChatViewModel", "getCallMsgPointStatus failed code:$rsp")
            }
        })
    }

    fun sendTextMessage(msg: String, map: Map<String, Any>? = null) {
        sendMessage(ImMessageBuilder.createTextMessage(mImId, mSessionType, msg, map))
    }

    fun getRedNum(uid: Long) {
        val callback: (Int) -> Unit = { num ->
            _redNum.setValue(num)
        }
        ServiceLocator.get(IMixApiService::class.java)?.getRedNum(1, uid, callback)
    }

    /**
     * giftType and bigGiftNum are copied onto the returned price info, so the sender sees what was
     * requested; a null result is published as a failure with the error.
     */
    fun queryPrice(
        giftId: Long,
        imId: String,
        giftType: Int?,
        bigGiftNum: Long?,
        fromGiftPool: Boolean
    ) {
        val callback = object : ResultCallback<GiftPriceInfo?> {
            override fun onResult(data: GiftPriceInfo?, rsp: HttpErrorRsp?) {
                data?.setGiftType(giftType)
                data?.setBigGiftNum(bigGiftNum)
                _giftSendInfo.setValue(ResultFactory.create(data != null, data, rsp))
            }
        }
        ServiceLocator.get(IGiftApiService::class.java)?.getGiftPrice(2, giftId, imId, fromGiftPool, callback)
    }

    fun sendVideoMessage(videoFile: File, duration: Long, width: Int, height: Int, displayName: String) {
        YFLog.debug(
            "ChatViewModel",
            "sendVideoMessage: len=${videoFile.length()}, duration=$duration, width=$width, height=$height, name=$displayName, exists=${videoFile.exists()}, file=${videoFile.absolutePath}"
        )
        sendMessage(
            ImMessageBuilder.createVideoMessage(mImId, mSessionType, videoFile, duration, width, height, displayName)
        )
    }

    /** 以一天后的空消息为锚点拉取最新的消息 */
    fun getChatMsgList() {
        // Does nothing unless the IM client is logged in.
        val isLoggedIn = ImManager.isImLoggedIn()
        YFLog.info("ChatViewModel", "getChatMsgList $isLoggedIn")
        if (!isLoggedIn) return
        // The anchor is an empty message one day (86,400,000 ms) after server time, so QUERY_OLD
        // returns the newest 20 messages; for server time T the anchor is T + 86400000.
        val message = ImMessageBuilder.createEmptyMessage(mImId, mSessionType, ServerClock.INSTANCE.getServerTime() + 86400000)
        YFLog.info("ChatViewModel", "getChatMsgList emptyMSg time=${ServerClock.INSTANCE.getServerTime()}")
        queryMessageList(message, QueryDirectionEnum.QUERY_OLD, true, true)
    }

    fun updateImUserInfo(imUserInfo: ImUserInfo) {
        checkChatPriceTips(mChatPriceHintModel.updateImUserInfo(imUserInfo))
    }

    /**
     * Scans from the newest message and returns the first clientId match; a status of 2 also sets
     * that message to Fail and saves it.
     */
    fun findMessageByStatus(chatList: List<FLIMMessage>, msgStatus: ImMsgStatus): FLIMMessage? {
        for (index in chatList.size - 1 downTo 0) {
            val message = chatList[index]
            if (message.clientId == msgStatus.clientId) {
                if (msgStatus.status == 2) {
                    updateMessageStatus(message, EChatMsgStatus.Fail)
                }
                return message
            }
        }
        return null
    }

    /**
     * Only one request per imAccId can be pending; the id is removed as soon as any response
     * arrives.
     */
    fun say_hi(user: UserInfo) {
        /** 正在打招呼时重复点击 */
        if (mSayHiImIds.contains(user.imAccId)) {
            YFLog.info("ChatViewModel", "trySayHi isChecking=${user.imAccId}")
            ToastUtils.instance.showResource(R.string.chat_repeat_say_hi_warn)
            return
        }
        mSayHiImIds.add(user.imAccId)
        val callback = object : ResultCallback<Boolean> {
            override fun onResult(data: Boolean, rsp: HttpErrorRsp?) {
                mSayHiImIds.remove(user.imAccId)
                YFLog.info("ChatViewModel", "trySayHi resp originUid=${user.uid}, currUid=$mUid")
                // An error is shown only when the request failed and the same user is still open.
                if (!data && user.uid == mUid) {
                    _errorRsp.setValue(rsp)
                }
            }
        }
        ServiceLocator.get(IUserApiService::class.java)?.trySayHi(user.uid, user.imAccId, "chat", callback)
    }

    /**
     * Sets the status on the message, saves it through ImManager, and rechecks card use after each
     * success.
     */
    private fun updateMessageStatus(message: FLIMMessage, status: EChatMsgStatus) {
        message.setSendStatus(status)
        ImManager.updateMessage(message)
        if (status == EChatMsgStatus.Success) {
            checkCanUseCard(mUid)
        }
    }

    /** 按serverId或通话id匹配消息，更新打点状态 */
    fun updateMsgPointStatus(chatList: List<FLIMMessage>, pointStatusList: List<ImMsgPointStatus>) {
        // For each status, scans from the newest message and updates and caches only the first
        // match; statuses that match nothing are ignored.
        for (status in pointStatusList) {
            for (index in chatList.size - 1 downTo 0) {
                val message = chatList[index]
                val serverId = status.msgServerId
                // A serverId of null or 0 never matches by server id; the cname path matches a
                // call id, so a status with serverId 0 and cname "c1" updates the message whose
                // call id is "c1".
                val sameServerId = serverId != null && serverId != 0L && message.serverId == serverId
                if (sameServerId || (status.cname.isNotBlankText && message.getCallId() == status.cname)) {
                    CurrentUser.instance.savePointStatus(message, status)
                    message.updateMsgPointStatus(status)
                    break
                }
            }
        }
    }

    /**
     * Calls updateRelationship with true and publishes the outcome through collectResult.
     */
    fun checkCollect(userInfo: UserInfo) {
        val callback = object : PairResultCallback<Int?, Int?> {
            override fun onResult(state: Int?, type: Int?, rsp: HttpErrorRsp?) {
                if (state != null) {
                    _collectResult.setValue(ResultFactory.successTriplet(state, type ?: 0, rsp))
                } else {
                    _collectResult.setValue(ResultFactory.failTriplet(null, type ?: 0, rsp))
                }
            }
        }
        ServiceLocator.get(IUserApiService::class.java)?.updateRelationship(userInfo, true, callback)
    }

    /**
     * Drops the listener and clears the ids, then unregisters observers only if initObserver ever
     * ran.
     */
    override fun onCleared() {
        YFLog.info("ChatViewModel", "onCleared $mObserverInited")
        chatListener = null
        mImId = ""
        mUid = 0L
        if (!mObserverInited) return
        unInitObserver()
    }

    /**
     * Sends server ids for a point status lookup; an empty list makes no request, and results go
     * straight to chatListener.
     */
    fun getNormalMsgPointStatus(list: List<Long>) {
        YFLog.debug("ChatViewModel", "getNormalMsgPointStatus ${list.size}")
        if (list.isEmpty()) return
        HttpMaster.INSTANCE.request(NormalMsgPointStatusRequest(list), object : HttpCallback<List<ImMsgPointStatus>>() {
            override fun onSuccess(from: DataFrom, data: List<ImMsgPointStatus>?) {
                YFLog.debug("ChatViewModel", "getNormalMsgPointStatus success:${data?.size}")
                if (!data.isNullOrEmpty()) {
                    chatListener?.onPointStatusUpdate(data)
                }
            }

            override fun onFailure(from: DataFrom, rsp: HttpErrorRsp?) {
                YFLog.info("ChatViewModel", "getNormalMsgPointStatus failed code:$rsp")
            }
        })
    }

    /**
     * Launched in viewModelScope; both outcomes are written to quickBreakingResult.
     */
    fun getQuickBreaking() {
        viewModelScope.launch {
            when (val result = mUserRepo.getQuickWords()) {
                is Result2.Failure -> quickBreakingResult.setValue(DataResult(-10000, null, result.toHttpErrorRsp()))
                is Result2.Success -> quickBreakingResult.setValue(DataResult(200, result.data.data, null))
            }
        }
    }
}
