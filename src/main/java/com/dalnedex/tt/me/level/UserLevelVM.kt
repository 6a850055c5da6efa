/*
 * Fetches the user's level once per call and publishes the repository result, success or failure,
 * through levelResult for UserLevelActivity to observe.
 */
package com.dalnedex.tt.me.level

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.setting.SettingRepositories
import kotlinx.coroutines.launch
import model.GetUserLevelResp
import response.Result2

/**
 * 用户等级相关VM
 */
class UserLevelVM : ViewModel() {

    val mSettingRepo by lazy {
        SettingRepositories()
    }

    // 用户等级
    val levelResult = MutableLiveData<Result2<YFApiResponse<GetUserLevelResp>>>()

    /**
     *  获取用户等级信息
     */
    fun getUserLevel() {
        viewModelScope.launch {
            mSettingRepo.getUserLevel().also {
                // setValue is allowed here because viewModelScope runs on the main thread.
                levelResult.setValue(it)
            }
        }
    }
    
}
