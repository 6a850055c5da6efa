/*
 * Holds the price-setting screen's state and sends each result through its own LiveData. Price
 * lists are cached per type after the first successful fetch, and the user's current prices are
 * kept in a local list that successful updates patch in place. All requests run in viewModelScope,
 * so results are posted on the main thread.
 */
package com.dalnedex.tt.me.pricesetting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.com.dalnedex.network.respon.HttpErrorRsp

import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.setting.SettingRepositories
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.UserPriceInfo
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.UserPriceInfoResp
import com.dalnedex.tt.base.log.YFLog

import result.ApiResult
import result.ResultFactory

import org.greenrobot.eventbus.EventBus

import kotlinx.coroutines.launch

import model.PriceClassItem

import event.VideoCallPriceEvent

import response.Result2

class PriceSettingViewModel : ViewModel() {
    companion object {
        private const val TAG = "PriceSettingViewModel"
    }

    private val settingRepo by lazy { SettingRepositories() }
    /**
     * Only successful, non-null responses are stored, so a failed type is fetched again on the
     * next request. The cache is never cleared while the ViewModel lives.
     */
    private val priceClassCache = HashMap<Int, List<PriceClassItem>>() //各类型价格列表的缓存

    private val userPriceInfos = ArrayList<UserPriceInfo>()  //记录用户当前各类型的价格设置
    internal val userPriceInfoLiveData = MutableLiveData<Result2<YFApiResponse<UserPriceInfoResp>>>()  //用户的价格配置
    internal val priceClassLiveData = MutableLiveData<Result2<YFApiResponse<List<PriceClassItem>>>>()  //获取某一种价格类型
    internal val updatePriceLiveData =  MutableLiveData<ApiResult<Int, PriceClassItem>>()
    internal val updateErrorLiveData = MutableLiveData<ApiResult<Int, HttpErrorRsp>>()

    /**
     * Searches a snapshot copy and returns the first matching type, or null before any load. The
     * copy shares its elements, so a returned entry shows later in-place price edits.
     */
    fun findUserPriceInfo(type: Int) = userPriceInfos.toList().find { it.type == type }

    fun getPriceClassInfo(type: Int) {
        YFLog.debug(TAG,"getPriceClassInfo type=$type")
        // A cache hit is posted at once, wrapped as a success and tagged with the type, so
        // observers see it exactly like a network reply.
        priceClassCache[type]?.let {
            YFLog.debug(TAG, "getPriceClassInfo from cache=$it")
            val cached = YFApiResponse(data = it).toSuccessResult()
            cached.setValue(type)
            priceClassLiveData.value = cached
            return
        }

        viewModelScope.launch {
            val rsp = settingRepo.getPriceClassInfo(type)
            // The type tag tells the observer which request this reply answers, since all types
            // share one LiveData.
            rsp.setValue(type)
            if (rsp is Result2.Success) {
                rsp.data.data?.let {
                    priceClassCache[type] = it
                }
            }

            priceClassLiveData.value = rsp
        }
    }

    fun getUserPriceInfo() {
        viewModelScope.launch {
            val rsp = settingRepo.getUserPriceInfo()
            userPriceInfoLiveData.value = rsp
            if (rsp is Result2.Success) {
                // The list is cleared on every success, so a success with null data leaves it
                // empty.
                userPriceInfos.clear()
                rsp.data.data?.let {
                    userPriceInfos.addAll(it.list)
                }
            }
        }
    }

    fun updateUserPrice(type: Int, item: PriceClassItem) {
        viewModelScope.launch {
            val rsp = settingRepo.updateUserPrice(item.id, type, item.price)
            if (rsp is Result2.Failure) {
                // The error is keyed with 0, not the type.
                updateErrorLiveData.value = ResultFactory.failure(0, rsp.toHttpErrorRsp())
            } else if (rsp is Result2.Success) {
                // An empty text keeps the old price. Because the copy shares its elements, this
                // edits the entry held in userPriceInfos.
                if (item.text.isNotEmpty()) {
                    userPriceInfos.toList().find { it.type == type }?.apply {
                        this.price = item.text
                    }
                }

                // 类型1的价格修改后发送通知
                if (1 == type) {
                    EventBus.getDefault().post(VideoCallPriceEvent())
                }

                // This is posted after the local edit and the event, so observers already see the
                // new price.
                updatePriceLiveData.value = ResultFactory.success(type, item)
            }
        }
    }

}
