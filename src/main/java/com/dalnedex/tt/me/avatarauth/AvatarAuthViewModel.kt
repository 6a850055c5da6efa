/*
 * Uploads a local avatar image and then either submits it for avatar verification or sets it as
 * the user's own avatar, reporting back through LiveData. Both public entry points first run the
 * shared upload helper and continue only with the uploaded URL; an upload failure is posted to
 * errorMessage and stops the flow there. Verification results go to authResult, and avatar updates
 * go to updateResult. After a successful verification, the cached account's avatarAuth flag is
 * refreshed from a user-info fetch.
 */
package com.dalnedex.tt.me.avatarauth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.UserSession
import app.fileloader.UploadHelper
import app.social.UserUpdateResp
import app.upload.UploadListener
import app.util2.JsonUtils
import app.util2.ResourceUtils
import account.AccountModel
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.im.pojo.IMNtfNewUserRewardTaskCompleteNotify
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.service.repositories.setting.AuthRepositories
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.fileloader.uploader.UploadData
import com.dalnedex.tt.me.R
import com.dalnedex.tt.user.api.IUserApiService
import result.ApiResult
import callback2.ResultCallback
import result.ResultFactory
import kotlinx.coroutines.launch
import response.Result2
import service.ServiceLocator

class AvatarAuthViewModel : ViewModel() {

    companion object {
        const val TAG = "AvatarAuthViewModel"
    }

    /**
     * Created on first access, so a ViewModel that never starts verification never builds the
     * repository.
     */
    private val mAuthRepo: AuthRepositories by lazy { AuthRepositories() }

    private val authResultData = MutableLiveData<AvatarAuthResult>()
    val authResult: LiveData<AvatarAuthResult> = authResultData

    private val errorMessageData = MutableLiveData<String>()
    val errorMessage: LiveData<String> = errorMessageData

    private val updateResultData = MutableLiveData<ApiResult<UserUpdateResp, HttpErrorRsp>>()
    val updateResult: LiveData<ApiResult<UserUpdateResp, HttpErrorRsp>> = updateResultData

    /**
     * Sets authResult only after a successful upload; an upload failure surfaces only through
     * errorMessage.
     */
    fun startAvatarAuth(avatarPath: String) {
        uploadAvatar(avatarPath) { rspUrl ->
            viewModelScope.launch {
                val result = mAuthRepo.avatarAuth(rspUrl)
                if (result is Result2.Failure) {
                    var errMsg = result.err.msg
                    // A blank server message is replaced by the localized fallback, so an emitted
                    // failure result always carries text.
                    if (errMsg.isEmpty()) {
                        errMsg = ResourceUtils.getString(R.string.avatar_auth_fail)
                    }
                    val errCode = result.err.code
                    // Only 400 and 403 produce a failure result with message and code. Any other
                    // failure code, for example 500, posts null, so observers of authResult must
                    // handle a null value.
                    if (errCode == 400 || errCode == 403) {
                        authResultData.value = AvatarAuthResult(false, rspUrl, avatarPath, errMsg, errCode, null)
                    } else {
                        authResultData.value = null
                    }

                } else if (result is Result2.Success) {
                    val resp = result.data.data
                    // rewardDetail is a JSON string inside the response and is parsed into the
                    // reward notification passed along with the success result.
                    val notify = JsonUtils.fromJson(resp?.rewardDetail, IMNtfNewUserRewardTaskCompleteNotify::class.java)
                    authResultData.value = AvatarAuthResult(true, rspUrl, avatarPath, "", 0, notify)
                    
                    
                    // 然后更新一下自己的用户信息
                    ServiceLocator.get(IUserApiService::class.java)?.getUserInfoById(UserSession.INSTANCE.uid, "other", object : ResultCallback<UserInfo> {
                        override fun onResult(info: UserInfo?, rsp: HttpErrorRsp?) {
                            // A null info, such as when the request fails, leaves the cached
                            // account untouched; the outcome of this refresh never changes
                            // authResult.
                            info?.run {
                                val userInfo = AccountModel.instance.getUserInfo()
                                if (userInfo != null) {
                                    userInfo.updateAvatarAuth(this.avatarAuth)
                                }
                            }

                        }

                    })

                }
            }
        }
    }

    /**
     * On upload failure the callback is never invoked, so updateResult stays unchanged and only
     * errorMessage is set.
     */
    fun updateSelfAvatar(avatarPath: String) {
        uploadAvatar(avatarPath) { avatarUrl ->
            ServiceLocator.get(IUserApiService::class.java)?.updateSelfAvatar(
                avatarUrl, object : ResultCallback<UserUpdateResp> {
                override fun onResult(updateResp: UserUpdateResp?, rsp: HttpErrorRsp?) {
                    // Stamps the uploaded URL onto the response so observers can show the new
                    // avatar without refetching.
                    updateResp?.newAvatar = avatarUrl
                    // Success is decided only by a non-null response; on failure, rsp carries the
                    // HTTP error.
                    updateResultData.value = ResultFactory.create(updateResp != null, updateResp, rsp)
                }
            })
        }
    }

    /**
     * Passes the uploaded remote URL (rspUrl) to handle on success. On failure it posts the
     * server's parsed message, or a localized upload-failure string when none can be parsed.
     */
    private fun uploadAvatar(avatarPath: String, handle: (String) -> Unit) {
        YFLog.debug(TAG, "uploadFile ${avatarPath}")
        UploadHelper.INSTANCE.buildImageUpload(avatarPath, object : UploadListener {
            override fun onSuccess(uploadData: UploadData, respStr: String) {
                YFLog.debug(TAG, "uploadAvatar success $uploadData")
                handle.invoke(uploadData.rspUrl)
            }

            override fun onFailed(uploadData: UploadData, code: Int) {
                YFLog.info(TAG, "uploadAvatar failed $uploadData, code=$code")
                val errResp = UploadHelper.INSTANCE.parseUploadError(uploadData.response)
                val errMsg = errResp?.msg ?: ResourceUtils.getString(R.string.avatar_upload_fail)
                errorMessageData.value = errMsg
            }
        })
    }
}
