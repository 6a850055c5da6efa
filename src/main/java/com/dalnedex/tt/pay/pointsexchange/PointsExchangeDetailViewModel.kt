/*
 * Drives the points exchange detail screen. It sends diamond-goods conversions and channel
 * withdrawals through HttpMaster, and checks whether the user may withdraw through
 * SettingRepositories. Each outcome is published as LiveData: goodsWithdrawState for conversions,
 * withdrawResult and withdrawError for withdrawals, and userAuth for the check. Failures of the
 * check also land in withdrawError. Both successful request paths then ask the pay service to
 * refresh the user's cash data, so balance observers elsewhere update. Results are written with
 * setValue, which LiveData only allows on the main thread.
 */
package com.dalnedex.tt.pay.pointsexchange

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.UserSession
import service.ServiceLocator
import account.AccountModel
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import callback.ResponseCallback
import cn.com.dalnedex.network.respon.HttpErrorRsp
import cn.com.dalnedex.network.respon.HttpResponse
import com.dalnedex.tt.appbase.service.repositories.setting.SettingRepositories
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.CheckUserAuthResp
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.pay.api.IPayApiService
import com.dalnedex.tt.pay.pointsexchange.pojo.PointsDiamondGoods
import com.dalnedex.tt.pay.pointsexchange.pojo.PointsGoods
import com.dalnedex.tt.pay.pointsexchange.pojo.PointsGoodsChannel
import com.dalnedex.tt.pay.pointsexchange.protocol.PointsWithdrawResp
import kotlinx.coroutines.launch
import points.PointsConvertRequest
import points.PointsWithdrawRequest
import response.Result2
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import result.ApiResult
import result.ResultFactory

class PointsExchangeDetailViewModel : ViewModel() {
    /**
     * Becomes true once onCleared runs and is never reset, so callers can tell a cleared instance
     * apart.
     */
    var isCleared = false
    /**
     * Built on first use, which is the first checkPointsWithdrawAuth call.
     */
    private val settingRepo by lazy {
        SettingRepositories()
    }
    /**
     * Success carries a null payload, because only the fact of success matters here. Failure
     * carries the server error, which may itself be null.
     */
    private val mutableGoodsWithdrawState = MutableLiveData<ApiResult<String?, HttpErrorRsp?>>()
    val goodsWithdrawState:LiveData<ApiResult<String?, HttpErrorRsp?>> = mutableGoodsWithdrawState

    fun withdrawDiamondGoods(goods: PointsDiamondGoods) {
        // The conversion is keyed only by the session uid and the diamond goods id.
        val request = PointsConvertRequest(UserSession.INSTANCE.uid, goods.id)
        HttpMaster.INSTANCE.request(request, object : ResponseCallback<Any>() {
            override fun onSuccess(from: DataFrom?, response: HttpResponse<Any>?, rsp: Any?) {
                mutableGoodsWithdrawState.value = ResultFactory.success(null, null)
                // The refresh is requested after success is posted. The safe call makes it a no-op
                // if no pay service is registered.
                ServiceLocator.get(IPayApiService::class.java)?.updateUserCashData()
            }

            override fun onFailure(from: DataFrom?, rsp: HttpErrorRsp?) {
                mutableGoodsWithdrawState.value = ResultFactory.failure(null, rsp)
                YFLog.debug("PointsExchangeViewModel", "withdrawGoods failed code:${rsp?.code} msg:${rsp?.message}")
            }
        })
    }

    private val mutableWithdrawResult = MutableLiveData<PointsWithdrawResp>()
    val withdrawResult: LiveData<PointsWithdrawResp> = mutableWithdrawResult
    /**
     * Shared by withdrawGoods failures and by both failure branches of checkPointsWithdrawAuth, so
     * this value alone does not say which call failed.
     */
    private val mutableWithdrawError = MutableLiveData<HttpErrorRsp?>()
    val withdrawError: LiveData<HttpErrorRsp?> = mutableWithdrawError
    fun withdrawWithChannel(activity:Activity,goods:PointsGoods,channel:PointsGoodsChannel) {
        // Only the "ali" channel sends the Alipay account from the cached user info; every other
        // channel sends an empty aliUid. If userInfo is null, no request is sent and no LiveData
        // changes.
        if (channel.channel == "ali") {
            AccountModel.instance.userInfo?.let {
                val aliUid = it.alipayAccount!!
                withdrawGoods(aliUid, goods, channel)
            }
        } else {
            withdrawGoods("", goods, channel)
        }
    }

    private fun withdrawGoods(aliUid:String, goods: PointsGoods, channel:PointsGoodsChannel) {
        YFLog.info("PointsExchangeViewModel", "withdrawGoods aliUid=$aliUid goods=${goods}")
        // The server receives uid, aliUid, goods id, channel name and channel id in this order.
        val request = PointsWithdrawRequest(UserSession.INSTANCE.uid, aliUid, goods.goodsId, channel.channel, channel.channelId)
        HttpMaster.INSTANCE.request(request, object : ResponseCallback<PointsWithdrawResp>() {
            override fun onSuccess(from: DataFrom?, response: HttpResponse<PointsWithdrawResp>?, rsp: PointsWithdrawResp) {
                YFLog.info("PointsExchangeViewModel", "withdrawGoods onSuccess rsp=${rsp}")
                mutableWithdrawResult.value = rsp
                ServiceLocator.get(IPayApiService::class.java)?.updateUserCashData()
            }

            override fun onFailure(from: DataFrom?, rsp: HttpErrorRsp?) {
                YFLog.info("PointsExchangeViewModel", "withdrawGoods failed error=${rsp}")
                mutableWithdrawError.value = rsp
            }
        })
    }

    fun checkPointsWithdrawAuth() {
        viewModelScope.launch {
            // Launched in viewModelScope, so the check is cancelled when this view model is
            // cleared.
            when (val result = settingRepo.checkUserAuth(2)) {
                is Result2.Failure<*> -> {
                    mutableWithdrawError.value = result.toHttpErrorRsp()
                }

                is Result2.Success<YFApiResponse<CheckUserAuthResp>> -> {
                    // A successful response without a data body posts null to withdrawError, so
                    // observers must treat null as a failure without details.
                    result.data.data?.let {
                        mutableUserAuth.value = it
                    } ?: run {
                        mutableWithdrawError.value = null
                    }
                }
            }
        }

    }

    /**
     * Property initializers run at construction, so this is ready before checkPointsWithdrawAuth
     * can write to it, even though it is declared below that method.
     */
    private val mutableUserAuth = MutableLiveData<CheckUserAuthResp>()
    val userAuth: LiveData<CheckUserAuthResp> = mutableUserAuth

    /**
     * Only sets the flag; nothing here cancels requests already handed to HttpMaster.
     */
    override fun onCleared() {
        isCleared = true
    }

    companion object
}
