/*
 * Shows a video chat message as a sized thumbnail with its duration. A tap either opens a cached
 * local copy or starts or cancels a download of the video. bindMessage clears the old download
 * binding, sizes the view and loads a cover frame. It then reattaches any DownloadData that
 * DownloadManager already holds for the video URL. The annotated KVO callbacks receive progress
 * and status for the DownloadData stored in downloadData and switch the overlay between the
 * downloading and normal states; that field is cleared on bind, detach, failure, status 4 and
 * status 5.
 */
package app.chat.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.chat.viewholder2.ChatBaseMessageViewHolder
import app.cache.CacheTypes
import app.call6.CallRuntime
import chat.CurrentUser
import com.dalnedex.tt.appbase.biz.im.data.FLIMMessage
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.fileloader.download.DownloadData
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.databinding.ChatVhBaseMessageBinding
import com.dalnedex.tt.message.databinding.MessageChatThumbnailViewHolderBinding
import common.ContextProvider
import app.fileloader.DownloadManager
import app.fileloader.UploadHelper
import pay.client.setLocalPath
import pay.client.videoDuration
import pay.client.videoHeight
import pay.client.videoUrl
import pay.client.videoWidth
import image.ImageLoader2
import kvoevent.KvoEvent
import app.display.ScreenUtils
import toast.ToastUtils2
import app.util2.ResourceUtils
import viewutil.setGone
import viewutil.setVisible

/**
 * 会话界面，视频消息，的 ViewHolder
 */
