/*
 * Decides whether the current user may greet another user, picks a greeting and sends it as chat
 * messages, and keeps track of who has already been greeted. checkAndSayHi asks the server first,
 * then greetUser gets a greeting from fetchRandomGreet and hands it to sayHiInBackground. A
 * greeting comes from a per-user cache, then the accost-list request, then the server greet list,
 * then a built-in default string. hadSayHiMap is shared by the background path and serverSayHi so
 * neither greets the same uid twice, and onLogout resets it along with the greeting cache.
 */
package com.dalnedex.tt.user.service

import app.account.UserSession
import app.activity.ActivityTracker
import callback.HttpCallback
import callback.ResponseCallback as HttpResponseCallback
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import cn.com.dalnedex.network.respon.HttpResponse
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgSessionType
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.appbase.biz.user.pojo.SayHiData
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostItemData
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.appbase.service.repositories.user.pojo.BatchGreetResp
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetAllAccostResp
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.api.IMeApiService
import com.dalnedex.tt.pay.api.IPayApiService
import com.dalnedex.tt.user.R
import app.protocol.ErrorCodes
import event.GreetSendEvent
import greet.BatchGreetRequest
import pay.client.CallEventListeners
import pay.client.IMMessageFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import callback2.ResultCallback
import service.ServiceLocator
import app.call3.MessageHelper
import app.user.request.AccostListRequest
import app.user.request.UserProfileRequest
import app.util2.ResourceUtils
import response.Result2
import app.social.CheckCanSayHiResp
import text.isNotBlankText
import app.util.MapUtils
import java.io.File
import java.util.Collections

/**
 * 自我打招呼相关业务
 */
class SayHiModel {

    /**
     * Time in ms when accostCache was last filled; isGreetCacheValid measures against it and
     * onLogout sets it back to 0, which makes the cache count as stale.
     */
    private var lastGreetTime = 0L
    /**
     * Uids already greeted in this session; a uid with no entry counts as not greeted.
     */
    private val hadSayHiMap = mutableMapOf<Long, Boolean>()
    /**
     * Contents of the server greet list, kept after the first successful load and not cleared by
     * onLogout.
     */
    private val serverGreets = mutableListOf<String>()
    /**
     * Accost-list responses keyed by the logged-in uid, but all keys share the one lastGreetTime.
     */
    private val accostCache = mutableMapOf<Long, GetAllAccostResp>()

    private val userRepo by lazy { UserRepositories() }
    /**
     * Coroutines run on the main thread, and SupervisorJob keeps one failed load from cancelling
     * the others.
     */
    private val mainScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    fun checkCanGreet(
        uid: Long,
        callback: ResultCallback<HttpResponse<CheckCanSayHiResp>>?
    ) {
        YFLog.debug(TAG, "checkCanGreet uid=$uid")
        val request = UserProfileRequest(uid)
        HttpMaster.INSTANCE.request(
            request,
            object : HttpResponseCallback<CheckCanSayHiResp>() {
                override fun onFailure(from: DataFrom, rsp: HttpErrorRsp) {
                    YFLog.info(TAG, "checkCanGreet failed $rsp")
                    // A null response together with the error is how checkAndSayHi tells that the
                    // check failed.
                    callback?.onResult(null, rsp)
                }

                override fun onSuccess(
                    from: DataFrom,
                    response: HttpResponse<CheckCanSayHiResp>,
                    data: CheckCanSayHiResp?
                ) {
                    YFLog.debug(TAG, "checkCanGreet success resp=$data")
                    callback?.onResult(response, null)
                }
            }
        )
    }

