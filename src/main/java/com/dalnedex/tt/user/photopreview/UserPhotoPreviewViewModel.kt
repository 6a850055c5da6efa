/*
 * Backs a user photo-preview screen: it loads a user's profile and price info, deletes a picture,
 * checks whether the shown user can be greeted, and uploads a new avatar before saving it to the
 * profile. Each operation reports asynchronously by setting a private MutableLiveData that the UI
 * reads through a read-only LiveData getter; userPriceInfo is the one exposed directly as mutable.
 * Network work goes through the IUserApiService found by ServiceLocator, and when no service is
 * registered the safe call skips it and no result is posted. The avatar path is uploadAvatar, then
 * the upload callback, then updateSelfAvatar, which finally sets avatarResult.
 */
package com.dalnedex.tt.user.photopreview

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.image.enitity.IThumbViewInfo
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserPriceInfo
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.fileloader.uploader.UploadData
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.api.IUserApiService
import result.ApiResult
import callback2.ResultCallback
import result.ResultFactory
import app.social.UserUpdateResp
import java.util.Collections
import app.upload.UploadListener
import kotlinx.coroutines.launch
import update.UpdateCallback
import app.fileloader.UploadHelper
import app.util2.ResourceUtils
import service.ServiceLocator
import response.Result2
import toast.ToastUtils2

class UserPhotoPreviewViewModel(application: Application) : AndroidViewModel(application) {
    private val userRepo: UserRepositories by lazy { UserRepositories() }

    /**
     * Set while a loadUserInfo request is pending and cleared only inside its callback.
     */
    private var isLoading: Boolean = false

    val userInfo: LiveData<UserInfo>
        get() = mutableUserInfo

    /**
     * Written only by loadPriceInfo, and only with a non-null payload.
     */
    val userPriceInfo = MutableLiveData<UserPriceInfo>()

    private val mutableUserInfo = MutableLiveData<UserInfo>()
    private val mutableGreetedUser = MutableLiveData<UserInfo>()

    val greetedUser: LiveData<UserInfo>
        get() = mutableGreetedUser

    val error: LiveData<HttpErrorRsp>
        get() = mutableError

    val avatarResult: LiveData<ApiResult<UserUpdateResp, HttpErrorRsp>>
        get() = mutableAvatarResult

    val thumbResult: LiveData<ApiResult<IThumbViewInfo, String>>
        get() = mutableThumbResult

    private val mutableError = MutableLiveData<HttpErrorRsp>()
    private val mutableAvatarResult = MutableLiveData<ApiResult<UserUpdateResp, HttpErrorRsp>>()
    private val mutableThumbResult = MutableLiveData<ApiResult<IThumbViewInfo, String>>()


    fun deletePicture(info: IThumbViewInfo) {
        val callback = object : UpdateCallback {
            override fun onResult(ret: Boolean, errCode: Int, errMsg: String) {
                // Success maps to code 200 and failure to -1; info is passed either way so the
                // observer knows which picture the result concerns.
                mutableThumbResult.value = ApiResult(if (ret) 200 else -1, info, errMsg)
            }
        }
        // The service takes a list of URLs, so the single picture's URL is wrapped in a
        // one-element list.
        ServiceLocator.get(IUserApiService::class.java)?.deletePictures(Collections.singletonList(info.url), callback)
    }

    fun loadPriceInfo(uid: Long) {
        viewModelScope.launch {
            val result = userRepo.getUserPriceInfo(0, uid, "1")
            // Only a Success carrying non-null data updates the LiveData; errors and empty
            // payloads leave the previous value in place.
            if (result is Result2.Success) {
                val info = result.data.data
                if (info != null) {
                    userPriceInfo.value = info
                }
            }
        }
    }

    fun loadUserInfo(id: Long) {
        // Repeated calls return early until the pending request's callback resets the flag.
        if (isLoading) return
        isLoading = true
        val callback = object : ResultCallback<UserInfo?> {
            override fun onResult(user: UserInfo?, error: HttpErrorRsp?) {
                isLoading = false
                // user is null when the request fails, so observers must handle null; the error
                // itself is not forwarded.
                mutableUserInfo.value = user
            }
        }
        ServiceLocator.get(IUserApiService::class.java)?.getUserInfoById(id, "user_photo_preview", callback)
    }

    /**
     * Returns the service's immediate answer, or false when no service is found; the asynchronous
     * outcome arrives separately through greetedUser or error.
     */
    fun checkCanGreet(activity: Activity, user: UserInfo): Boolean {
        val callback = object : ResultCallback<Boolean> {
            override fun onResult(result: Boolean, error: HttpErrorRsp?) {
                if (result) {
                    mutableGreetedUser.value = user
                } else {
                    // error may itself be null here.
                    mutableError.value = error
                }
            }
        }
        return ServiceLocator.get(IUserApiService::class.java)?.checkCanGreet(activity, user.uid, user.imAccId, user,
            "photo_preview_greet", true, callback) ?: false
    }

    fun uploadAvatar(path: String) {
        YFLog.debug(TAG, "uploadFile $path")
        UploadHelper.INSTANCE.buildImageUpload(path, object : UploadListener {
            override fun onFailed(uploadData: UploadData, code: Int) {
                YFLog.debug(TAG, "uploadAvatar failed $uploadData, code=$code")
                val errResp = UploadHelper.INSTANCE.parseUploadError(uploadData.response)
                // Prefer the server's message when the upload response carries a usable one
                val message = if ((errResp?.code ?: 0) != 200 && !errResp?.msg.isNullOrBlank()) {
                    errResp?.msg ?: ResourceUtils.getString(R.string.avatar_upload_fail)
                } else {
                    ResourceUtils.getString(R.string.avatar_upload_fail)
                }
                // The code stored here is the upload listener's code, not the parsed server code.
                mutableAvatarResult.value = ApiResult(-1, null, HttpErrorRsp(code, message))
                ToastUtils2.instance.showText(message)
            }

            override fun onSuccess(uploadData: UploadData, respStr: String) {
                YFLog.debug(TAG, "uploadAvatar success $uploadData, respStr=$respStr")
                // avatarResult is not set yet; it is posted only after the profile update
                // finishes.
                updateSelfAvatar(uploadData.rspUrl)
            }
        })
    }

    private fun updateSelfAvatar(newAvator: String) {
        val callback = object : ResultCallback<UserUpdateResp?> {
            override fun onResult(resp: UserUpdateResp?, error: HttpErrorRsp?) {
                // Stamps the uploaded URL onto the response as newAvatar; skipped when resp is
                // null.
                resp?.newAvatar = newAvator
                // A non-null response counts as success (200); otherwise -1 is posted with the
                // server error.
                mutableAvatarResult.value = ApiResult(if (resp != null) 200 else -1, resp, error)
            }
        }
        ServiceLocator.get(IUserApiService::class.java)
            ?.updateSelfAvatar(newAvator, callback)
    }

    companion object {
        private const val TAG = "UserInfoViewModel"
    }
}
