/*
 * Describes one pending moment post: its text, local media, optional local video and audio paths,
 * the caller's callback, and an observable status. Upload results are recorded with updateVideoUrl
 * and updateImageUrl, and isResourceUploadComplete reports whether every needed remote URL is
 * present. Status changes made through updateStatus use the KVO key the status field carries.
 */
package com.dalnedex.tt.moment.api.pojo

import app.moment.MomentCallback
import text.isNotBlankText
import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment
import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation
import com.dalnedex.tt.base.log.YFLog
import kvo.KvoOwner
import app.media.picker.MomentMedia

data class MomentPostData(
    val id: Long = 0,
    val content: String = "",
    val mediaList: MutableList<MomentMedia> = mutableListOf(),
    val video: String? = null,
    val audio: String? = null,
    val callback: MomentCallback<Moment>,
) : KvoOwner() {
    companion object {
        const val TAG = "MomentPostData"

        const val STATUS_IDLE = 0

        const val STATUS_POSTING = 1

        const val STATUS_FAILED = 2

        const val STATUS_SUCCESS = 3

        const val KVO_STATUS = "kvo_status"
    }

    @KvoFieldAnnotation(name = KVO_STATUS)
    var status = STATUS_IDLE

    /**
     * Going through setValue, not plain assignment, writes under KVO_STATUS, the key the status
     * field is annotated with.
     */
    fun updateStatus(status: Int) {
        setValue(KVO_STATUS, status)
    }

    var videoUrl: String? = null
    var audioUrl: String? = null
    val isPosting
        get() = status == STATUS_POSTING

    val isPostFailed
        get() = status == STATUS_FAILED

    fun updateVideoUrl(path: String, url: String) {
        // The URL is kept only if the path matches this post's video, so a result for a different
        // path is ignored.
        if (video == path) {
            videoUrl = url
        }
    }

    /**
     * Pairs the lists by index: localPaths[i] gets ossPaths[i] on the first media item with that
     * local path. Given ["p1","p2"] and ["u1","u2"], the p2 item gets u2, and an unmatched path
     * changes nothing. ossPaths needs at least as many entries as localPaths.
     */
    fun updateImageUrl(localPaths: MutableList<String>, ossPaths: MutableList<String>) {
        localPaths.forEachIndexed { index, s ->
            val moment = mediaList.firstOrNull { it.localPath() == s }
            moment?.setRemoteUrl(ossPaths[index])
        }
    }

    //资源是否上传完成
    fun isResourceUploadComplete(): Boolean {
        YFLog.debug(TAG, "isResourceUploadComplete $this")
        // A set video or audio path needs its remote URL: with video "v.mp4" and no videoUrl, this
        // returns false.
        if (video.isNotBlankText && videoUrl.isNullOrEmpty()) {
            return false
        }
        if (audio.isNotBlankText && audioUrl.isNullOrEmpty()) {
            return false
        }
        // Images are checked only when there is no video, as in doPostMoment. The inline forEach
        // lets return false leave the whole method.
        if (video.isNullOrEmpty()) {
            mediaList.forEach {
                if (it.remoteUrl().isNullOrEmpty()) {
                    return false
                }
            }
        }
        return true
    }
}
