/*
 * Backs a registration screen by fetching a random-name word list from the server, caching it, and
 * building random names from it, with results published through LiveData for the screen to
 * observe. Until requestRandomUserInfo has cached a response, buildRandomInfo and pickRandomName
 * fall back to null or placeholder values. Avatar uploads go through UploadHelper with a nested
 * listener that writes a URL, a gender-based placeholder or null into avatarCheck.
 * replenishUserInfo sends the final profile and reports success or the error response through
 * replenishResult.
 */
package com.dalnedex.tt.login.register

import android.app.Application
import account.AccountModel
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callback.HttpCallback
import cn.com.dalnedex.network.DataFrom
import cn.com.dalnedex.network.HttpMaster
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.login.protocol.RandomUserInfoResp
import com.dalnedex.tt.appbase.service.repositories.setting.InviteRepositories
import com.dalnedex.tt.auth.UserGender
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.fileloader.uploader.UploadData
import config.PlaceholderValues
import app.fileloader.UploadHelper
import kotlinx.coroutines.launch
import app.random.RandomUserInfoRequest
import app.account2.RegisterRequest as UserInfoReplenishReq
import app.account2.UserRegisterResp as UserInfoReplenishResp
import result.ResultFactory
import result.ResultState
import app.upload.UploadListener

class UserRegisterVM(application: Application) : AndroidViewModel(application) {
    /**
     * Stops a second random-info request while one is in flight; both callbacks clear it.
     */
    private var requesting: Boolean = false
    /**
     * Filled by the success callback; once non-null, later requests build names from it without
     * touching the network.
     */
    private var cachedUserInfo: RandomUserInfoResp? = null
    private val mutableRandomUserInfo = MutableLiveData<RandomUserInfoResp>()
    val randomUserInfo: LiveData<RandomUserInfoResp> = mutableRandomUserInfo

    private val mutableReplenishResult = MutableLiveData<ResultState<HttpErrorRsp>>()
    val replenishResult: LiveData<ResultState<HttpErrorRsp>> = mutableReplenishResult

    /**
     * Carries the generated name, or null when none could be built.
     */
    private val mutableAvatar = MutableLiveData<String?>()
    val avatar: LiveData<String?> = mutableAvatar

    /**
     * Upload outcome: the uploaded URL, a gender placeholder on 403, or null.
     */
    private val mutableAvatarCheck = MutableLiveData<String?>()
    val avatarCheck: LiveData<String?> = mutableAvatarCheck

    private val mInviteRepo by lazy {
        InviteRepositories()
    }

    /**
     * 绑定邀请码
     */
    fun bindInviteCode(inviteCode: String) {
        // viewModelScope cancels the bind if the view model is cleared before it finishes.
        viewModelScope.launch {
            val bindResult = mInviteRepo.bindInvitationCode(inviteCode)
            if (bindResult.isSuccess) {
                // The local bind code changes only after the server reports success.
                AccountModel.instance.userInfo?.updateBindCode(inviteCode)
            }
        }
    }

    //跳过获取数据，直接选择
    fun pickRandomName(isFemale: Boolean): String {
        // Copied to a local val because a mutable property cannot be smart-cast to non-null.
        val cachedUserInfo = this.cachedUserInfo
        if (cachedUserInfo == null) {
            return if (isFemale) PlaceholderValues.placeholderName else PlaceholderValues.placeholderSecret
        }
        return if (isFemale) {
            val girlIcons = cachedUserInfo.girlIcon
            if (girlIcons.isNullOrEmpty()) {
                PlaceholderValues.placeholderName
            } else {
                this.cachedUserInfo?.girlIcon?.random() ?: PlaceholderValues.placeholderName
            }
        } else {
            // A null or empty list falls back to placeholderSecret, since random() on an empty
            // list throws NoSuchElementException.
            cachedUserInfo.boyIcon?.takeIf { it.isNotEmpty() }?.random() ?: PlaceholderValues.placeholderSecret
        }
    }

    /**
     * 用服务端返回的词库随机拼出名称
     */
    private fun buildRandomInfo(isFemale: Boolean, userInfo: RandomUserInfoResp?): String? {
        // 如果获取不到随机服务器信息，则返回 null
        if (userInfo == null) {
            // Posting null tells observers that no name is available.
            mutableAvatar.value = null
            return null
        }
        //随机对象
        val nameObject = if (isFemale) {
            userInfo.girl.random()
        } else {
            userInfo.boy.random()
        }
        //拼接名称
        val name = if (isFemale) {
            val adjective = userInfo.girlAdj.random()
            // Adjective comes first, so adjective "A" and object "B" give "AB".
            adjective + nameObject
        } else {
            val adj = userInfo.boyAdj.random()
            adj + nameObject
        }
        mutableAvatar.value = name
        return name
    }

