package pay.client

import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment

/** The video attachment of a video message (null for other messages) and its fields. */
private val FLIMMessage.video: VideoAttachment?
    get() = nimMessage.attachment as? VideoAttachment

fun FLIMMessage.videoUrl(): String? = video?.url

fun FLIMMessage.videoDuration(): Long = video?.duration ?: 0L

fun FLIMMessage.videoWidth(): Int = video?.width ?: 0

fun FLIMMessage.videoHeight(): Int = video?.height ?: 0

/** Records where the downloaded video is kept, on the message's attachment. */
fun FLIMMessage.setLocalPath(path: String?) {
    video?.path = path
}
