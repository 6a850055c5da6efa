/*
 * Backs a user-tag screen by loading the catalog of selectable tags page by page, loading the tags
 * the current user has already picked, and saving a new selection. Each request runs in
 * viewModelScope and posts its outcome to one of three LiveData fields for the UI to observe.
 * getTagList calls share the paging state in currentPage and totalPages, and a successful save
 * also posts a UserTagChangeEvent on the default EventBus.
 */
package com.dalnedex.tt.user.tag

import app.account.UserSession
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.ApiResult
import common.OperationResult
import result.ResultFactory
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.user.UserTagItem
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetTagListResp
import com.dalnedex.tt.appbase.service.repositories.user.pojo.GetUserSelectedTagListResp
import com.dalnedex.tt.base.log.YFLog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import response.Result2
import usertag.UserTagChangeEvent

class UserTagVM:ViewModel() {
    companion object {
        private const val TAG = "UserTagVM"
    }

    private val mUserRepo by lazy { UserRepositories() }
    val tagListLiveData = MutableLiveData<ApiResult<GetTagListResp, HttpErrorRsp>>()
    val userSelectedTagListLiveData = MutableLiveData<ApiResult<GetUserSelectedTagListResp, HttpErrorRsp>>()
    val operationLiveData = MutableLiveData<OperationResult<HttpErrorRsp>>()

    /**
     * getTagList reads this paging state to choose the page to request and writes it only after a
     * successful load.
     */
    private var currentPage = 1
    private var totalPages = 1

    fun getUserSelectedTagList(type:Int){
        viewModelScope.launch {
            val result = mUserRepo.getUserSelectedTagList(UserSession.INSTANCE.uid,type)
            var selectedTagListResp:GetUserSelectedTagListResp? = null
            var error:HttpErrorRsp? = null
            when(result){
                is Result2.Success -> {
                    // The Success payload is cast to YFApiResponse and unwrapped, and its data may
                    // be null.
                    selectedTagListResp = (result.data as YFApiResponse<GetUserSelectedTagListResp>).data
                    // Type 1 copies interestMax into selectedPersonality and type 2 copies
                    // personalityMax, while any other type leaves the response unchanged.
                    when(type){
                        1 -> {
                            selectedTagListResp?.let { it.selectedPersonality = it.interestMax }
                        }
                        2 -> {
                            selectedTagListResp?.let { it.selectedPersonality = it.personalityMax }
                        }
                    }
                }
                is Result2.Failure -> {
                    error = result.toHttpErrorRsp()
                }
            }
            // Status is 200 only when data arrived, so a Success with null data yields -1 with a
            // null error.
            userSelectedTagListLiveData.value = ApiResult(if (selectedTagListResp != null) 200 else -1, selectedTagListResp, error)
        }
    }

    /**
     * 设置用户标签列表
     * @param type Int
     * @param max Int
     * @param newList List<UserTagItem>
     */
    fun setUserSelectedTagList(type:Int,max:Int,newList:List<UserTagItem>) {
        //拼接用户选择的标签id
        val tags = StringBuilder()
        // Joins the ids as a comma list, so ids 3, 7 and 9 become "3,7,9", and an empty list sends
        // an empty string.
        for ((index,userTagItem) in newList.withIndex()) {
            tags.append(userTagItem.id)
            if (index < newList.size - 1) {
                tags.append(",")
            }
        }
        viewModelScope.launch {
            YFLog.info(TAG, "setUserSelectedTagList type=$type, newList=$newList")
            val result= mUserRepo.setUserTagList(type,tags.toString())
            var error:HttpErrorRsp? = null
            when(result){
                is Result2.Success ->{
                    YFLog.info(TAG, "setUserSelectedTagList onSuccess")
                    operationLiveData.value = OperationResult(true, null)
                    // Only a successful save notifies other listeners, and the event carries max
                    // and the new list.
                    EventBus.getDefault().post(UserTagChangeEvent(type,max,newList))
                }
                is Result2.Failure ->{
                    error = result.toHttpErrorRsp()
                    YFLog.error(TAG, "setUserSelectedTagList onFail=$error")
                    operationLiveData.value = OperationResult(false, error)
                }
            }
        }
    }

    /**
     * 获取用户标签列表
     * @param type Int
     * @param isRefresh Boolean
     */
    fun getTagList(type: Int, isRefresh: Boolean) {
        //RCV页数，刷新时翻到下一页，超过总页数则回到第一页
        val finalPage = if (isRefresh) {
            // A refresh moves forward one page and wraps, so with totalPages 3 a currentPage of 3
            // requests page 1 and a currentPage of 1 requests page 2.
            if (currentPage + 1 > totalPages) 1 else currentPage + 1
        } else {
            currentPage
        }
        YFLog.debug(TAG, "getTagList type=$type, isRefresh=$isRefresh, finalPage=$finalPage")
        viewModelScope.launch {
            val result = mUserRepo.getTagList(type, finalPage)
            when(result){
                is Result2.Success ->{
                    val tagResp = (result.data as YFApiResponse<GetTagListResp>).data
                    //更新页数
                    currentPage = finalPage
                    // A null response resets totalPages to 1, so the following refresh wraps to
                    // page 1.
                    totalPages = tagResp?.totalPage ?: 1
                    tagListLiveData.value = ApiResult(200, tagResp, null)
                }
                is Result2.Failure ->{
                    tagListLiveData.value = ApiResult(-1, null, result.toHttpErrorRsp())
                }
            }
        }
    }
}