    fun checkAndSayHi(
        uid: Long,
        imId: String,
        from: String,
        callback: ResultCallback<Boolean>?
    ) {
        // The greeting goes out only if the server check allows it, and every branch reports false
        // with an error unless greeting starts.
        checkCanGreet(uid, object : ResultCallback<HttpResponse<CheckCanSayHiResp>> {
            override fun onResult(
                response: HttpResponse<CheckCanSayHiResp>?,
                err: HttpErrorRsp?
            ) {
                YFLog.debug(TAG, "checkCanGreet resp data=${response?.data}, err=$err")
                if (response == null) {
                    callback?.onResult(false, err)
                    return
                }

                // A null data or canSayHi value goes to the else branch and is refused like any
                // unknown code.
                when (response.data?.canSayHi) {
                    CAN_SAY_HI_NEED_RECHARGE -> {
                        // The purchase dialog opens only if some activity is on top, but the
                        // caller is told false with a forbidden code and the server message either
                        // way.
                        val activity = ActivityTracker.instance.topActivity
                        if (activity != null) {
                            ServiceLocator.get(IPayApiService::class.java)?.showCoinsPurchaseDialog(activity, from, imId, "")
                        }
                        callback?.onResult(
                            false,
                            HttpErrorRsp(ErrorCodes.HTTP_CODE_FORBIDDEN, response.msg)
                        )
                    }

                    CAN_SAY_HI_YES -> {
                        greetUser(uid, imId, callback)
                    }
                    else -> {
                        callback?.onResult(
                            false,
                            HttpErrorRsp(ErrorCodes.HTTP_CODE_FORBIDDEN, response.msg)
                        )
                    }
                }
            }
        })
    }

    /**
     * Reports true as soon as a greeting has been chosen, before any message is sent, because the
     * sending in sayHiInBackground only logs its results.
     */
    private fun greetUser(
        uid: Long,
        imId: String,
        callback: ResultCallback<Boolean>?
    ) {
        fetchRandomGreet(object : ResultCallback<SayHiData> {
            override fun onResult(data: SayHiData?, err: HttpErrorRsp?) {
                if (data == null) {
                    callback?.onResult(false, err)
                } else {
                    callback?.onResult(true)
                    sayHiInBackground(uid, imId, data)
                }
            }
        })
    }

    fun fetchRandomGreet(callback: ResultCallback<SayHiData>?) {

        // The cached response is used only when it belongs to the current uid and was stored less
        // than five minutes ago.
        val cachedAccost = accostCache.get(UserSession.INSTANCE.uid)
            ?.takeIf { isGreetCacheValid() }
        if (cachedAccost != null) {
            YFLog.debug(TAG, "getRandomGreet from cache $cachedAccost")
            deliverRemoteGreet(callback, cachedAccost)
            return
        }

        val request = AccostListRequest()
        HttpMaster.INSTANCE.request(
            request,
            object : HttpCallback<GetAllAccostResp>() {
                override fun onFailure(from: DataFrom, rsp: HttpErrorRsp) {
                    YFLog.info(TAG, "getRandomGreet onFail $rsp")
                    callback?.onResult(null, rsp)
                }

                override fun onSuccess(from: DataFrom, resp: GetAllAccostResp?) {
                    YFLog.debug(TAG, "getRandomGreet onSuccess rsp=$resp")
                    // An empty or all-empty accost list is not cached; the server greet list is
                    // tried instead, so the next call requests the accost list again.
                    if (resp == null || resp.isAllEmpty) {
                        loadServerGreet(callback)
                    } else {
                        accostCache[UserSession.INSTANCE.uid] = resp
                        // The timestamp is set only here, so a cache hit never extends the five
                        // minutes.
                        lastGreetTime = System.currentTimeMillis()
                        deliverRemoteGreet(callback, resp)
                    }
                }
            }
        )
    }

    private fun loadServerGreet(callback: ResultCallback<SayHiData>?) {
        YFLog.debug(TAG, "getServerConfigureSayHiData")
        // Once a server greet list has been loaded, it is never requested again until the model is
        // recreated.
        if (serverGreets.isNotEmpty()) {
            deliverRandomGreet(callback, serverGreets)
            return
        }
        mainScope.launch {
            when (val result = userRepo.getUserSayHiList()) {
                is Result2.Failure -> {
                    YFLog.debug(TAG, "getServerConfigureSayHiData failed=${result.toHttpErrorRsp()}")
                    // A failed load still answers with a greeting: the empty list makes
                    // deliverRandomGreet use the default string.
                    deliverRandomGreet(callback, mutableListOf())
                }
                is Result2.Success -> {
                    val resp = result.data
                    YFLog.debug(TAG, "getServerConfigureSayHiData success resp=${resp.data}")
                    // Replaces the old contents, and items without a list become an empty list,
                    // which later yields the default string.
                    serverGreets.clear()
                    serverGreets.addAll(resp.data?.list?.map { it.content } ?: listOf())
                    deliverRandomGreet(callback, serverGreets)
                }
            }
        }
    }


