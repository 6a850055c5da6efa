/*
 * Connects a MomentPostPresenter to the moment repository. postMoment starts a post through the
 * presenter, and when the presenter reports a MomentPostData through its PostCallback,
 * doPostMoment builds the request and sends it. The result goes to the caller's callback and the
 * post's observable status, and on success also to an EventBus event and a toast. The presenter is
 * the single piece of state shared by posting and by momentData.
 */
package com.dalnedex.tt.moment

import android.text.SpannableStringBuilder
import app.moment.MomentCallback
import app.moment.MomentPostTask
import app.moment.ProgressListener
import app.moment.event.MomentPostSuccessEvent
import com.dalnedex.tt.appbase.service.repositories.moment.MomentRepositories
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.moment.api.pojo.MomentData
import com.dalnedex.tt.moment.api.pojo.MomentPostData
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import moment.post.MomentPostPresenter
import response.Result2
import app.media.picker.MomentMedia
import toast.ToastUtils2

class MomentModel {

    private val momentRepo by lazy { MomentRepositories() }

    companion object {
        private const val TAG = "MomentModel"
    }

    /**
     * Built lazily with a callback that routes each ready post into doPostMoment; momentData and
     * postMoment both go through this one instance.
     */
    val momentPostModel by lazy {
        MomentPostPresenter(object : MomentPostPresenter.PostCallback {

            override fun onPost(momentPostData: MomentPostData) {
                doPostMoment(momentPostData)
            }
        })
    }

    /** The presenter's data: the latest post (its status drives the feed's "posting…" tip). */
    val momentData: MomentData
        get() = momentPostModel.momentData

    fun doPostMoment(momentPostData: MomentPostData) {
        val imgSb: SpannableStringBuilder = SpannableStringBuilder()
        // Image URLs are joined only when no local video is set, so a video post sends an empty
        // pictures string. Remote URLs a, b and c become "a,b,c"; the index check keeps a comma
        // from following the last one.
        if (momentPostData.video.isNullOrEmpty()) {
            momentPostData.mediaList.forEachIndexed { index, momentMedia ->
                imgSb.append(momentMedia.remoteUrl())
                if (index != momentPostData.mediaList.size - 1) {
                    imgSb.append(",")
                }
            }
        }
        val text = momentPostData.content
        val pictures = imgSb.toString()
        val videoUrl = momentPostData.videoUrl
        val audioUrl = momentPostData.audioUrl
        YFLog.debug(TAG, "postMoment $text, img=$pictures, video=$videoUrl, audio=$audioUrl")

        // Each post gets a new scope on the Main dispatcher, so the callback, status update and
        // toast run on the main thread; the scope is not stored anywhere.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            val result = momentRepo.postMoment(text, pictures, videoUrl, audioUrl)
            when (result) {
                is Result2.Success -> {
                    val body = result.data
                    // body.data may be null: the callback still receives it, but the success event
                    // is posted only for a non-null moment.
                    momentPostData.callback.onSuccess(body.data)
                    // A post with nothing to upload ends here: its tip hears the success too.
                    momentPostData.updateStatus(MomentPostData.STATUS_SUCCESS)
                    body.data?.let { EventBus.getDefault().post(MomentPostSuccessEvent(it)) }
                    ToastUtils2.instance.showResourceText(R.string.moment_post_success)
                }

                is Result2.Failure -> {
                    // A failure reaches the callback and the post's tip; no event or toast is sent.
                    momentPostData.callback.onFail(result.err.msg, result.toHttpErrorRsp())
                    momentPostData.updateStatus(MomentPostData.STATUS_FAILED)
                }
            }
        }
    }

    fun postMoment(
        content: String,
        mediaList: List<MomentMedia>,
        videoType: Int,
        callback: MomentCallback<Moment>,
        progressListener: ProgressListener?
    ): MomentPostTask {
        // Returns the presenter's task, which the caller keeps for the post it started.
        return momentPostModel.startPost(content, mediaList, videoType, callback, progressListener)
    }


}
