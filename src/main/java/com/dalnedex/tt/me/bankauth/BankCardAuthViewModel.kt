/*
 * Sends a bank card authentication request through AuthRepositories on viewModelScope and posts
 * the repository's Result2 to result without changing it. BankCardAuthActivity observes result.
 * Every call starts its own coroutine, so each submit posts its own result.
 */
package com.dalnedex.tt.me.bankauth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.setting.AuthRepositories
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.BankCardAuthResp
import kotlinx.coroutines.launch
import response.Result2

class BankCardAuthViewModel: ViewModel() {
    private val mAuthRepo: AuthRepositories by lazy { AuthRepositories() }
    val result = MutableLiveData<Result2<YFApiResponse<BankCardAuthResp>>>()

    fun bankCardAuth(bankCardNo: String, bankCardName: String) {
        viewModelScope.launch {
            val rsp = mAuthRepo.bankCardAuth(bankCardNo, bankCardName)
            result.value = rsp
        }
    }
}
