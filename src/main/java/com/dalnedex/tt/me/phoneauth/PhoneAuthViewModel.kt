/*
 * Binds a phone number to the signed-in account and requests SMS verification codes. Results go
 * out through LiveData fields that a screen observes. A successful binding updates the cached
 * user's phone and then either refreshes the user profile or publishes bindResult.
 */
package com.dalnedex.tt.me.phoneauth

import account.AccountModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sms.SmsRequestLimiter
import text.isNotBlankText
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.service.repositories.setting.AuthRepositories
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.PhoneAuthResp
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.user.api.IUserApiService
import kotlinx.coroutines.launch
import response.Result2
import service.ServiceLocator
import toast.ToastUtils2

class PhoneAuthViewModel : ViewModel() {

    private val mAuthRepo: AuthRepositories by lazy {
        AuthRepositories()
    }

    val loading = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<HttpErrorRsp>()
    val bindResult = MutableLiveData<PhoneAuthResp>()

    fun doPhoneBinding(
        phone: String = "",
        smsCode: String = "",
        token: String = "",
    ) {
        YFLog.info(TAG, "doPhoneBinding phone=$phone")
        // A phone already stored on the current user means this is a re-binding
        val hadBindBefore = AccountModel.instance.userInfo?.phone.isNotBlankText
        viewModelScope.launch {
            val result = mAuthRepo.bindPhone(phone, smsCode, token)
            when (result) {
                is Result2.Failure -> {
                    errorLiveData.value = result.toHttpErrorRsp()
                }

                is Result2.Success -> {
                    val resp = result.data.data
                    // A non-empty token marks the response as selected; the empty default token
                    // leaves it false.
                    resp?.selected = token.isNotEmpty()
                    // When the response carries no phone, nothing is published to bindResult and
                    // no refresh happens.
                    resp?.phone?.let {
                        AccountModel.instance.userInfo?.updatePhone(it)
                        if (hadBindBefore) {
                            ServiceLocator
                                .get(IUserApiService::class.java)
                                ?.getUserInfo { }
                        } else {
                            bindResult.value = resp
                        }
                    }
                }
            }
        }
    }

    fun getSmsCode(phone: String, type: Int) {
        viewModelScope.launch {
            val result = mAuthRepo.getSmsCode(phone, type)
            // loading receives the request outcome: true after a successful send, false after a
            // failure.
            loading.value = result.isSuccess
            when (result) {
                is Result2.Failure -> {
                    ToastUtils2.instance.showText(result.toHttpErrorRsp().message)
                }

                else -> {
                    // The send time is recorded only when the request did not fail.
                    SmsRequestLimiter.INSTANCE.recordRequestTime()
                }
            }
        }
    }

    companion object {
        private const val TAG = "PhoneAuthViewModel"
    }
}
