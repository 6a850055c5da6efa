/*
 * A ViewModel for a paged video-show screen that loads pages over HTTP, requests gift lists, sends
 * gift and IM messages, greets users, starts calls and refreshes follow relations. Each
 * asynchronous callback writes into a private MutableLiveData, which is exposed read-only for the
 * UI to observe. The pageIndex field is shared by requestPage, nextPage and isFirstPage and
 * changes only when a page loads successfully. Gift messages go through sendMessage, which records
 * the message status before it notifies the caller.
 */
package com.example.video_show

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.call3.MessageHelper
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import response.PageResponse
import com.netease.nimlib.sdk.RequestCallback
import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData
import com.dalnedex.tt.appbase.biz.im.data.EChatMsgStatus
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.appbase.service.repositories.user.pojo.PriceInfo
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.call.api.ICallApiService
import com.dalnedex.tt.call.api.pojo.NewOrReplyCallData
import com.dalnedex.tt.mix.api.gift.IGiftApiService
import com.dalnedex.tt.user.api.IUserApiService
import request.PageRequest
import result.ApiResult
import callback.RequestCallback2
import response.Result2
import callback2.ResultCallback
import result.ResultFactory
import gift.GiftState
import callback.HttpCallback
import pay.client.CallEventListeners
import pay.client.IMMessageFactory
import kotlinx.coroutines.launch
import service.ServiceLocator

class VideoShowViewModel : ViewModel() {

  /**
   * Starts at 0 and is set only by a successful page response, so a failed load leaves it
   * unchanged; after page 3 succeeds and page 4 fails, nextPage asks for page 4 again.
   */
  private var pageIndex = 0

  private val userRepo by lazy { UserRepositories() }

  private val _pageResultLiveData: MutableLiveData<ApiResult<PageResponse, HttpErrorRsp>> = MutableLiveData()
  val pageResultLiveData: LiveData<ApiResult<PageResponse, HttpErrorRsp>>
    get() = _pageResultLiveData

  // 是否打招呼成功
  private val _greetResultLiveData: MutableLiveData<Result2<HttpErrorRsp>> = MutableLiveData()
  val greetResultLiveData: LiveData<Result2<HttpErrorRsp>>
    get() = _greetResultLiveData

  private val _giftListLiveData: MutableLiveData<List<GiftData>?> = MutableLiveData()
  val giftListLiveData: LiveData<List<GiftData>?>
    get() = _giftListLiveData

  private val _sendGiftResultLiveData: MutableLiveData<ApiResult<GiftState, HttpErrorRsp>> = MutableLiveData()
  val sendResultLiveData: LiveData<ApiResult<GiftState, HttpErrorRsp>>
    get() = _sendGiftResultLiveData

  /**
   * The callback keeps originPrice (as giftCount) and giftId so they can be attached to the
   * GiftState the service returns; if no IGiftApiService is registered, nothing is requested and
   * no result is posted.
   */
  fun sendGift(targetUid: Long, imId: String, originPrice: Int?, giftId: Long?, refresh: Boolean) {
    val callback = GiftSendCallbackImpl(
      giftCount = originPrice,
      giftId = giftId,
      model = this
    )

    val service = ServiceLocator.get<IGiftApiService>(IGiftApiService::class.java)
    service?.getGiftList(2, targetUid, imId, refresh, false, callback)
  }

  fun getPriceInfo(uid: Long, callback: (PriceInfo) -> Unit) {
    // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared; the
    // callback fires only for a Success that carries a non-null video price, and failures are
    // dropped without notice.
    viewModelScope.launch {
      val result = userRepo.getUserPriceInfo(2, uid, "1")
      if (result is Result2.Success) {
        val priceInfo = result.data?.data?.video
        if (priceInfo != null) {
          callback.invoke(priceInfo)
        }
      }
    }
  }

  fun requestPage(pageIndex: Int) {
    val request = PageRequest(pageIndex);
    HttpMaster.INSTANCE.request(request, object : HttpCallback<PageResponse>() {
      override fun onFailure(origin: DataFrom?, e: HttpErrorRsp?) {
        _pageResultLiveData.value = ResultFactory.result(null, e)
      }

      override fun onSuccess(origin: DataFrom?, rsp: PageResponse?) {
        // Qualified with the outer this because the parameter shadows the field; updating it only
        // here ties the stored index to the last page that actually arrived.
        this@VideoShowViewModel.pageIndex = pageIndex
        _pageResultLiveData.value = ResultFactory.result(rsp, null)
      }
    })
  }