    /**
     * 检查是否打过招呼
     */
    fun hadSayHi(remoteUid: Long): Boolean {
        // Unknown uids give false, so callers never see a null.
        val hadSayHi = MapUtils.getOrDefault(hadSayHiMap, remoteUid, false)
        YFLog.debug(TAG, "hadSayHi uid=$remoteUid, hadSayHi=$hadSayHi")
        return hadSayHi
    }

    /**
     * Valid while less than 300000 ms have passed since lastGreetTime; e.g. stored at t=1000 it
     * holds until t=300999, and after onLogout (lastGreetTime 0) it is stale at once.
     */
    fun isGreetCacheValid() = CACHE_STRAT_TIME > System.currentTimeMillis() - lastGreetTime


    /**
     * Only per-session greeting state is reset; serverGreets is kept.
     */
    fun onLogout() {
        YFLog.debug(TAG, "onLogout")
        hadSayHiMap.clear()
        accostCache.clear()
        lastGreetTime = 0L
    }

    /**
     * 后台打招呼
     *
     * @param remoteUid 被打招呼人的uid
     * @param remoteImId 被打招呼人的im id
     */
    fun sayHiInBackground(remoteUid: Long, remoteImId: String, sayHiData: SayHiData) {
        val hadSayHi = hadSayHi(remoteUid)

        YFLog.debug(
            TAG,
            "sayHiBackground remoteUid=$remoteUid, hadSayHi=$hadSayHi"
        )
        if (hadSayHi) {
            return
        }

        // The uid is marked before any message is built, so a second call is skipped even if every
        // send below fails.
        markHadSayHi(remoteUid)
        val remoteExtension = mutableMapOf<String, Any>()
        // The same extension map, greet=1, is attached to the text, audio and image messages.
        remoteExtension[SYS_EXTENSION_GREET_KEY] = SYS_EXTENSION_GREET_VALUE
        val textData = sayHiData.first
        if (textData != null && textData.content.isNotBlankText) {
            sendGreetMessage(
                IMMessageFactory.createTextMessage(
                    remoteImId,
                    EChatMsgSessionType.P2P,
                    textData.content,
                    remoteExtension
                )
            )
        }

        // The audio greeting is sent only with a positive duration and a local file path from
        // loadGreetingFilePath; the content is passed as the key for that load.
        sayHiData.third?.run {
            if (this.duration <= 0) {
                YFLog.error(TAG, "voice greeting duration invalid $this")
                return@run
            }
            val imService = ServiceLocator.get(IMeApiService::class.java)
            imService?.loadGreetingFilePath(this.content) {
                if (it == null) {
                    YFLog.error(TAG, "load voice greeting file failed $this")
                    return@loadGreetingFilePath
                }
                val audioMessage = IMMessageFactory.createAudioMessage(
                    remoteImId,
                    EChatMsgSessionType.P2P,
                    File(it),
                    this.duration.toLong(),
                    ext = remoteExtension
                )
                (audioMessage.nimMessage.attachment as AudioAttachment).url = this.content
                sendGreetMessage(audioMessage)
            }
        }

        sayHiData.second?.run {
            // An image with zero or negative width or height is skipped, so that message is not
            // sent.
            if (this.imageWidth <= 0 || this.imageHeight <= 0) {
                YFLog.error(TAG, "image greeting width or height invalid $this")
                return@run
            }
            val imService = ServiceLocator.get(IMeApiService::class.java)
            imService?.loadGreetingFilePath(this.content) {
                if (it == null) {
                    YFLog.error(TAG, "load image greeting file failed $this")
                    return@loadGreetingFilePath
                }
                val imageMessage = IMMessageFactory.createImageMessage(
                    remoteImId,
                    EChatMsgSessionType.P2P,
                    File(it),
                    ext = remoteExtension
                )
                (imageMessage.nimMessage.attachment as ImageAttachment).url = this.content
                sendGreetMessage(imageMessage)
            }
        }

        // Posted in every case that gets past the hadSayHi check, even when no message was sent.
        org.greenrobot.eventbus.EventBus.getDefault()
            .post(
                GreetSendEvent(Collections.singletonList(remoteUid), sayHiData.enabled)
            )

    }


