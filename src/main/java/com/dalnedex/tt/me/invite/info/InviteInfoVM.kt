/*
 * Loads three pieces of invite data (info, profile and earning detail), each into its own LiveData
 * of the repository's Result2, which InviteInfoActivity observes. Each getter launches a coroutine
 * in viewModelScope and assigns the result directly, so a later call replaces the earlier value.
 * The earning detail result is also stamped with the type that was requested.
 */
package com.dalnedex.tt.me.invite.info

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.setting.InviteRepositories
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteEarningDetailResp
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteInfoResp
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteProfileResp
import kotlinx.coroutines.launch
import response.Result2

class InviteInfoVM(application: Application) : AndroidViewModel(application) {
    private val inviteRepo: InviteRepositories by lazy { InviteRepositories() }
    val infoResult = MutableLiveData<Result2<YFApiResponse<GetInviteInfoResp>>>()
    val profileResult = MutableLiveData<Result2<YFApiResponse<GetInviteProfileResp>>>()
    val earningDetailResult = MutableLiveData<Result2<YFApiResponse<GetInviteEarningDetailResp>>>()

    /**
     * Requests for different types can overlap, and because each result carries its own type, the
     * observer binds the detail under the type that produced it.
     */
    fun getInviteEarningDetail(type: Int) {
        viewModelScope.launch {
            val res = inviteRepo.getInviteEarningDetail(type)
            // tag the result with the requested type so the observer knows which tab it belongs to
            res.value = type
            earningDetailResult.value = res
        }
    }

    fun getInviteInfo() {
        viewModelScope.launch {
            val res = inviteRepo.getInviteInfo()
            infoResult.value = res
        }
    }

    fun getInviteProfile() {
        viewModelScope.launch {
            val res = inviteRepo.getInviteProfile()
            profileResult.value = res
        }
    }

    companion object
}