    /**
     * 请求随机用户信息
     *
     * 结果是异步的，需要监听数据
     */
    fun requestRandomUserInfo(skipBuild: Boolean, isFemale: Boolean): String? {
        YFLog.debug(TAG, "randomUserInfo $requesting, $cachedUserInfo")
        // With cached data the name is built synchronously, returned and also posted to avatar.
        cachedUserInfo?.let {
            return buildRandomInfo(isFemale, it)
        }
        if (requesting) {
            return null
        }
        val req = RandomUserInfoRequest()
        // Set before dispatch so any call made before a callback runs returns null instead of
        // sending a duplicate request.
        requesting = true
        HttpMaster.INSTANCE.request(req, object : HttpCallback<RandomUserInfoResp>() {
            override fun onFailure(from: DataFrom?, rsp: HttpErrorRsp?) {
                YFLog.debug(TAG, "randomUserInfo onFail code=${rsp?.code}, msg=${rsp?.message}")
                mutableAvatar.value = null
                requesting = false
            }

            override fun onSuccess(from: DataFrom?, resp: RandomUserInfoResp?) {
                YFLog.debug(TAG, "randomUserInfo onSuccess $resp")
                requesting = false
                // A null response leaves the cache empty, so the next call fetches again.
                cachedUserInfo = resp
                mutableRandomUserInfo.value = resp
                // With skipBuild the response is only cached and published; a name is built on a
                // later call.
                if (!skipBuild) {
                    buildRandomInfo(isFemale, resp)
                }
            }
        })
        // On the network path the name arrives only through avatar, never as this return value.
        return null
    }

    fun uploadAvatar(path: String, gender: Int) {
        YFLog.debug(TAG, "uploadFile $path")
        // The listener holds this view model so it can write to its private avatarCheck.
        val listener = AvatarUploadListener(gender, this)
        UploadHelper.INSTANCE.buildImageUpload(path, listener)
    }

    fun replenishUserInfo(uid: Long, gender: Int, age: Int, username: String, avatar: String) {
        YFLog.debug(TAG, "userRegister gender=$gender, age=$age, nickname=$username, avatar=$avatar")
        // Age is sent as a string.
        val req = UserInfoReplenishReq(uid, gender, age.toString(), username, avatar)
        HttpMaster.INSTANCE.request(req, object: HttpCallback<UserInfoReplenishResp>() {
            override fun onFailure(from: DataFrom?, rsp: HttpErrorRsp?) {
                YFLog.info(TAG, "userInfoReplenish onFail code=${rsp}")
                // Failure carries the server's error response, while success carries null.
                mutableReplenishResult.value = ResultState(false, rsp)
            }

            override fun onSuccess(from: DataFrom?, resp: UserInfoReplenishResp?) {
                YFLog.debug(TAG, "userInfoReplenish onSuccess ${resp?.uid}")
                mutableReplenishResult.value = ResultState(true, null)
            }
        })
    }

    class AvatarUploadListener(private val gender: Int, private val vm: UserRegisterVM):  UploadListener {
        override fun onFailed(uploadData: UploadData, errorCode: Int) {
            YFLog.info(TAG, "upload avatar failed ${uploadData.response}")
            val errorResp = UploadHelper.INSTANCE.parseUploadError(uploadData.response)
            // 403 时回退到按性别的默认头像
            if ((errorResp?.code ?: 0) == 403) {
                // Only MALE gets placeholderSecret; every other gender value gets placeholderName.
                if (gender == UserGender.MALE.value) {
                    vm.mutableAvatarCheck.value = PlaceholderValues.placeholderSecret
                } else {
                    vm.mutableAvatarCheck.value = PlaceholderValues.placeholderName
                }
            } else {
                vm.mutableAvatarCheck.value = null
            }
        }

        override fun onSuccess(uploadData: UploadData, respStr: String) {
            val uploadUrl = UploadHelper.INSTANCE.getUploadUrl(uploadData.response)
            // A null or empty URL is reported as null, the same value as a non-403 failure.
            if (uploadUrl.isNullOrEmpty()) {
                vm.mutableAvatarCheck.value = null
            } else {
                vm.mutableAvatarCheck.value = uploadUrl
            }
        }
    }

    companion object {
        private const val TAG = "UserRegisterVM"
    }
}
