/*
 * Runs the real-name ID-card check and the face-auth request in viewModelScope and publishes each
 * raw Result2 through LiveData for the activity to observe. A successful ID check also writes the
 * returned name and ID number into the cached user info from AccountModel. scheduleIdAuthCheck is
 * the follow-up step after face auth: after a 2-second delay it re-fetches the current user and
 * posts a single true/false verdict to authSuccessLive.
 */
package com.dalnedex.tt.me.idauth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import account.AccountModel

import callback2.ResultCallback

import cn.com.dalnedex.network.respon.HttpErrorRsp

import com.dalnedex.tt.appbase.biz.user.pojo.IdAuthCert
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.setting.AuthRepositories
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.IdAuthResp
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.TaskExecutor
import com.dalnedex.tt.user.api.IUserApiService

import kotlinx.coroutines.launch

import service.ServiceLocator

import model.FaceAuthResp

import response.Result2

import app.account.UserSession

class IdAuthViewModel : ViewModel() {
  /**
   * Created on first use, so the repository only exists once a request is made.
   */
  private val mAuthRepo by lazy {
    AuthRepositories()
  }
  /**
   * Both failures and successes are posted, so observers must handle each Result2 branch.
   */
  val idAuthResult = MutableLiveData<Result2<YFApiResponse<IdAuthResp>>>()
  val faceAuthResult = MutableLiveData<Result2<YFApiResponse<FaceAuthResp>>>()
  /**
   * Kept private so that only scheduleIdAuthCheck can write it; views read it through
   * authSuccessLive.
   */
  private val authSuccess = MutableLiveData<Boolean>()
  val authSuccessLive: LiveData<Boolean> = authSuccess

  fun idAuth(idNo: String, name: String) {
    viewModelScope.launch {
      val result=mAuthRepo.idAuth(idNo, name)
      idAuthResult.value = result
      // Only a success whose payload is non-null updates the cached certificate; failures are just
      // published.
      if (result is Result2.Success) {
        val idAuthResp=result.data.data
        if (idAuthResp != null) {
          AccountModel.instance.getUserInfo()?.updateIdAuthCert(IdAuthCert(idAuthResp.name, idAuthResp.idNo))
        }
      }
    }
  }

  // reloads the user info after a delay and reports whether the id auth is complete
  fun scheduleIdAuthCheck() {
    // The 2000 ms delay runs before the user-info request is sent.
    TaskExecutor.postDelayed({
      ServiceLocator.get(IUserApiService::class.java)?.getUserInfoById(UserSession.INSTANCE.uid, "other", object : ResultCallback<UserInfo> {
        override fun onResult(info: UserInfo?, error: HttpErrorRsp?) {
          YFLog.debug("IdAuthViewModel", "checkIdAuthResult info=$info")
          info?.let {
            AccountModel.instance.getUserInfo()?.updateIdAuthData(it.idAuth, it.idAuthCert)
          }
          // False when the fetch fails (info is null) or when the returned certificate is missing
          // or incomplete.
          authSuccess.value = info != null && info.idAuthCert?.isComplete() == true
        }
      })
    }, 2000)
  }

  fun faceAuth(idNo: String, name: String) {
    viewModelScope.launch {
      val result=mAuthRepo.faceAuth(idNo, name)
      faceAuthResult.value = result
    }
  }

  companion object

}