class ChatVideoMessageViewHolder(
    vb: ChatVhBaseMessageBinding,
    viewType: Int
) : ChatBaseMessageViewHolder(vb, viewType) {

    /**
     * Set in initContainer; bindMessage and computeThumbnailSize read it, so initContainer must
     * run before them.
     */
    lateinit var videoBinding: MessageChatThumbnailViewHolderBinding

    /**
     * The download this holder is observing for the bound message, or null when none is attached.
     */
    var downloadData: DownloadData? = null

    override fun canShowBubble(): Boolean {
        return false
    }

    override public fun initContainer(container: ViewGroup) {
        val inflater = inflater
        // The layout is attached straight into container; computeThumbnailSize later casts its
        // layoutParams to FrameLayout.LayoutParams, which assumes container hands out that type.
        videoBinding = MessageChatThumbnailViewHolderBinding.inflate(inflater, container, true)
        videoBinding.root.setOnClickListener {
            onThumbnailClick(it)
        }
        videoBinding.root.setOnLongClickListener {
            onThumbnailLongClick(it)
        }
    }

    private fun onThumbnailClick(view: View?) {
        // During a call a tap only shows a toast and neither plays nor downloads.
        if (CallRuntime.isInCall) {
            ToastUtils2.instance.showText(ResourceUtils.getString(R.string.calling_no_audio))
            return
        }
        val message = message ?: return
        // Looks up the same secondaryCache type that startDownload passes, so a finished download
        // is found here on the next tap.
        val videoPath = UploadHelper.INSTANCE
            .getCacheFile(CacheTypes.secondaryCache, message.videoUrl())
        if (videoPath.exists() && videoPath.length() > 0) {
            val filePath = videoPath.getAbsolutePath()
            // The path is stored on the message before the listener runs, so the listener can read
            // it from the message.
            message.setLocalPath(filePath)
            actionListener?.onSubActionClick(view, adapterPosition - 1, message)
        } else {
            // 判断，当前是否已经正在下载
            if (restoreDownload()) {
                // restoreDownload returned true, meaning DownloadManager already had data for this
                // URL, so a tap during a download cancels it; otherwise a new download starts.
                cancelDownload()
            } else {
                startDownload(message)
            }
        }
    }

    private fun onThumbnailLongClick(view: View?): Boolean {
        // Without a listener the long press is reported as not consumed.
        val actionListener = actionListener ?: return false
        val message = message
        return actionListener.onMessageLongPress(view, message)
    }

    override fun onStatusChanged(data: FLIMMessage) {
        super.onStatusChanged(data)
        // XXX 这里什么都不用干！！！
    }

    override fun onDetach() {
        super.onDetach()
        downloadData = null
    }

    @KvoMethodAnnotation(name = "kvo_download_progress", sourceClass = DownloadData::class)
    fun onDownloadProgressChange(event: KvoEvent) {
        // Initial events are skipped; each later value also forces the downloading overlay through
        // updateProgress.
        if (event.isInitial()) return
        val progress = event.getValue() as Int?
        if (progress != null) {
            updateProgress(progress)
        }
    }

    @KvoMethodAnnotation(name = "kvo_download_status", sourceClass = DownloadData::class)
    fun onDownloadStatusChange(event: KvoEvent) {
        if (event.isInitial()) return
        val state = event.getValue() as Int?
        if (state != null) {
            // Statuses 1 and 3 show the downloading overlay, 2 shows a failure toast, 4 records
            // the save path, and 2, 4 and 5 drop downloadData and restore the play icon.
            when (state) {
                1 -> {
                    showDownloadingState()
                }

                2 -> {
                    // 下载失败
                    ToastUtils2.instance.showResource(R.string.chat_message_video_download_fail)
                    downloadData = null
                    showNormalState()
                }

                3 -> {
                    showDownloadingState()
                }

                4 -> {
                    // 下载完成，记录本地路径
                    val downloadData = downloadData
                    if (downloadData != null) {
                        val message = message
                        message?.setLocalPath(downloadData.getSavePath())
                    }
                    this.downloadData = null
                    showNormalState()
                }

                5 -> {
                    downloadData = null
                    showNormalState()
                }
            }
        }
    }

    override fun bindMessage(message: FLIMMessage, prevFlimMessage: FLIMMessage?) {
        super.bindMessage(message, prevFlimMessage)
        // A recycled holder must not keep receiving events from the previous message's download,
        // so both the field and the observer key are cleared first.
        downloadData = null
        val kvoObserver = kvoObserver
        kvoObserver.reset(KVO_KEY)
        val content = message.videoDuration()
        videoBinding.duration.text = CurrentUser.instance.formatDuration(content)
        showNormalState()
        val frameSize = computeThumbnailSize(message)
        loadCover(message, frameSize)
        // The result is ignored here; the call only reattaches an existing download and sets the
        // overlay.
        restoreDownload()
    }

    fun cancelDownload() {
        val downloadData = downloadData
        if (downloadData != null) {
            // downloadData is not cleared here; it stays until a status callback, a rebind or
            // onDetach clears it.
            DownloadManager.INSTANCE.cancelDownload(downloadData)
            showNormalState()
        }
    }

    fun restoreDownload(): Boolean {
        val api = message?.videoUrl()
        // A missing or empty URL returns false without touching the overlay.
        if (api == null || api.isEmpty()) {
            return false
        }
        val downloadData = DownloadManager.INSTANCE.getDownloadData(api)
        if (downloadData == null) {
            showNormalState()
            return false
        }
        this.downloadData = downloadData
        // Resetting before put leaves only this DownloadData registered under KVO_KEY.
        kvoObserver.reset(KVO_KEY)
        kvoObserver.put(KVO_KEY, downloadData)
        showDownloadingState()
        return true
    }

    fun startDownload(message: FLIMMessage) {
        val api = message.videoUrl()
        YFLog.debug(TAG, "downloadVideo url=$api")
        val download = DownloadManager.INSTANCE
            .getOrCreateDownload(CacheTypes.secondaryCache, api, true, true, false, null, null)
        // No overlay change happens here; the downloading state appears when the first progress or
        // status event arrives.
        kvoObserver.put(KVO_KEY, download)
        downloadData = download
    }

    fun buildFrameUrl(rawUrl: String?, frameSize: IntArray): String? {
        if (rawUrl == null || rawUrl.isEmpty()) {
            return null
        }
        val w = frameSize[0]
        val h = frameSize[1]
        // Example: "v.mp4" with size 378x672 gives
        // "v.mp4?vframe&offset=0&resize=378x672&type=jpg"; a URL that already has a query gets
        // "&vframe..." instead.
        return if (rawUrl.contains("?")) {
            "$rawUrl&vframe&offset=0&resize=${w}x${h}&type=jpg"
        } else {
            "$rawUrl?vframe&offset=0&resize=${w}x${h}&type=jpg"
        }
    }

    fun computeThumbnailSize(message: FLIMMessage): IntArray {
        val width: Int
        val height: Int
        // Missing dimensions fall back to 720x1280, which also keeps the later divisions by width
        // away from zero.
        if (message.videoWidth() > 0 && message.videoHeight() > 0) {
            width = message.videoWidth()
            height = message.videoHeight()
        } else {
            width = 720
            height = 1280
        }

        // 控件宽度限制在：屏幕宽度的 25% ~ 35% 之间
        val minWidth = (ScreenUtils.getScreenWidth() * 0.25f).toInt()
        var viewWidth = (ScreenUtils.getScreenWidth() * 0.35f).toInt()
        val frameWidth: Int
        val frameHeight: Int
        // Example on a 1080 px wide screen: minWidth 270, viewWidth 378, height cap 540. A
        // 720x1280 video is wider than 378, so the frame is 378x672 and the view is 378x480
        // (270*1280/720). A 200x400 video is narrower than 270, so the frame stays 200x400 and the
        // view is 270x540.
        if (width < minWidth) {
            frameHeight = height
            frameWidth = width
            viewWidth = minWidth
        } else {
            if (width > viewWidth) {
                // 视频帧按最大宽度等比缩小
                frameHeight = viewWidth * height / width
            } else {
                frameHeight = height
                viewWidth = width
            }
            frameWidth = viewWidth
        }

        // 控件高度按最小宽度等比计算
        var viewHeight = minWidth * height / width

        // 如果计算出来的高度比较大，则自动缩小到：屏幕宽度的 50%
        val screenMaxHeight = (ScreenUtils.getScreenWidth() * 0.5).toInt()
        if (viewHeight > screenMaxHeight) {
            viewHeight = screenMaxHeight
        }

        // 计算好宽高后，设置控件的宽高
        val params = videoBinding.root.layoutParams as FrameLayout.LayoutParams
        params.width = viewWidth
        params.height = viewHeight
        videoBinding.root.layoutParams = params
        // Only buildFrameUrl uses the returned frame size, as the resize parameter.
        return intArrayOf(frameWidth, frameHeight)
    }

    fun showDownloadingState() {
        YFLog.debug(TAG, "onDownloadingStatus")
        setVisible(videoBinding.progressBar)
        setVisible(videoBinding.progressBarInsideIcon)
        setGone(videoBinding.playIcon)
    }

    fun showNormalState() {
        YFLog.debug(TAG, "onNormalStatus")
        // Zeroing the bar makes the next download start from an empty bar.
        videoBinding.progressBar.progress = 0
        setGone(videoBinding.progressBar)
        setGone(videoBinding.progressBarInsideIcon)
        setVisible(videoBinding.playIcon)
    }

    fun loadCover(message: FLIMMessage, frameSize: IntArray) {
        val url = message.videoUrl()
        val toLoad = buildFrameUrl(url, frameSize)
        YFLog.debug(TAG, "setVideoCover $toLoad")
        ImageLoader2.loadImage(
            videoBinding.thumbnail,
            toLoad,
            R.drawable.shape_image_default_bg
        )
    }

    fun updateProgress(progress: Int) {
        YFLog.error(TAG, "updateProgress prog=$progress")
        showDownloadingState()
        videoBinding.progressBar.progress = progress
    }

    companion object {
        private const val TAG = "ChatVideoMessageViewHolder"
        /**
         * Every observer registration in this holder uses this one key, so reset(KVO_KEY) drops
         * whichever download was registered.
         */
        private const val KVO_KEY = "chat_video_message_kvo_key"
    }
}
