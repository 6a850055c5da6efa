/*
 * Runs the save requests for the text edit screen and reports their outcome through two LiveData
 * streams. Remark changes go through UserRepositories in a coroutine tied to the ViewModel and end
 * in remark, which carries the new remark on success or null on failure. Nickname, declaration and
 * occupation changes are handed to IUserApiService, together with a callback object that posts an
 * UpdateResult to result.
 */
package com.dalnedex.tt.user.edit.contentedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import update.UpdateCallback
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserRemarkResp
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.api.IUserApiService
import kotlinx.coroutines.launch
import response.Result2
import service.ServiceLocator
import toast.ToastUtils2
import update.UpdateResult
import app.util2.ResourceUtils

class UserInfoContentEditViewModel : ViewModel() {

    private val userRepo: UserRepositories by lazy {
        UserRepositories()
    }

    /**
     * Backing stores written by this class and its nested callback classes; the screen only sees
     * the read-only LiveData views.
     */
    private val _result = MutableLiveData<UpdateResult>()
    val result: LiveData<UpdateResult> = _result

    private val _remark = MutableLiveData<UserRemarkResp?>()
    val remark: LiveData<UserRemarkResp?> = _remark

    /**
     * A userId of 0 returns before any request, so neither LiveData changes.
     */
    fun updateRemarks(content: String, userId: Long) {
        YFLog.debug("UserInfoContentEditViewModel","updateRemarks_$content" + "_$userId")
        if (userId == 0L) return
        viewModelScope.launch {

            when (val result = userRepo.updateRemarks(content, userId)) {
                is Result2.Success -> {
                    YFLog.debug("UserInfoContentEditViewModel","updateRemarks success")
                    ToastUtils2.instance.showText(ResourceUtils.getString(R.string.setting_user_remark_success))
                    // After the server accepts the remark, the user service is told the new remark
                    // as well; the ?. skips this call when the lookup yields null.
                    ServiceLocator.get(IUserApiService::class.java)?.updateUserRemark(userId, content)
                    // viewModelScope runs on the main dispatcher, so the value can be assigned
                    // directly.
                    _remark.value = UserRemarkResp(userId, content)
                }

                is Result2.Failure -> {
                    YFLog.debug("UserInfoContentEditViewModel","updateRemarks failed")
                    ToastUtils2.instance.showText(result.toHttpErrorRsp().message)
                    // Null tells the observer that the request ended without a remark to publish.
                    _remark.value = null
                }
            }
        }
    }

    fun updateUserInfo(editType: String, content: String) {
        // Only these three edit types start a request, and the service is looked up again on every
        // call.
        when (editType) {
            "nickname" -> {
                ServiceLocator.get(IUserApiService::class.java)?.updateNickname(content, NicknameCallback(editType, this))
            }

            "declaration" -> {
                ServiceLocator.get(IUserApiService::class.java)?.updateDeclaration(content, DeclarationCallback(editType, this))
            }

            "occupation" -> {
                ServiceLocator.get(IUserApiService::class.java)?.updateOccupation(content, OccupationCallback(editType, this))
            }
        }
    }

    /**
     * Holds the view model so it can write its private _result; a nested class may reach the outer
     * class's private members.
     */
    class NicknameCallback(
            val editType: String,
            val model: UserInfoContentEditViewModel) : UpdateCallback {

        override fun onResult(success: Boolean, code: Int, msg: String) {
            YFLog.debug("UserInfoContentEditViewModel", "updateNickname $editType, $success")
            model._result.value = UpdateResult(success, code, msg)
        }

    }

    /**
     * Same as NicknameCallback apart from its log text.
     */
    class DeclarationCallback(
            val editType: String,
            val model: UserInfoContentEditViewModel) : UpdateCallback {

        override fun onResult(success: Boolean, code: Int, msg: String) {
            YFLog.debug("UserInfoContentEditViewModel", "updateDeclaration $editType, $success")
            model._result.value = UpdateResult(success, code, msg)
        }

    }

    /**
     * Same as NicknameCallback apart from its log text.
     */
    class OccupationCallback(
            val editType: String,
            val model: UserInfoContentEditViewModel) : UpdateCallback {

        override fun onResult(success: Boolean, code: Int, msg: String) {
            YFLog.debug("UserInfoContentEditViewModel", "updateOccupation $editType, $success")
            model._result.value = UpdateResult(success, code, msg)
        }

    }

    companion object

}
