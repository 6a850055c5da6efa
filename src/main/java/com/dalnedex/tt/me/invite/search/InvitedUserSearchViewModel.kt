/*
 * Runs paged searches of invited users through InviteRepositories and publishes each response on
 * resultLiveData. Each call launches its own coroutine in viewModelScope without cancelling
 * earlier ones, so results are posted in the order they arrive.
 */
package com.dalnedex.tt.me.invite.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.setting.InviteRepositories
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteUserListResp
import kotlinx.coroutines.launch
import response.Result2

class InvitedUserSearchViewModel : ViewModel() {

    private val inviteRepo: InviteRepositories by lazy { InviteRepositories() }

    val resultLiveData = MutableLiveData<Result2<YFApiResponse<GetInviteUserListResp>>>()

    var page = 1
        private set

    companion object {

    }

    fun searchNextPage(content: String) {
        searchUserWithPage(keyword = content, page = page+1)
    }

    fun searchFirstPage(content: String) {
        searchUserWithPage(keyword = content, page = 1)
    }

    private fun searchUserWithPage(keyword: String, page: Int) {
        viewModelScope.launch {
            val response = inviteRepo.getInviteUserList(1, page, keyword)
            // Tags the response with its page so the observer can tell a fresh search from a next
            // page.
            response.value = page
            if (response.isSuccess) {
                // The page advances only on success, so searchNextPage after a failure repeats the
                // failed page.
                this@InvitedUserSearchViewModel.page = page
            }
            resultLiveData.value = response
        }
    }
}
