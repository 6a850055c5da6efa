/*
 * Loads the current user's stored WeChat ID and publishes it through wechatResult.
 * checkCanApplyWechat launches in viewModelScope, so a pending load is cancelled when the
 * ViewModel is cleared, and each call replaces the LiveData value.
 */
package com.dalnedex.tt.user.wechat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetWechatResp
import kotlinx.coroutines.launch
import response.Result2
import app.account.UserSession

class EditWechatVM: ViewModel() {

    companion object

    private val mUserRepo by lazy { UserRepositories() }

    val wechatResult = MutableLiveData<Result2<YFApiResponse<GetWechatResp>>>()

    fun checkCanApplyWechat() {
        viewModelScope.launch {
            wechatResult.value = mUserRepo.getWechat(UserSession.INSTANCE.uid, 0)
        }
    }
}
