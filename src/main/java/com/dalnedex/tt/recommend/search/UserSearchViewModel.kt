/*
 * Runs paged user searches and greeting checks for SearchUserActivity. searchUserWithPage calls
 * the repository inside viewModelScope, wraps the outcome in a BatchGreetResult keyed by the
 * requested page, and posts it to pageResult. page advances only on success, so loadNextPage asks
 * again for a page that failed. Greeting outcomes are posted to greetResult or errorEvent, which
 * are exposed read-only.
 */
package com.dalnedex.tt.recommend.search

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import result.BatchGreetResult
import callback2.ResultCallback
import result.ResultFactory
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.home.api.RecommendData
import com.dalnedex.tt.user.api.IUserApiService
import kotlinx.coroutines.launch
import response.Result2
import service.ServiceLocator
import app.social.UserSearchResp

class UserSearchViewModel : ViewModel() {

    // 懒加载模式
    private val userRepo: UserRepositories by lazy { UserRepositories() }

    /**
     * Last page that loaded successfully; it starts at 1 and is never reset by search.
     */
    private var page = 1

    val pageResult = MutableLiveData<BatchGreetResult<Int, UserSearchResp, HttpErrorRsp>>()

    private val greetResult = MutableLiveData<RecommendData>()
    val greetLive = greetResult as LiveData<RecommendData>

    private val errorEvent =  MutableLiveData<HttpErrorRsp>()
    val errorLive = errorEvent as LiveData<HttpErrorRsp>

    fun loadNextPage(content:String) {
        // For example, after page 2 succeeds this requests page 3, and after page 3 fails it
        // requests page 3 again.
        searchUserWithPage(content, page + 1)
    }

    companion object{

    }

    fun checkAndGreet(activity: Activity, recommendData: RecommendData): Boolean {
        val callback = object : ResultCallback<Boolean> {
            override fun onResult(data: Boolean, error: HttpErrorRsp?) {
                if (data) {
                    greetResult.value = recommendData
                } else {
                    errorEvent.value = error
                }
            }
        }
        // Returns the result of checkCanGreet, or false when baseUserInfo is missing or no
        // IUserApiService is registered. The callback later posts the row to greetResult when it
        // gets true, and otherwise posts the error.
        recommendData.baseUserInfo?.run {
            return ServiceLocator.get(IUserApiService::class.java)?.checkCanGreet(
                activity, this.uid, this.imAccId, this,
                "user_search_greet",
                true,callback) ?: false
        }
        return false
    }


    fun search(content: String) {
        searchUserWithPage(content, 1);
    }

    private fun searchUserWithPage(content: String, pageNum: Int) {
        viewModelScope.launch {
            val result =  userRepo.searchUser(content, pageNum)
            val pageData: BatchGreetResult<Int, UserSearchResp, HttpErrorRsp> = when(result){
                is Result2.Success ->{
                    // Updated before the result is posted, so a load-more triggered by that result
                    // uses the new page.
                    page = pageNum
                    ResultFactory.success(pageNum, result.data.data, null)
                }
                is Result2.Failure ->{
                    // Keyed by the requested page so that the activity can tell a failed first
                    // page from a failed load-more.
                    ResultFactory.failure(pageNum, null, result.toHttpErrorRsp())
                }
            }
            pageResult.value = pageData
        }
    }
}
