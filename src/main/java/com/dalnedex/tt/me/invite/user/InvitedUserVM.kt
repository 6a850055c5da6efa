/*
 * Loads pages of the invited-user list for one tab type and publishes each result through
 * LiveData. refreshDataList and loadNextPage both go through getDataList, which moves currentPage
 * only when a load succeeds.
 */
package com.dalnedex.tt.me.invite.user

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.setting.InviteRepositories
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.GetInviteUserListResp
import kotlinx.coroutines.launch
import response.Result2

class InvitedUserVM(application: Application) : AndroidViewModel(application) {

    companion object

    //////////////////////////////////////////////////////////////////////////////////
    // 变量属性部分
    //////////////////////////////////////////////////////////////////////////////////

    // Repositories
    val mInviteRepo by lazy {
        InviteRepositories()
    }

    // 列表结果
    val dataList = MutableLiveData<Result2<YFApiResponse<GetInviteUserListResp>>>()

    // 当前页
    var currentPage = 1

    //////////////////////////////////////////////////////////////////////////////////
    // 对外接口
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * 加载指定页
     * @param type 列表类型
     * @param page 目标页码
     */
    fun getDataList(type: Int, page: Int) {
        viewModelScope.launch {
            mInviteRepo.getInviteUserList(type, page).apply {
                // 保留当前页参数
                this.value = page
                if (this.isSuccess) {
                    currentPage = page
                }
            }.let {
                // 发送结果
                dataList.setValue(it)
            }
        }
    }

    /**
     * 刷新数据列表
     */
    fun refreshDataList(pageType: Int) {
        getDataList(pageType, 1)
    }

    /**
     * 加载下一页
     */
    fun loadNextPage(pageType: Int) {
        getDataList(pageType, currentPage + 1)
    }

}
