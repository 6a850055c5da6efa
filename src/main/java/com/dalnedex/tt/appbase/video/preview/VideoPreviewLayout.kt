/*
 * Shows a video with a cover image, a play icon and a progress bar on top, and switches their
 * visibility as playback starts, renders its first frame, pauses and completes. A caller binds a
 * video and an optional cover with bindVideo. When showType is true the clip starts at once and
 * taps toggle pause and resume; otherwise it plays muted and waits for startPlayback. The flags
 * coverPending and completed carry state between the playback callbacks and decide whether the
 * cover stays up until the first frame. reset releases the player before the view is reused.
 */
package com.dalnedex.tt.appbase.video.preview

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalnedex.tt.appbase.R
import com.dalnedex.tt.appbase.databinding.VideoPreviewLayoutBinding
import com.dalnedex.tt.base.log.YFLog
import imageloader.loadImage
import text.isNotBlankText
import viewutil.setGone
import viewutil.setVisible

class VideoPreviewLayout : FrameLayout {

    /**
     * Inflated straight into this frame; the init block reads vb.root, so inflation happens during
     * construction.
     */
    private val vb: VideoPreviewLayoutBinding by lazy {
        VideoPreviewLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    interface CoverLoadListener {
        fun onCoverLoadFailed()
    }

    private fun muteOnPrepared(mp: MediaPlayer) {
        mp.setVolume(0f, 0f)
    }

    /**
     * Shows the play icon and cover, then restarts from the start; with coverPending now false,
     * startPlayback hides them again at once and sets completed back to false.
     */
    private fun onPlaybackCompleted(mp: MediaPlayer) {
        setVisible(vb.ivPlayer)
        setVisible(vb.ivCover)
        coverPending = false
        completed = true
        startPlayback(0)
    }

    fun getCurrentProgress(): Int {
        return vb.videoView.currentPosition
    }

    fun isPlaying(): Boolean {
        return vb.videoView.isVideoPlaying()
    }

    /**
     * Pauses when playing, or when playback has not been marked complete. The cover is shown only
     * on request, but the play icon is always shown.
     */
    fun pauseAndShowCover(showCover: Boolean= false) {
        if (vb.videoView.isVideoPlaying() || !completed) {
            vb.videoView.pause()
        }
        if (showCover) {
            setVisible(vb.ivCover)
        }
        setVisible(vb.ivPlayer)
    }

    /**
     * Listeners attached here replace any that were set earlier through setOnCompletionListener or
     * setonPrepareListener, so custom ones must be set after binding.
     */
    fun bindVideo(
        momentId: Long = 0L,
        videoUrl: String,
        videoHeight: Int = 0,
        coverUrl: String? = null,
        callback: CoverLoadListener? = null
    ) {
        this.momentId = momentId
        this.videoUrl = videoUrl
        this.videoHeight = videoHeight
        this.coverUrl = coverUrl
        this.callback = callback

        if (coverUrl.isNotBlankText) {
            vb.ivCover.loadImage(
                coverUrl, R.drawable.shape_image_default_bg,
                object : RequestListener<Drawable> {
                    // Returning false lets the image loader put the image in place as usual.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?
                    , dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        this@VideoPreviewLayout.callback?.onCoverLoadFailed()
                        return false
                    }

                }
            )
        }
        else  {
            // A blank or null cover URL falls back to the placeholder drawable.
            vb.ivCover.setImageResource(R.drawable.shape_image_default_bg)

        }
        if (videoUrl.isNotBlankText) {
            vb.videoView.setVideoPath(videoUrl)
            // Without show mode the clip is muted once prepared and is not started here.
            if (!showType) {
                vb.videoView.setOnPreparedListener {
                    muteOnPrepared(it)
                }
            }
        }
        vb.videoView.setOnCompletionListener {
            onPlaybackCompleted(it)
        }
        if (showType) {
            startPlayback(0)
        }
    }

    /**
     * Does nothing when already playing. With a positive progress (for example resuming after a
     * pause) it seeks and hides the cover and spinner at once. From 0 they stay visible while
     * coverPending is true, until onPlaybackInfo sees the first rendered frame.
     */
    fun startPlayback(progress: Int= 0) {
        if (vb.videoView.isVideoPlaying())
            return

        setVisible(vb.progressBar)
        setGone(vb.ivPlayer)
        YFLog.debug("VideoPreviewLayout", "progress = $progress")
        vb.videoView.setOnInfoListener { mp, what, extra ->
            onPlaybackInfo(mp, what, extra)
        }
        if (progress > 0) {
            vb.videoView.seekTo(progress)
            vb.videoView.start()
            setGone(vb.progressBar)
            setGone(vb.ivCover)
        }
        else {
            vb.videoView.start()
            if (!coverPending) {
                setGone(vb.progressBar)
                setGone(vb.ivCover)
            }
        }
        completed = false
    }

    /**
     * On the first rendered frame, hides the spinner and fades the cover out over 300 ms. Returns
     * true only for that info code.
     */
    private fun onPlaybackInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        var intercepted = false
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            setGone(vb.progressBar)
            vb.ivCover.animate().alpha(0.0f).setDuration(300).withEndAction {
                showCoverAfterRender()
            }
            intercepted = true
        }
        return intercepted
    }

    /**
     * Restores full alpha after the fade so the cover is opaque the next time it is shown.
     */
    private fun showCoverAfterRender() {
        setGone(vb.ivCover)
        vb.ivCover.setAlpha(1.0f)
    }

    fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener) {
        vb.videoView.setOnCompletionListener(listener)
    }

    fun setShowType(showType: Boolean) {
        this.showType = showType
    }

    fun setonPrepareListener(l: MediaPlayer.OnPreparedListener) {
        vb.videoView.setOnPreparedListener(l)
    }

    /**
     * Does not clear callback or showType. coverPending returns to true, so the next start keeps
     * the cover up until the first frame.
     */
    fun reset() {
        vb.videoView.releasePlayer()
        videoUrl = ""
        coverUrl = ""
        videoHeight = 0
        momentId = 0L
        coverPending = true
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    var momentId: Long= 0
        private set
    var videoHeight: Int= 0
        private set
    private var videoUrl: String= ""
    private var coverUrl: String? = ""
    private var callback: CoverLoadListener?= null
    var completed= false
        private set
    /**
     * True until a completion, and again after reset; it keeps the cover over the video while a
     * fresh start buffers.
     */
    private var coverPending= true
    private var showType= true

    init {
        // Tapping toggles between pause and resume when the play controls are shown
        vb.root.setOnClickListener {
            if (showType) {
                if (isPlaying()) {
                    pauseAndShowCover()
                } else {
                    // Resumes from the current position unless the clip had completed, in which
                    // case it starts from 0.
                    startPlayback(if (!completed) getCurrentProgress() else 0)
                }
            }
        }
    }

    companion object
}
