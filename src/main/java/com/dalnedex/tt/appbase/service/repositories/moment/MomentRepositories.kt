/*
 * Wraps the moment server calls. Every method switches to the IO dispatcher, asks NetCenter to
 * create a MomentApi, runs one request through safeApiCall, logs the arguments and result under
 * TAG, and returns that Result2 as is. The write methods then act on the caller's context once the
 * IO block has returned: on success they post an EventBus event so other screens can update, some
 * show a toast, and the notice-count call passes the count to MainRedPointManager. The class holds
 * no state between calls, so its methods can be called in any order.
 */
package com.dalnedex.tt.appbase.service.repositories.moment

import com.dalnedex.tt.appbase.R
import com.dalnedex.tt.appbase.network.core.NetCenter
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentComment
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentCommentListResp
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentListResp
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.MomentNotificationListResp
import com.dalnedex.tt.base.log.YFLog
import momentevent.MomentCommentDeleteEvent
import app.moment.event.MomentCommentSuccessEvent
import app.moment.event.MomentDeleteEvent
import event.MomentCommentLikeEvent
import events.MomentLikeEvent
import app.redpoint2.MainRedPointManager
import text.isNotBlankText
import org.greenrobot.eventbus.EventBus
import response.Result2
import toast.ToastUtils2
import userapi.MomentApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Has no instance fields, so separate instances behave the same; only the TAG constant is shared.
 */
