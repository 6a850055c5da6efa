/*
 * Loads pages of blacklisted users from UserRepositories and publishes each outcome through
 * blackUserListResult, keyed by the requested page number. refresh asks for page 1, and loadMore
 * asks for one past the last page that loaded. page changes only on success, so a failed load-more
 * is retried with the same number.
 */
package com.dalnedex.tt.user.black

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.social.BlackUserListResp
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.service.repositories.user.UserRepositories
import com.dalnedex.tt.base.log.YFLog
import kotlinx.coroutines.launch
import response.Result2
import result.BatchGreetResult
import result.ResultFactory

class BlackUserListViewModel : ViewModel() {

    private val mUserRepo by lazy { UserRepositories() }
    val blackUserListResult = MutableLiveData<BatchGreetResult<Int, BlackUserListResp, HttpErrorRsp>>()
    /**
     * Holds the last page that loaded successfully; it starts at 1.
     */
    private var page = 1

    fun refresh() {
        getBlackUserList(1)
    }

    fun loadMore() {
        getBlackUserList(page + 1)
    }

    fun getBlackUserList(page: Int) {
        YFLog.debug("BlackUserListViewModel", "getBlackUserList page=$page")

        viewModelScope.launch {

            val result = mUserRepo.getBlackedUserList(page)

            // A result that is neither Success nor Failure publishes nothing.
            if (result is Result2.Success){
                // The page is updated only after success; for example, a successful load-more from
                // page 2 sets it to 3.
                this@BlackUserListViewModel.page = page

                // viewModelScope runs on the main dispatcher, so setValue is called on the main
                // thread; result.data.data unwraps the response body.
                blackUserListResult.setValue(
                    ResultFactory.success(
                        page,
                        result.data.data,
                        null
                    )
                )

            }else if (result is Result2.Failure){
                blackUserListResult.setValue(
                    ResultFactory.failure(
                        page,
                        null,
                        result.toHttpErrorRsp()
                    )
                )
            }

        }

    }

    companion object

}