  /**
   * 打招呼
   */
  fun greetUser(activity: Activity, user: UserInfo): Boolean {
    val listener = object : ResultCallback<Boolean> {
      override fun onResult(result: Boolean, error: HttpErrorRsp?) {
        _greetResultLiveData.value = ResultFactory.wrapFlag(result, error)
      }
    }

    val userApiService = ServiceLocator.get<IUserApiService>(IUserApiService::class.java)
    // Returns false when the user service is missing; otherwise it returns whatever checkCanGreet
    // returns, while the outcome itself arrives later through the listener.
    return userApiService?.checkCanGreet(activity, user.uid, user.imAccId, user, "profile", true, listener) ?: false
  }

  fun sendGiftMessage(gift: GiftData, imId: String) {
    val message = IMMessageFactory.createGiftMessage(imId, gift = gift)
    // On success the gift is flagged as sent by self and posted as a one-element list; on failure
    // null is posted, so observers can tell the two cases apart.
    val callback = object : Function1<Boolean, Unit> {
      override fun invoke(success: Boolean) {
        if (success) {
          gift.isSendBySelf = true
          _giftListLiveData.value = listOf(gift)
        } else {
          _giftListLiveData.value = null
        }
      }
    }
    sendMessage(message, false, callback)
  }

  fun sendMessage(message: FLIMMessage, isLocal: Boolean = false, callback: ((Boolean) -> Unit)? = null) {
    // All three outcomes update the message status before invoking the caller's callback; onFailed
    // and onException both map to Fail and false.
    CallEventListeners.sendMessage(
      message,
      isLocal,
      callback = object : RequestCallback<Void> {
        override fun onSuccess(param: Void?) {
          YFLog.debug("VideoShowViewModel", "sendMessage onSuccess")
          markMessageStatus(message, EChatMsgStatus.Success)
          callback?.invoke(true)
        }

        override fun onFailed(code: Int) {
          YFLog.error("VideoShowViewModel", "sendMessage onFailed=$code")
          markMessageStatus(message, EChatMsgStatus.Fail)
          callback?.invoke(false)
        }

        override fun onException(exception: Throwable?) {
          YFLog.error("VideoShowViewModel", "sendMessage onException=$exception")
          markMessageStatus(message, EChatMsgStatus.Fail)
          callback?.invoke(false)
        }

      }
    )
  }

  /**
   * 拨打通话
   */
  fun startCall(info: UserInfo?, activity: Activity) {
    // A null info still creates a call, with uid 0 and an empty IM id.
    val remoteUid = info?.uid ?: 0L
    val remoteImId = info?.imAccId ?: ""
    val data = NewOrReplyCallData("video_show", remoteUid, remoteImId, info, 0, 0, 0, true, false, null)
    val service = ServiceLocator.get<ICallApiService>(ICallApiService::class.java)
    service?.createCall(activity, data)
  }

  /**
   * 标记消息状态
   */
  fun markMessageStatus(
    message: FLIMMessage,
    messageStatus: EChatMsgStatus
  ) {
    // The status is written onto the message first, so the update that follows carries the new
    // status.
    MessageHelper.updateStatus(message, messageStatus)
    CallEventListeners.updateMessage(message)
  }

  fun isFirstPage(): Boolean {
    // True both before any page has loaded (0) and after the first page has loaded (1).
    return pageIndex == 1 || pageIndex == 0
  }

  fun refreshRelation(userInfo: UserInfo) {
    val callback = object : RequestCallback2<Int?, Int> {

      override fun onResult(param: Int?, followerCount: Int, error: HttpErrorRsp?) {
        // The relationship is changed only when a value arrives; followerCount and error are
        // ignored.
        if (param != null) {
          userInfo.updateRelationship(param)
        }
      }
    }
    val service = ServiceLocator.get<IUserApiService>(IUserApiService::class.java)
    service?.updateRelationship(userInfo, true, callback)
  }

  fun loadFirstPage() {
    requestPage(1)
  }

  fun nextPage() {
    // From the initial state this requests page 1, because pageIndex is 0.
    requestPage(pageIndex + 1)
  }

  private class GiftSendCallbackImpl(
    private val giftCount: Int?,
    private val giftId: Long?,
    private val model: VideoShowViewModel
  ) : ResultCallback<GiftState> {
    /**
     * The cached values are set only on a non-null state; a null result posts an unsuccessful
     * result that carries the error.
     */
    override fun onResult(result: GiftState?, error: HttpErrorRsp?) {
      result?.setCachedInt(giftCount)
      result?.setCachedLong(giftId)
      model._sendGiftResultLiveData.value = ResultFactory.create(result != null, result, error)
    }
  }

  companion object
}
