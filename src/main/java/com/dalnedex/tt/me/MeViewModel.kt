/*
 * Holds the data for a profile screen as LiveData: follower and fan counts, invite info, user
 * info, check-in history and a verification tip. onResume is the entry point. It reloads the
 * counts, loads invite info when none is held yet, and requests reward info, which in turn drives
 * updateAuthTip. Repository calls run as coroutines in viewModelScope, while user info and
 * check-in history come through callbacks from the service found via ServiceLocator. The tip
 * combines the cached account user with the last reward info, so rewards only appear in it after
 * reward info has arrived.
 */
package com.dalnedex.tt.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.auth.AuthRewardInfoResp
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.service.repositories.setting.InviteRepositories
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteInfoResp
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetFollowersAndFansResp
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserCheckInHistoryResp
import com.dalnedex.tt.user.api.IUserApiService
import account.AccountModel
import app.account.UserSession
import text.isNotBlankText
import app.util2.ResourceUtils
import auth.AuthUtil
import result.ApiResult
import callback2.ResultCallback
import response.Result2
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import service.ServiceLocator
import kotlinx.coroutines.launch

class MeViewModel: ViewModel() {
  /**
   * Lets only one invite info request run at a time; the coroutine clears it when it ends.
   */
  private var loading = false

  private val inviteRepo: InviteRepositories by lazy { InviteRepositories() }
  private val userRepo: UserRepositories by lazy { UserRepositories() }

  companion object {

  }

  val followersAndFans = MutableLiveData<GetFollowersAndFansResp>()
  fun loadFollowsFansNum() {
    viewModelScope.launch {
      val rsp = userRepo.getFollowersFansNum()
      // Non-success results and empty data bodies are ignored, so observers keep the previous
      // counts.
      if (rsp is Result2.Success<YFApiResponse<GetFollowersAndFansResp>>) {
        rsp.data.data?.let {
          followersAndFans.value = it
        }

      }
    }
  }

  private val checkInHistory = MutableLiveData<ApiResult<UserCheckInHistoryResp, HttpErrorRsp>>()
  val checkInHistoryData: LiveData<ApiResult<UserCheckInHistoryResp, HttpErrorRsp>> = checkInHistory


  private val userInfo = MutableLiveData<UserInfo>()
  val userInfoData: LiveData<UserInfo> = userInfo


  val inviteInfo = MutableLiveData<GetInviteInfoResp>()

  fun loadInviteInfo(force: Boolean = true) {
    if (loading) return
    loading = true
    viewModelScope.launch {
      val rsp = inviteRepo.getInviteInfo()
      if (rsp is Result2.Success<YFApiResponse<GetInviteInfoResp>>) {
        rsp.data.data?.let {
          inviteInfo.value = it
        }
      }
      // Reached for success and non-success results alike, so a later call can start again.
      loading = false
    }
  }

  fun refreshUserInfo() {
    // Publishes the locally cached user at once, then lets the service result overwrite it.
    // postValue is used there because it may be called from any thread.
    AccountModel.instance.getUserInfo()?.let {
      userInfo.value = it
    }
    ServiceLocator.get(IUserApiService::class.java)?.getUserInfo { info -> info?.let { userInfo.postValue(it) } }
  }

  /**
   * The last reward info seen, compared in onResume so the tip is recomputed only when it changes.
   */
  private var authRewardInfo: AuthRewardInfoResp? = null
  private val authTip = MutableLiveData<Pair<String, Int>>()
  val authTipData: LiveData<Pair<String, Int>> = authTip


  fun onResume(isLogin: Boolean) {
    loadFollowsFansNum()

    if (isLogin && inviteInfo.value == null) {
      loadInviteInfo(true)
    }

    AuthUtil.INSTANCE.requestRewardInfo(true) {
      if (it == authRewardInfo) {
        return@requestRewardInfo
      }
      authRewardInfo = it
      updateAuthTip()
    }
  }

  // Four checks (avatar, ID, phone, bank card); unfinished ones add up their rewards for the tip
  fun updateAuthTip() {
    // Without a cached user, the tip keeps its previous value.
    val info = AccountModel.instance.getUserInfo() ?: return
    var passCount = 0
    var rewardPoints = 0
    var rewardDiamonds = 0
    if (info.isAvatarAuth()) {
      passCount ++
    } else {
      authRewardInfo?.also {
        rewardPoints += it.avatarAuthRewardPoints
        rewardDiamonds += it.avatarAuthRewardDiamonds
      }
    }


    if (info.idAuthCert?.isComplete() == true) {
      passCount ++
    } else {
      authRewardInfo?.also {
        rewardPoints += it.idAuthRewardPoints
        rewardDiamonds += it.idAuthReward
      }
    }

    // A missing phone adds only diamonds. The bank card below raises passCount but never adds any
    // reward.
    if (info.phone.isNotBlankText) {
      passCount++
    } else {
      authRewardInfo?.also {
        rewardDiamonds += it.phoneAuthReward
      }
    }

    if (info.bankCard.isNotBlankText) {
      passCount++
    }


    // The first match wins, so diamonds hide points. Example: avatar done, ID missing with
    // idAuthReward 5, phone missing with phoneAuthReward 3, bank card missing gives passCount 1
    // and rewardDiamonds 8, so the tip shows 8. With every reward at 0 and passCount 2, it shows 2
    // items pending.
    val tip = when {
      passCount >= 4 -> {
        "已认证" to 0xFF666666.toInt()
      }
      rewardDiamonds > 0 -> {
        "奖励${rewardDiamonds}金币" to ResourceUtils.getColor(R.color.app_color)
      }
      rewardPoints > 0 -> {
        "奖励${rewardPoints}积分" to ResourceUtils.getColor(R.color.app_color)
      }
      else ->{
        "${4-passCount}项待认证" to ResourceUtils.getColor(R.color.app_color)
      }
    }
    authTip.value = tip
  }

  fun loadCheckInHistory() {
    val callback = object : ResultCallback<UserCheckInHistoryResp> {
      override fun onResult(resp: UserCheckInHistoryResp?, rsp: HttpErrorRsp?) {
        // Any null response gets code -10000, otherwise 200. The error object is passed through
        // unchanged.
        val code = if (resp == null) -10000 else 200
        checkInHistory.value = ApiResult(code, resp, rsp)
      }
    }
    ServiceLocator.get(IUserApiService::class.java)?.getCheckInHistory(callback)
  }

}
