/*
 * Loads the user's recharge orders page by page and submits order complaints through
 * SettingRepositories. Each raw Result2 is published to a LiveData for the UI to observe. The page
 * counter is shared state: loadOrders requests the current page and each successful response
 * advances it, while reloadOrders resets it to 1 before requesting.
 */
package com.dalnedex.tt.me.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.mix.pojo.GetOrderList
import com.dalnedex.tt.appbase.service.repositories.setting.SettingRepositories
import kotlinx.coroutines.launch
import response.Result2

/**
 * 描述：工单VM
 */
class OrderVM : ViewModel() {
    private var hasMore = false
    private var page = 1
    private val pageSize = 5
    private val mSettingRepo by lazy { SettingRepositories() }
    val orderListLiveData = MutableLiveData<Result2<YFApiResponse<GetOrderList>>>()
    val complaintLiveData = MutableLiveData<Result2<YFApiResponse<Any>>>()

    companion object

    fun loadOrders(type: String = "wechat_pay") {
        this.getUserOrders(type, page)
    }
    /**
     * 获取用户充值订单
     */
    fun getUserOrders(type: String, page: Int) {
        viewModelScope.launch {
            val result = mSettingRepo.getUserRechargeOrder(type, page, pageSize)
            if (result is Result2.Success) {
                // Only a success advances the page, so after a failed request the next loadOrders
                // asks for the same page again.
                this@OrderVM.page++
                this@OrderVM.hasMore = result.data.data?.hasMore ?: false
            }
            orderListLiveData.value = result
        }
    }

    /**
     * Depends on the page counter alone: starting from 1, two successful loads bring page to 3,
     * and this then returns false.
     */
    fun canLoadMore(): Boolean = page <= 2
    /**
     * 订单投诉
     * @param tradeNo String?
     * @param phone String
     * @param content String
     * @param type String
     * @param attach String
     */
    fun orderComplaint(
        tradeNo: String?,
        phone: String,
        content: String,
        type: String,
        attach: String
    ) {
        viewModelScope.launch {
            val result = mSettingRepo.orderComplaint(tradeNo ?: "", phone, content, type, attach)
            complaintLiveData.value = result
        }
    }

    fun reloadOrders(type: String = "wechat_pay") {
        this.page = 1
        getUserOrders(type, this.page)
    }
}
