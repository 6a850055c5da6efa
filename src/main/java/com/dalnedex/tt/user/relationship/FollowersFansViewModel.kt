/*
 * Loads followed-user or fan lists page by page from UserRepositories and posts each outcome to
 * userListLiveData, keyed by the requested page. refreshUserList always requests page 1, and
 * loadNextPage requests one past the last page that loaded successfully. Unfollowing goes straight
 * through IUserApiService and posts nothing here.
 */
package com.dalnedex.tt.user.relationship

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetRelationshipResp
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.user.api.IUserApiService
import kotlinx.coroutines.launch
import response.Result2
import result.BatchGreetResult
import result.ResultFactory
import service.ServiceLocator

class FollowersFansViewModel : ViewModel() {
    companion object {
        private const val TAG = "FollowersFansViewModel"
    }

    private val userRepo by lazy { UserRepositories() }
    /**
     * Each value carries the requested page as its key, which the fragment uses to tell refreshes
     * from appends.
     */
    val userListLiveData = MutableLiveData<BatchGreetResult<Int, GetRelationshipResp, HttpErrorRsp>>()
    /**
     * The last page that loaded successfully; it stays unchanged after a failure.
     */
    private var currentPage = 1

    // =============================================================
    // 公共 API
    // =============================================================

    /**
     * 刷新列表（首页加载/下拉刷新）
     * @param tabId  1=我的关注，2=粉丝列表
     */
    fun refreshUserList(tabId: Int) {
        fetchUserList(tabId, currentPage = 1)
    }

    /**
     * 加载下一页（列表滑到底部时触发）
     */
    fun loadNextPage(tabId: Int) {
        fetchUserList(tabId, currentPage = currentPage + 1)
    }

    /**
     * 取消关注某用户
     */
    fun unfollowUser(userInfo: UserInfo) {
        // Does nothing when no IUserApiService is registered.
        ServiceLocator.get(IUserApiService::class.java)?.updateRelationship(userInfo, true, null)
    }

    /// =============================================================
    // 内部实现
    // =============================================================

    private fun fetchUserList(tabId: Int, currentPage: Int) {
        // 请求类型: 1=我的关注, 2=粉丝列表
        val tabSi = if (tabId == 2) 2 else 1
        // tabSi maps any tabId other than 2, including a missing-key 0, to request type 1.
        YFLog.debug(TAG, "getUserList tabId=$tabId, nextPage=$currentPage")
        viewModelScope.launch {
            val result = userRepo.getFollowersFansList(tabSi, currentPage)
            if (result is Result2.Failure) {
                // A failure posts the requested page as key with no data, leaving currentPage
                // untouched.
                userListLiveData.postValue(ResultFactory.failure(currentPage, null, result.toHttpErrorRsp()))
            } else if (result is Result2.Success) {
                // The parameter shadows the field, so the qualified name is needed to store it.
                // For example, loading page 3 sets currentPage to 3 and the next loadNextPage asks
                // for 4; a successful refresh resets it to 1. Any other Result2 case posts
                // nothing.
                this@FollowersFansViewModel.currentPage = currentPage
                userListLiveData.postValue(ResultFactory.success(currentPage, result.data.data, null))
            }
        }
    }
}
