/*
 * Backs a moment detail screen by running each request in a coroutine on viewModelScope through
 * MomentRepositories and posting the outcome to a LiveData that the UI observes. Repository
 * failures arrive as Result2.Failure and are converted to HttpErrorRsp, then either wrapped in an
 * ApiResult or BatchGreetResult or posted to the shared error stream. Comment paging depends on
 * currentPage, which moves forward only after a page loads successfully. Greet checks go to
 * IUserApiService, which is looked up through ServiceLocator, and report back through a callback.
 */
package com.dalnedex.tt.moment.detail

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.appbase.service.repositories.moment.MomentRepositories
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentComment
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentCommentListResp
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.user.api.IUserApiService
import result.ApiResult
import result.BatchGreetResult
import callback2.ResultCallback
import result.ResultFactory
import kotlinx.coroutines.launch
import response.Result2
import service.ServiceLocator

class MomentInfoViewModel : ViewModel() {

    private companion object {
        const val TAG = "MomentInfoViewModel"
    }

    /**
     * Created on first use, so no repository is built until a request runs.
     */
    private val mMomentRepo by lazy { MomentRepositories() }

    /**
     * Holds the last comment page that loaded successfully. It starts at 0, so loadNextCommentPage
     * also asks for page 1 when no page has loaded yet.
     */
    private var currentPage = 0

    private val mutableMoment = MutableLiveData<ApiResult<Moment, HttpErrorRsp>>()
    /**
     * Each stream is written only through its private mutable twin and is exposed read-only under
     * the upcast name.
     */
    val moment = mutableMoment as LiveData<ApiResult<Moment, HttpErrorRsp>>

    private val mutableNewComment = MutableLiveData<MomentComment>()
    val newComment = mutableNewComment as LiveData<MomentComment>

    private val mutableCommentList = MutableLiveData<BatchGreetResult<Int, MomentCommentListResp, HttpErrorRsp>>()
    val commentList = mutableCommentList as LiveData<BatchGreetResult<Int, MomentCommentListResp, HttpErrorRsp>>

    private val mutableDeletedComment = MutableLiveData<ApiResult<Long, HttpErrorRsp>>()
    val deletedComment = mutableDeletedComment as LiveData<ApiResult<Long, HttpErrorRsp>>

    private val mutableDeletedMoment = MutableLiveData<ApiResult<Long, HttpErrorRsp>>()
    val deletedMoment = mutableDeletedMoment as LiveData<ApiResult<Long, HttpErrorRsp>>

    private val mutableGreetUser = MutableLiveData<UserInfo>()
    val greetUser = mutableGreetUser as LiveData<UserInfo>

    /**
     * Shared by postComment failures and negative greet checks.
     */
    private val mutableError = MutableLiveData<HttpErrorRsp>()
    val error = mutableError as LiveData<HttpErrorRsp>

    fun getFirstCommentList(momentId: Long) = getCommentList(momentId, 1)

    /**
     * For example, once page 2 succeeds currentPage is 2 and this asks for page 3. If page 3
     * fails, currentPage stays at 2, so calling this again retries page 3.
     */
    fun loadNextCommentPage(momentId: Long) = getCommentList(momentId, currentPage + 1)

    fun getMomentInfo(momentId: Long) {
        viewModelScope.launch {
            val rsp = mMomentRepo.getMomentInfo(momentId)
            when (rsp) {
                is Result2.Failure -> mutableMoment.value =
                    ResultFactory.failure(null, rsp.toHttpErrorRsp())
                is Result2.Success -> mutableMoment.value =
                    ResultFactory.success(rsp.data.data, null)
            }
        }
    }

    fun likeMoment(data: Moment, like: Int) {
        YFLog.debug(TAG, "likeMoment $data")

        viewModelScope.launch {
            val result = mMomentRepo.likeMoment(data.id, like)
            // Only a failed request touches data. A like value of 1 is undone with updateUnlike
            // and any other value with updateLike.
            if (result.isFailure) {
                if (like == 1) data.updateUnlike() else data.updateLike()
            }
        }
    }

    fun likeComment(data: MomentComment, like: Int) {
        YFLog.debug(TAG, "likeComment $data")

        viewModelScope.launch {
            val result = mMomentRepo.likeComment(data.id, like)
            // Uses the same rollback rule as likeMoment, applied to the comment object.
            if (result.isFailure) {
                if (like == 1) data.updateUnlike() else data.updateLike()
            }
        }
    }

    fun postComment(momentId: Long, pid: Long, content: String) {

        viewModelScope.launch {
            when (val rsp = mMomentRepo.commentMoment(momentId, pid, content)) {
                is Result2.Failure -> mutableError.value =
                    rsp.toHttpErrorRsp()
                is Result2.Success -> mutableNewComment.value =
                    rsp.data.data
            }
        }
    }

    fun deleteComment(momentId: Long, commentId: Long) {
        YFLog.debug(TAG, "deleteComment mid=$momentId, cid=$commentId")

        viewModelScope.launch {
            // The commentId is returned in both outcomes so the observer knows which comment the
            // result refers to.
            when (val rsp = mMomentRepo.deleteMomentComment(momentId, commentId)) {
                is Result2.Failure -> mutableDeletedComment.value =
                    ResultFactory.create(false, commentId, rsp.toHttpErrorRsp())
                is Result2.Success -> mutableDeletedComment.value =
                    ResultFactory.create(true, commentId, null)
            }
        }
    }

    fun deleteMoment(id: Long) {
        YFLog.debug(TAG, "deleteMoment id=$id")

        viewModelScope.launch {
            // Success and failure both carry the moment id. Only failure carries the error.
            when (val rsp = mMomentRepo.deleteMoment(id)) {
                is Result2.Failure -> mutableDeletedMoment.value =
                    ResultFactory.create(false, id, rsp.toHttpErrorRsp())
                is Result2.Success -> mutableDeletedMoment.value =
                    ResultFactory.create(true, id, null)
            }
        }
    }

    fun getCommentList(momentId: Long, page: Int) {
        YFLog.debug(TAG, "getCommentList momentId=$momentId, page=$page")

        viewModelScope.launch {
            when (val rsp = mMomentRepo.getMomentCommentList(momentId, page)) {
                is Result2.Failure -> mutableCommentList.value =
                    ResultFactory.failure(page, null, rsp.toHttpErrorRsp())
                is Result2.Success -> {
                    // Set only on success, so a failed page is requested again by the next
                    // loadNextCommentPage.
                    currentPage = page
                    // The page number travels with the result so observers can tell which page the
                    // data belongs to.
                    mutableCommentList.value =
                        ResultFactory.success(page, rsp.data.data, null)
                }
            }
        }
    }

    /**
     * The returned Boolean is whatever the user service's checkCanGreet returns, or false when
     * ServiceLocator has no IUserApiService. The callback outcome is posted separately to
     * greetUser or error.
     */
    fun checkCanGreet(activity: Activity, user: UserInfo): Boolean {
        val callback = object : ResultCallback<Boolean> {
            override fun onResult(data: Boolean, errorRsp: HttpErrorRsp?) {
                if (data) {
                    mutableGreetUser.value = user
                } else {
                    // errorRsp is nullable, so error observers may receive null here.
                    mutableError.value = errorRsp
                }
            }
        }

        return ServiceLocator
            .get(IUserApiService::class.java)
            ?.checkCanGreet(activity, user.uid, user.imAccId, user, "moment_info_greet", true, callback) ?: false
    }

}