    /**
     * 打招呼
     */
    fun serverSayHi(
        uidList: List<Long>,
        isBatch: Int,
        postEvent: Boolean,
        callback: ResultCallback<Boolean>?
    ) {
        YFLog.info(TAG, "serverSayHi uidList=$uidList, isBatch=$isBatch")

        // For a single non-batch uid that is already greeted, no request is made and success is
        // reported, with the event posted if postEvent is set.
        if (isBatch == 0 && uidList.size == 1 && MapUtils.getOrDefault(hadSayHiMap, uidList.first(), false)) {
            YFLog.info(TAG, "serverSayHi uid=${uidList.first()} had say hi")
            if (postEvent) {
                // 通知招呼已发送
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(GreetSendEvent(uidList))
            }
            callback?.onSuccess(true)
            return
        }

        val request = BatchGreetRequest(uidList, isBatch)
        HttpMaster.INSTANCE.request(
            request,
            object : HttpCallback<BatchGreetResp>() {
                override fun onFailure(from: DataFrom, rsp: HttpErrorRsp) {
                    YFLog.info(TAG, "serverSayHi onFail=$rsp")
                    callback?.onResult(false, rsp)
                }

                override fun onSuccess(from: DataFrom, resp: BatchGreetResp?) {
                    YFLog.info(TAG, "serverSayHi onSuccess=$resp")
                    // The callback runs before the uids are marked, so hadSayHi called inside it
                    // still gives false for them.
                    callback?.onSuccess(true)
                    uidList.forEach {
                        hadSayHiMap[it] = true
                    }
                    if (postEvent) {
                        // 通知招呼已发送
                        org.greenrobot.eventbus.EventBus.getDefault()
                            .post(GreetSendEvent(uidList, resp?.isEmpty == 1))
                    }
                }
            }
        )
    }

    /**
     * 发送打招呼消息
     *
     * @param message 打招呼消息
     */
    private fun sendGreetMessage(message: FLIMMessage) {
        YFLog.debug(TAG, "sendMessage content=${message.clientId}")
        // The message is saved locally before sending, so it is stored even if sending later
        // fails; send results are only logged.
        MessageHelper.saveMessage(message)
        CallEventListeners.sendMessage(message, false, object : RequestCallback<Void> {
            override fun onSuccess(result: Void?) {
                YFLog.debug(TAG, "sendMessage onSuccess=${message.clientId}")
            }

            override fun onException(exception: Throwable?) {
                YFLog.error(TAG, "sendMessage onException=$exception")
            }

            override fun onFailed(code: Int) {
                YFLog.error(TAG, "sendMessage onFailed=$code")
            }
        })
    }

    /**
     * 标记已经发送打招呼
     */
    fun markHadSayHi(remoteUid: Long) {
        YFLog.debug(TAG, "setHadSayHi uid=$remoteUid")
        // Public so that paths other than sayHiInBackground can record a greeting too.
        hadSayHiMap[remoteUid] = true
    }

    companion object {
        private const val TAG = "SayHiModel"

        /**
         * 缓存时间，5分钟
         */
        private const val CACHE_STRAT_TIME: Long = 300000

        /**
         * 不能打招呼，需要充值
         */
        private const val CAN_SAY_HI_NEED_RECHARGE = "R"

        /**
         * 可以打招呼
         */
        private const val CAN_SAY_HI_YES = "Y"

        private const val SYS_EXTENSION_GREET_KEY = "greet"
        private const val SYS_EXTENSION_GREET_VALUE = 1

        /**
         * Passes the response's random text, image and audio items in that order, with false as
         * the fourth argument.
         */
        private fun deliverRemoteGreet(callback: ResultCallback<SayHiData>?, resp: GetAllAccostResp) {
            callback?.onResult(SayHiData(resp.randomText, resp.randomImg, resp.randomAudio, false))
        }

        private fun deliverRandomGreet(
            callback: ResultCallback<SayHiData>?,
            list: List<String>
        ) {
            // If the list is empty the default string resource is used, otherwise one entry picked
            // at random; e.g. ["a","b"] gives "a" or "b". Only text is set, and true is passed as
            // the fourth argument.
            val accostItemData = AccostItemData(
                0L,
                1,
                content = if (list.isEmpty()) ResourceUtils.getString(R.string.default_say_hi) else list.random()
            )
            callback?.onResult(SayHiData(accostItemData, null, null, true))
        }
    }
}
