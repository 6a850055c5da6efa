/*
 * Wraps the password and SMS requests made by PwdSettingActivity. The set, reset and
 * forgot-password calls go straight to the ILoginApiService from ServiceLocator and report through
 * the caller's RequestCallback2. The SMS request and sign-out report through the codeSent and
 * signOut LiveData, which the activity observes.
 */
package com.dalnedex.tt.login.pwdsetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.RequestCallback2
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.service.repositories.setting.AuthRepositories
import com.dalnedex.tt.login.api.ILoginApiService
import com.dalnedex.tt.user.api.IUserApiService
import kotlinx.coroutines.launch
import login.LoginGuard
import response.Result2
import service.ServiceLocator
import toast.ToastUtils2

class PwdSettingViewModel : ViewModel() {

    /**
     * Created on first use, which is the first requestSmsCode call.
     */
    private val authRepo by lazy { AuthRepositories() }
    private val codeSentData = MutableLiveData<Boolean>()
    val codeSent: LiveData<Boolean> = codeSentData
    private val signOutData = MutableLiveData<Boolean>()
    val signOut: LiveData<Boolean> = signOutData

    fun resetPassword(
        pwd: String,
        rePwd: String,
        oldPwd: String? = null,
        verificationCode: String? = null,
        listener: RequestCallback2<Boolean, HttpErrorRsp>,
    ) {
        // The safe call means that when no ILoginApiService is registered, no request is made and
        // the listener is never called.
        ServiceLocator.get(ILoginApiService::class.java)
            ?.resetPwd(pwd, rePwd, oldPwd, verificationCode, listener)
    }

    /* Set a password */
    fun setPassword(
        pwd: String,
        rePwd: String,
        listener: RequestCallback2<Boolean, HttpErrorRsp>,
    ) {
        ServiceLocator.get(ILoginApiService::class.java)
            ?.setPwd(pwd, rePwd, listener)
    }

    /*退出当前账号*/
    fun signOutUser() {
        // The result is written to signOutData, which onSignOutResult in the activity observes.
        ServiceLocator.get(IUserApiService::class.java)?.signOut { success ->
            signOutData.value = success
        }
    }

    fun forgotPassword(
        pwd: String,
        rePwd: String,
        phoneNum: String?,
        verificationCode: String?,
        listener: RequestCallback2<Boolean, HttpErrorRsp>
    ) {
        ServiceLocator.get(ILoginApiService::class.java)
            ?.forgotPwd(
                pwd, rePwd,
                phoneNum, verificationCode, listener
            )
    }

    fun requestSmsCode(phone: String, type: Int) {
        // viewModelScope runs on the main dispatcher, so assigning LiveData.value directly inside
        // the coroutine is allowed.
        viewModelScope.launch {
            when (val res = authRepo.getSmsCode(phone, type)) {
                is Result2.Success -> {
                    // The request time is saved only on success, before observers learn that the
                    // code was sent.
                    LoginGuard.INSTANCE.saveSmsRequestTime()
                    codeSentData.value = true
                }

                is Result2.Failure -> {
                    val err = res.toHttpErrorRsp()
                    // The server message is used only when the code is 400 or higher and the
                    // message is non-empty; for example, code 500 with an empty message, or code
                    // 200 with any message, shows the generic network-error text instead.
                    val msg = if (err.code >= 400 && err.message.isNotEmpty()) {
                        err.message
                    } else {
                        "网络加载错误，请检查后重试"
                    }
                    codeSentData.value = false
                    ToastUtils2.instance.showText(msg)
                }
            }
        }
    }

}