class MomentRepositories {
    suspend fun postMoment(
        content: String?,
        imgs: String?,
        videos: String?,
        audios: String?
    ): Result2<YFApiResponse<Moment>> {
        // withContext returns the block's last expression, so the result is handed back while the
        // request and logging stay off the caller's thread.
        return withContext(Dispatchers.IO) {
            // The outcome comes back as a Result2 value, which is logged and returned without
            // inspection.
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.create(MomentApi::class.java).postMoment(
                    content,
                    imgs,
                    videos,
                    audios
                )
            }
            // The log line holds the full post text and media strings, not just the outcome.
            YFLog.info(
                TAG,
                "postMoment content=$content, imgs=$imgs, videos=$videos, audios=$audios, result=$result"
            )
            result
        }
    }

    /**
     * uid defaults to 0, so callers that omit it still send 0 to getMomentList.
     */
    suspend fun getMomentList(
        tabId: Int,
        uid: Long = 0,
        page: Int
    ): Result2<YFApiResponse<MomentListResp>> {
        return withContext(Dispatchers.IO) {
            val result =
                NetCenter.instance.safeApiCall {
                    NetCenter.instance.create(MomentApi::class.java).getMomentList(tabId, uid, page)
                }
            YFLog.info(
                TAG,
                "getMomentList tabId=$tabId, uid=$uid, page=$page, result=$result"
            )
            result
        }
    }

    suspend fun getMomentInfo(id: Long): Result2<YFApiResponse<Moment>> {
        return withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.create(MomentApi::class.java).getMomentInfo(id)
            }
            YFLog.info(TAG, "getMomentInfo id=$id, result=$result")
            result
        }
    }

    suspend fun likeMoment(id: Long, like: Int): Result2<YFApiResponse<Any>> {
        // Only the request runs in this block; the toast and event below run after it returns, on
        // the caller's dispatcher.
        val result = withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.create(MomentApi::class.java).likeMoment(id, like)
            }

            YFLog.info(TAG, "likeMoment id=$id, like=$like, result=$result")
            result
        }
        // A Failure shows its message only when the text is not blank, and a Success posts
        // MomentLikeEvent with the same like value sent to the server; in any other case neither
        // happens.
        if (result is Result2.Failure) {
            if (result.err.msg.isNotBlankText) {
                ToastUtils2.instance.showText(result.err.msg)
            }
        } else if (result is Result2.Success) {
            EventBus.getDefault().post(MomentLikeEvent(id, like))
        }
        return result
    }

    suspend fun deleteMoment(id: Long): Result2<YFApiResponse<Any>> {
        val result = withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.create(MomentApi::class.java).deleteMoment(id)
            }
            YFLog.info(TAG, "deleteMoment id=$id, result=$result")
            result
        }
        // The deletion event and the success toast go out only on success; a failure is returned
        // with no event and no toast.
        if (result.isSuccess) {
            EventBus.getDefault().post(MomentDeleteEvent(id))
            ToastUtils2.instance.showResourceText(R.string.moment_delete_success)
        }
        return result
    }

    suspend fun getMomentCommentList(
        id: Long,
        page: Int
    ): Result2<YFApiResponse<MomentCommentListResp>> {
        return withContext(Dispatchers.IO) {
            val result =
                NetCenter.instance.safeApiCall {
                    // The second argument is fixed at 0L, so this method can't pass any other
                    // value there.
                    NetCenter.instance.create(MomentApi::class.java).getCommentList(id, 0L, page)
                }
            YFLog.info(TAG, "getMomentCommentList id=$id, page=$page, result=$result")
            result
        }
    }

    suspend fun commentMoment(
        momentId: Long,
        pid: Long,
        content: String
    ): Result2<YFApiResponse<MomentComment>> {
        val result = withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.create(MomentApi::class.java).postComment(
                    momentId,
                    pid,
                    content
                )
            }
            YFLog.info(
                TAG,
                "commentMoment momentId=$momentId, pid=$pid, content=$content, result=$result"
            )
            result
        }
        // The event carries only momentId, not the new comment, so listeners learn which moment
        // changed but not what was added.
        if (result.isSuccess) {
            EventBus.getDefault().post(MomentCommentSuccessEvent(momentId))
        }
        return result
    }

    /**
     * momentId is not sent to the server; deleteComment gets only commentId, and momentId is used
     * solely in the event posted below.
     */
    suspend fun deleteMomentComment(momentId: Long, commentId: Long): Result2<YFApiResponse<Any>> {
        val result = withContext(Dispatchers.IO) {
            val result =
                NetCenter.instance.safeApiCall {
                    NetCenter.instance.create(MomentApi::class.java).deleteComment(commentId)
                }
            // Only commentId is logged, since momentId plays no part in the request.
            YFLog.info(TAG, "deleteMomentComment commentId=$commentId, result=$result")
            result
        }
        if (result.isSuccess) {
            EventBus.getDefault().post(MomentCommentDeleteEvent(momentId, commentId))
        }
        return result
    }

    suspend fun likeComment(id: Long, like: Int): Result2<YFApiResponse<Any>> {
        val result = withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.create(MomentApi::class.java).likeComment(id, like)
            }
            YFLog.info(TAG, "likeComment id=$id, like=$like, result=$result")
            result
        }
        // Unlike likeMoment, a failure here shows no toast; it is only returned to the caller.
        if (result.isSuccess) {
            EventBus.getDefault().post(MomentCommentLikeEvent(id, like))
        }
        return result
    }

    suspend fun getMomentNotificationList(page: Int): Result2<YFApiResponse<MomentNotificationListResp>> {
        return withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.create(MomentApi::class.java).getNotices(page)
            }
            YFLog.info(TAG, "getMomentNotificationList page=$page, result=$result")
            result
        }
    }

    /**
     * The response carries the unread notice count as an Int inside YFApiResponse.
     */
    suspend fun getMomentNotificationNum(): Result2<YFApiResponse<Int>> {
        val result = withContext(Dispatchers.IO) {
            val result = NetCenter.instance.safeApiCall {
                NetCenter.instance.create(MomentApi::class.java).getNoticeCount()
            }
            YFLog.info(TAG, "getMomentNotificationNum result=$result")
            result
        }
        // The count is pushed only when the inner data is not null; a null count leaves the red
        // point unchanged. For example, a returned 3 calls setMomentNotification(3).
        if (result is Result2.Success) {
            result.data.data?.let { MainRedPointManager.setMomentNotification(it) }
        }
        return result
    }

    companion object {
        /**
         * Tag used by every log line in this class.
         */
        private const val TAG = "MomentRepositories"
    }
}
