/*
 * Loads paged moment lists, sends like changes, deletes moments and checks whether a user can be
 * greeted, publishing outcomes through LiveData the UI observes. Network calls run in
 * viewModelScope coroutines against a repository created on first use. List results carry their
 * page number and delete results carry the moment id, so observers can tell which request
 * answered. currentPage moves forward only after a successful load, which makes loadNextPage ask
 * for the same page again after a failure.
 */
package com.dalnedex.tt.moment.list

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.ApiResult
import result.BatchGreetResult
import callback2.ResultCallback
import result.ResultFactory
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.service.repositories.moment.MomentRepositories
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentListResp
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.user.api.IUserApiService
import kotlinx.coroutines.launch
import response.Result2
import service.ServiceLocator

/**
 * 说说列表
 */
class MomentListViewModel : ViewModel() {
    private val repositoryLazy = lazy { MomentRepositories() }
    private val repository: MomentRepositories
        get() = repositoryLazy.value
    private val momentListResult = MutableLiveData<BatchGreetResult<Int, MomentListResp?, HttpErrorRsp?>>()
    val momentList: LiveData<BatchGreetResult<Int, MomentListResp?, HttpErrorRsp?>> = this.momentListResult

    private val deleteResult = MutableLiveData<ApiResult<Long, HttpErrorRsp>>()
    val deleteMomentResult: LiveData<ApiResult<Long, HttpErrorRsp>> = this.deleteResult

    /**
     * 当前页码
     */
    private var currentPage: Int = 0

    /**
     * 加载说说列表
     * @param tabId 标签页ID
     * @param pageNo 页码
     */
    fun loadMoments(tabId: Int, pageNo: Int) {
        YFLog.debug(TAG, "getMomentList $tabId, $pageNo")
        viewModelScope.launch {
            val result = repository.getMomentList(tabId, page = pageNo)
            if (result is Result2.Failure) {
                momentListResult.value = ResultFactory.failure(
                    pageNo,
                    null as MomentListResp?,
                    result.toHttpErrorRsp()
                )
            } else if (result is Result2.Success) {
                // Set only on success: if page 3 fails, currentPage stays 2 and the next
                // loadNextPage asks for page 3 again.
                currentPage = pageNo
                // The outer data is the successful result's payload; its own data field is the
                // list response published to observers, and it may be null.
                val momentListResp = result.data.data
                momentListResult.value = ResultFactory.success(pageNo, momentListResp, null)
            }
        }
    }

    /**
     * 加载下一页说说列表
     * @param tabId 标签页ID
     */
    fun loadNextPage(tabId: Int) {
        loadMoments(tabId, currentPage + 1)
    }


    /**
     * 点赞
     * @param data 说说信息
     */
    fun toggleLike(data: Moment, like: Int) {
        YFLog.debug(TAG, "likeMoment $data")

        viewModelScope.launch {
            val result = repository.likeMoment(data.id, like)
            // Only a failed request changes local state, in the opposite direction: a failed like
            // (1) calls updateUnlike, and any other value calls updateLike.
            if (result.isFailure()) {
                if (like == 1) data.updateUnlike() else data.updateLike()
            }

        }
    }

    private val greetResult = MutableLiveData<UserInfo?>()
    val greetUser: LiveData<UserInfo?> = this.greetResult

    /**
     * 检查能不能打招呼
     */
    fun checkCanGreet(activity: Activity, user: UserInfo): Boolean {
        // Returns true only when the service is found and its call returns true, so a missing
        // service gives false. The callback's answer arrives separately, as the user on greetUser
        // or the error on error.
        return ServiceLocator.get(IUserApiService::class.java)?.checkCanGreet(
            activity,
            user.uid,
            user.imAccId,
            user,
            "moment_list_greet",
            true,
            object : ResultCallback<Boolean> {
                override fun onResult(result: Boolean, errorRsp: HttpErrorRsp?) {
                    if (result) {
                        greetResult.setValue(user)
                    } else {
                        errorResult.setValue(errorRsp)
                    }
                }
            }) == true
    }

    private val errorResult = MutableLiveData<HttpErrorRsp?>()
    val error: LiveData<HttpErrorRsp?> = this.errorResult

    /** Where each moment's video stopped (moment id -> ms), so the feed resumes it there. */
    val progressMap = HashMap<Long, Int>()


    /**
     * 最后一次请求时间
     */
    private var lastRequestTime = 0L

    /**
     * 刷新列表
     * @param tabId 标签页ID
     */
    fun refreshMoments(tabId: Int) {
        val currentTime = System.currentTimeMillis()
        // A call at 1250 ms after one at 1000 ms (250 ≤ 300) is dropped; one at 1301 ms goes
        // ahead. Because lastRequestTime starts at 0, the first refresh passes.
        if (currentTime - lastRequestTime <= 300) {
            // 如果距离上次请求时间不超过300ms
            return
        }
        // 更新最后请求时间
        lastRequestTime = currentTime

        // A refresh always restarts from page 1, and currentPage resets only once that load
        // succeeds.
        loadMoments(tabId, 1)
    }

    val momentLikeStates = HashMap<Long, Int>()

    /**
     * 删除
     */
    fun deleteMoment(id: Long) {
        YFLog.debug(TAG, "deleteComment id=$id")

        viewModelScope.launch {
            val result = repository.deleteMoment(id)
            if (result is Result2.Failure) {
                // The id travels with the outcome so the observer knows which moment the failure
                // belongs to.
                deleteResult.value = ResultFactory.create(false, id, result.toHttpErrorRsp())
            } else if (result is Result2.Success) {
                deleteResult.value = ResultFactory.create(true, id, null)
            }
        }

    }

    companion object {
        private const val TAG = "MomentListViewModel"
    }
}
