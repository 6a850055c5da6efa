/*
 * Sends an invitation code through InviteRepositories on viewModelScope and reports the outcome in
 * the success LiveData, which the screen observes to decide whether to close. When the server
 * accepts the code, the same code is also written onto the cached user info.
 */
package com.dalnedex.tt.me.invitationcode

import android.app.Application
import account.AccountModel
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalnedex.tt.appbase.service.repositories.setting.InviteRepositories
import kotlinx.coroutines.launch
import response.Result2
import toast.ToastUtils2

class InvitationCodeViewModel(application: Application) : AndroidViewModel(application) {
    private val mInviteRepo by lazy { InviteRepositories() }
    val success = MutableLiveData<Boolean>()

    fun uploadInvitationCode(content: String) {
        viewModelScope.launch {
            val res = mInviteRepo.bindInvitationCode(content)
            // Failure sets success to false and shows the server's message. Success shows a toast,
            // sets success to true and stores the code on userInfo, skipping that step when
            // userInfo is null.
            if (res is Result2.Failure) {
                success.value = false
                ToastUtils2.instance.showText(res.err.msg)
            } else if (res is Result2.Success) {
                ToastUtils2.instance.showText("提交成功")
                success.value = true

                AccountModel.instance.userInfo?.updateBindCode(content)
            }
        }
    }

    companion object
}
