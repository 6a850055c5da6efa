package app.common

import android.media.MediaMetadataRetriever
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import java.io.File

/**
 * Prepares a picked video for upload (PostMomentActivity): reads its duration and size and hands
 * back the file to upload. No video transcoder is part of this build (no codec library is served),
 * so the output is the picked file itself; the caller uploads whatever path onSuccess reports.
 * onError (unreadable or missing file) makes the caller fall back to the original path.
 * The answer comes on a worker thread.
 */
object VideoProcessUtil {

    interface VideoProcessListener {
        fun onError()

        fun onSuccess(out: String, duration: Long, width: Int, height: Int)
    }

    @JvmStatic
    fun processFile(path: String?, listener: VideoProcessListener) {
        YFTaskExecutor.instance.runOnWork { process(path, listener) }
    }

    private fun process(path: String?, listener: VideoProcessListener) {
        val file = path?.let { File(it) }
        if (file == null || !file.isFile || file.length() == 0L) {
            listener.onError()
            return
        }
        var duration = 0L
        var width = 0
        var height = 0
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(file.path)
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
        } catch (e: Exception) {
            YFLog.debug("VideoProcessUtil", "metadata of ${file.path}: $e")
        } finally {
            try { retriever.release() } catch (_: Exception) {}
        }
        listener.onSuccess(file.path, duration, width, height)
    }
}
