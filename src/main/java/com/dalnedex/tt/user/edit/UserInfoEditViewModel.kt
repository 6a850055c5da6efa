/*
 * Backs the profile-edit screen. Each public method starts one request through the user API
 * service, the upload helper, the auth helper or the user repository, and publishes the outcome on
 * its own LiveData for the screen to observe. Callback results are wrapped in ApiResult with code
 * 200 when a body arrived and -1 otherwise, with the error alongside. Changing the avatar takes
 * two steps: uploadAvatar sends the file, and on success passes the returned URL to updateAvatar,
 * so upload failures and update results both arrive on avatarResult.
 */
package com.dalnedex.tt.user.edit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.auth.AuthRewardInfoResp
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetUserSelectedTagListResp
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.fileloader.uploader.UploadData
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.api.IUserApiService
import app.social.UserUpdateResp
import app.upload.UploadListener
import app.fileloader.UploadHelper
import app.account.UserSession
import text.isNotBlankText
import app.util2.ResourceUtils
import auth.AuthUtil
import response.Result2
import toast.ToastUtils2
import result.ApiResult
import callback2.ResultCallback
import result.ResultFactory
import service.ServiceLocator
import update.UpdateCallback
import java.util.Collections
import kotlinx.coroutines.launch

class UserInfoEditViewModel(application: Application) : AndroidViewModel(application), UploadListener {
    companion object {
        const val TAG = "UserInfoEditViewModel"
    }

    private val mUserRepo by lazy {
        UserRepositories()
    }

    /**
     * Set by both addPictures and deletePicture with the callback's success flag.
     */
    private val picturesSavedData = MutableLiveData<Boolean>()
    val picturesSaved: LiveData<Boolean> = picturesSavedData

    private val avatarResultData = MutableLiveData<ApiResult<UserUpdateResp, HttpErrorRsp>>()
    val avatarResult: LiveData<ApiResult<UserUpdateResp, HttpErrorRsp>> = avatarResultData

    private val videoShowResultData = MutableLiveData<ApiResult<UserUpdateResp, HttpErrorRsp>>()
    val videoShowResult: LiveData<ApiResult<UserUpdateResp, HttpErrorRsp>> = videoShowResultData

    private val userInfoData = MutableLiveData<ApiResult<UserInfo, HttpErrorRsp>>()
    val userInfo: LiveData<ApiResult<UserInfo, HttpErrorRsp>> = userInfoData

    /**
     * Filled only by loadSelectedTagList, after the per-type counts have been written into the
     * response.
     */
    val selectedTagList = MutableLiveData<GetUserSelectedTagListResp>()
    private val authRewardInfoData = MutableLiveData<AuthRewardInfoResp>()
    val authRewardInfo: LiveData<AuthRewardInfoResp> = authRewardInfoData

    fun addPictures(pictures: MutableList<String>) {
        // If ServiceLocator yields no service, the safe call skips the request and no LiveData
        // changes. The service message is toasted whether or not the save succeeded.
        ServiceLocator.get(IUserApiService::class.java)?.addPictures(pictures, object : UpdateCallback {
            override fun onResult(success: Boolean, code: Int, msg: String) {
                picturesSavedData.setValue(success)
                ToastUtils2.instance.showText(msg)
            }
        })
    }

    fun deletePicture(url: String) {
        // The single URL is wrapped in a one-item immutable list. Unlike addPictures, no toast is
        // shown here.
        ServiceLocator.get(IUserApiService::class.java)?.deletePictures(Collections.singletonList(url), object : UpdateCallback {
            override fun onResult(success: Boolean, code: Int, msg: String) {
                picturesSavedData.setValue(success)
            }
        })
    }

    fun loadAuthRewardInfo() {
        AuthUtil.INSTANCE.requestRewardInfo(true) {
            // The auth helper's value is published as is.
            authRewardInfoData.setValue(it)
        }
    }

