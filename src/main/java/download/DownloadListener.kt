package download

import com.dalnedex.tt.fileloader.download.DownloadData

/** Download progress callbacks (DownloadManager fans them out per url); every member has an empty default. */
interface DownloadListener {
    fun onStarted(data: DownloadData) {}
    fun onProgress(data: DownloadData, progress: Int) {}
    fun onCompleted(data: DownloadData, url: String, savePath: String) {}
    fun onCompletedExt(data: DownloadData, url: String, savePath: String, extParam: Map<String, Any?>) {}
    fun onFailed(data: DownloadData, errCode: Int) {}
    fun onFailedExt(data: DownloadData, errCode: Int, extParam: Map<String, Any?>) {}
    fun onCancelled(data: DownloadData, url: String, savePath: String) {}
    fun onCancelledExt(data: DownloadData, url: String, savePath: String, extParam: Map<String, Any?>) {}
}
