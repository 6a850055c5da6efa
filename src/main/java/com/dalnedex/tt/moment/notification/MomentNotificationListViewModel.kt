/*
 * Fetches moment notifications page by page from MomentRepositories and publishes each outcome,
 * tagged with its page number, through result. refresh requests page 1 and loadNextPage requests
 * currentPage + 1. currentPage moves only on success, so a failed page is asked for again under
 * the same number. Each request runs as its own coroutine in viewModelScope, which is cancelled
 * when the ViewModel is cleared.
 */
package com.dalnedex.tt.moment.notification

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.service.repositories.moment.MomentRepositories
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentNotificationListResp
import kotlinx.coroutines.launch
import result.BatchGreetResult
import result.ResultFactory
import response.Result2

class MomentNotificationListViewModel(application: Application) : AndroidViewModel(application) {

    companion object

    private val repository by lazy {
        MomentRepositories()
    }

    // 当前已加载的页码
    private var currentPage = 0

    // 内部 LiveData，用于保存通知列表数据或错误信息
    private val resultLiveData =
        MutableLiveData<BatchGreetResult<Int, MomentNotificationListResp, HttpErrorRsp>>()

    // 对外暴露 LiveData，防止外部直接修改
    val result: LiveData<BatchGreetResult<Int, MomentNotificationListResp, HttpErrorRsp>> =
        resultLiveData

    /**
     * 刷新数据，重新加载第一页
     */
    fun refresh() {
        // currentPage is not reset here. It becomes 1 only once page 1 succeeds.
        getMomentNotificationList(1)
    }

    /**
     * 加载指定页的数据
     */
    fun getMomentNotificationList(page: Int) {
        // viewModelScope runs on the main dispatcher, so setValue below is called on the main
        // thread. Failures carry null data but keep the page, which lets the activity tell a
        // first-page error from a load-more error.
        viewModelScope.launch {
            // 调用 Repository 请求通知列表数据
            when (val response = repository.getMomentNotificationList(page)) {
                is Result2.Failure -> {
                    // 加载失败，通知 LiveData 更新错误
                    resultLiveData.setValue(
                        ResultFactory.failure(
                            page,
                            null,
                            response.toHttpErrorRsp()
                        )
                    )
                }

                is Result2.Success -> {
                    // 当前页加载成功后记录页码
                    currentPage = page
                    // 加载成功，通知 LiveData 更新成功数据
                    resultLiveData.setValue(
                        ResultFactory.success(page, response.data.data, null)
                    )
                }
            }
        }
    }

    /**
     * 加载更多（下一页）数据
     */
    fun loadNextPage() {
        // Example: after page 2 succeeds this asks for page 3. If page 3 fails, currentPage stays
        // 2, so the next call asks for page 3 again.
        getMomentNotificationList(currentPage + 1)
    }
}
