/*
 * Loads the current user's active-info list from UserRepositories in viewModelScope and publishes
 * it on activeInfoResult. A failure becomes code -1 with its HttpErrorRsp and no data. A success
 * becomes code 200 with the inner list result.data.data and no error.
 */
package com.dalnedex.tt.user.activeinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.com.dalnedex.network.respon.HttpErrorRsp

import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserActiveInfoItem

import kotlinx.coroutines.launch

import result.ApiResult
import result.ResultFactory
import response.Result2

class UserActiveInfoVM : ViewModel() {

    private val mUserRepo by lazy { UserRepositories() }
    val activeInfoResult = MutableLiveData<ApiResult<List<UserActiveInfoItem>, HttpErrorRsp?>>()

    fun getUserActiveInfo() {
        viewModelScope.launch {
            when (val result = mUserRepo.getUserActiveInfo()) {
                is Result2.Failure -> {
                    // setValue works here because viewModelScope runs on the main thread.
                    activeInfoResult.setValue(ApiResult(-1, null, result.toHttpErrorRsp()))
                }
                is Result2.Success -> {
                    activeInfoResult.setValue(ApiResult(200, result.data.data, null))
                }
            }
        }
    }

}