    fun loadUserInfo() {
        // This always asks for the signed-in user's own uid.
        ServiceLocator.get(IUserApiService::class.java)?.getUserInfoById(UserSession.INSTANCE.uid, "user_edit", object : ResultCallback<UserInfo> {
            override fun onResult(usr: UserInfo?, errorRsp: HttpErrorRsp?) {
                userInfoData.setValue(ApiResult(if (usr != null) 200 else -1, usr, errorRsp))
            }
        })
    }

    fun loadSelectedTagList() {
        // Running in viewModelScope cancels the request when the ViewModel is cleared. A
        // non-success result or null data leaves selectedTagList unchanged.
        viewModelScope.launch {
            val uid = UserSession.INSTANCE.uid
            val resp = mUserRepo.getUserSelectedTagList(uid, 0)
            if (resp is Result2.Success) {
                // The success payload must be a YFApiResponse whose data is the tag response. Any
                // other type throws ClassCastException here.
                val respData = (resp.data as YFApiResponse<*>).data as GetUserSelectedTagListResp?
                if (respData != null) {
                    // For example, tags of types 1, 1, 2 and 3 give selectedTag 2 and
                    // selectedInterest 1. Types other than 1 and 2 are not counted.
                    var interestNum = 0
                    var tagNum = 0
                    // type 1 counts as a tag, type 2 as an interest
                    respData.tagList.forEach {
                        if (it.type == 1) {
                            tagNum ++
                        } else if (it.type == 2) {
                            interestNum ++
                        }
                    }
                    respData.selectedInterest = interestNum
                    respData.selectedTag = tagNum
                    selectedTagList.setValue(respData)
                }
            }
        }
    }

    /**
     * A null url is passed through to the service unchanged.
     */
    fun updateAvatar(url: String?) {
        ServiceLocator.get(IUserApiService::class.java)?.updateSelfAvatar(url, object : ResultCallback<UserUpdateResp> {

            override fun onResult(usr: UserUpdateResp?, errorRsp: HttpErrorRsp?) {
                avatarResultData.setValue(ApiResult(if (usr != null) 200 else -1, usr, errorRsp))
            }
        })
    }

    fun updateVideoShow(videoUrl: String) {
        ServiceLocator.get(IUserApiService::class.java)?.updateSelfVideoShow(videoUrl, object : ResultCallback<UserUpdateResp> {
            override fun onResult(usr: UserUpdateResp?, errorRsp: HttpErrorRsp?) {
                videoShowResultData.setValue(ApiResult(if (usr != null) 200 else -1, usr, errorRsp))
            }
        })
    }


    fun uploadAvatar(path: String) {
        YFLog.debug(TAG, "uploadFile $path")
        UploadHelper.INSTANCE.buildImageUpload(path, object : UploadListener {
            override fun onSuccess(uploadData: UploadData, respStr: String) {
                YFLog.debug(TAG, "uploadAvatar success $uploadData, respStr=$respStr")
                // The server-side URL from the upload is forwarded, so the final outcome is set by
                // updateAvatar's callback.
                updateAvatar(uploadData.rspUrl)
            }

            override fun onFailed(uploadData: UploadData, failCode: Int) {
                YFLog.debug(TAG, "uploadAvatar failed $uploadData, code=$failCode")
                val error = UploadHelper.INSTANCE.parseUploadError(uploadData.response)
                // The parsed server message is used only when the parsed code isn't 200 and the
                // message isn't blank. Otherwise the generic avatar-upload-failure string is used.
                val errorStr = if (error?.code != 200 && (error?.msg).isNotBlankText) {
                    error?.msg ?: ResourceUtils.getString(R.string.avatar_upload_fail)
                } else {
                    ResourceUtils.getString(R.string.avatar_upload_fail)
                }
                // The failure is reported on the same LiveData as updateAvatar, carrying the
                // upload's fail code and the chosen message.
                avatarResultData.setValue(
                    ApiResult(-1, null, HttpErrorRsp(
                            failCode,
                            errorStr
                        )
                    )
                )
                ToastUtils2.instance.showText(errorStr)
            }
        })
    }
}
