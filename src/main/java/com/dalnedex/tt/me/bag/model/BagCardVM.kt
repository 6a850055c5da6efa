/*
 * Loads paged card lists from SettingRepositories and publishes each result through result. The
 * lastId of the last successful page is kept so loadNextPage continues from it, while
 * loadFirstPage always starts from 0. Each result's value is overwritten with the lastId the
 * request used.
 */
package com.dalnedex.tt.me.bag.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import model.CardPage
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.setting.SettingRepositories
import kotlinx.coroutines.launch
import response.Result2

class BagCardVM: ViewModel() {
    companion object {}

    private val mSettingRepo: SettingRepositories by lazy {
        SettingRepositories()
    }
    private var lastId = 0
    private var hasNext: Boolean = false
    val result = MutableLiveData<Result2<YFApiResponse<CardPage>>>()

    private fun getDataList(type: Int, lastId: Int) {
        viewModelScope.launch {
            val rsp = mSettingRepo.getAssetCards(type, lastId)
            // The fragment reads this value to tell a first-page response (0) from a later page.
            rsp.value = lastId
            if(rsp is Result2.Success) {
                // Only a success moves the cursor, so a retry after a failure asks for the same
                // page. A missing page body resets it to 0.
                this@BagCardVM.lastId = rsp.data.data?.lastId ?: 0
                this@BagCardVM.hasNext = rsp.data.data?.hasMore ?: false
            }
            result.value = rsp
        }
    }

    fun loadFirstPage(type: Int) = getDataList(type, 0)

    fun loadNextPage(type: Int) = getDataList(type, this.lastId)
}
