/*
 * Fetches an invite download link for a given day and publishes it as an ApiResult on LiveData.
 * Each call launches a coroutine in viewModelScope and turns the repository's Result2 into a
 * success holding the response's inner data or a failure holding the HTTP error.
 */
package com.dalnedex.tt.me.invite.download

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.service.repositories.setting.InviteRepositories
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetDownloadLinkResp
import kotlinx.coroutines.launch
import response.Result2
import result.ApiResult
import result.ResultFactory

class InviteInfoDownloadVM : ViewModel() {
    private val inviteRepo: InviteRepositories by lazy { InviteRepositories() }
    val downloadLinkResult = MutableLiveData<ApiResult<GetDownloadLinkResp, HttpErrorRsp>>()

    fun getDownloadLink(day: String) {
        viewModelScope.launch {
            val res = inviteRepo.getInviteInfoDownload(day)
            when(res) {
                is Result2.Failure -> {
                    // Setting value directly works because viewModelScope runs on the main
                    // dispatcher.
                    downloadLinkResult.value = ResultFactory.failure(null, res.toHttpErrorRsp())
                }
                is Result2.Success -> {
                    downloadLinkResult.value = ResultFactory.success(res.data.data, null)
                }
            }
        }
    }
}
