package com.dalnedex.tt.me.auth

import account.AccountModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth.AuthUtil
import com.dalnedex.tt.appbase.biz.auth.AuthRewardInfoResp
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.user.api.IUserApiService
import service.ServiceLocator
import app.account.UserSession

class AuthCenterViewModel : ViewModel() {
    private val _userInfo = MutableLiveData<UserInfo>()
    val userInfoLiveData: LiveData<UserInfo> get() = _userInfo

    var rewardInfo: AuthRewardInfoResp? = null

    fun getUserInfo() {
        val userInfo = AccountModel.instance.userInfo

        if (userInfo != null) _userInfo.value = userInfo

        ServiceLocator.get(IUserApiService::class.java)?.getUserInfo { }

        // Re-reads AccountModel.instance.userInfo when the reward reply arrives, so it posts whatever is
        // cached by then; a null leaves the earlier value in place.
        AuthUtil.INSTANCE.requestRewardInfo(true) {
            rewardInfo = it

            val userInfo = AccountModel.instance.userInfo ?: return@requestRewardInfo
            _userInfo.value = userInfo
        }
    }
}
