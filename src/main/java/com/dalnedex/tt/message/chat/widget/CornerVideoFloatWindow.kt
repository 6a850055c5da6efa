/*
 * Shows a muted, looping video with a cover image in a small corner frame, and tracks whether that
 * video is active, paused or cleared. show() records the video and cover URLs, loads the cover,
 * hands the cover view to the video view and starts playback through the URL resolver's callback.
 * pause() and resume() work as a pair through isResumePending, so resume() restarts playback only
 * after a pause. reset() clears both flags and both URLs and releases the player. The isActive
 * flag and videoUrl together let show() ignore a repeated call for the video that is already
 * active.
 */
package com.dalnedex.tt.message.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.video.VideoUrlResolver
import com.dalnedex.tt.message.databinding.CornerVideoFloatWindowViewBinding
import image.ImageLoader2

class CornerVideoFloatWindow : FrameLayout {

    private val binding: CornerVideoFloatWindowViewBinding =
        CornerVideoFloatWindowViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 是否有视频正在播放
     */
    var isActive = false
        private set

    /**
     * 视频已暂停，等待继续播放
     */
    private var isResumePending = false

    /**
     * 视频URL
     */
    var videoUrl: String? = ""
        private set

    /**
     * 封面URL
     */
    var coverUrl: String? = ""
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returns without resolving when the view already reports playing, which is why show()
     * releases a playing player first. The resolver's callback passes a URL or a local path, and
     * the prepared listener turns on looping and sets both channels to zero volume.
     */
    private fun playVideo(videoUrl: String?) {
        if (binding.videoView.isVideoPlaying()) {
            return
        }
        VideoUrlResolver.INSTANCE.getVideoFile(videoUrl) { isReady, urlOrPath ->
            binding.root.context ?: return@getVideoFile
            binding.videoView.setVideoPath(urlOrPath)
            binding.videoView.setOnPreparedListener {
                it.isLooping = true
                it.setVolume(0f, 0f)
            }
            binding.videoView.start()
        }
    }

    /**
     * Acts only after pause(); with no pause, or after reset(), the flags and the player are left
     * untouched.
     */
    fun resume() {
        if (isResumePending) {
            isResumePending = false
            isActive = true
            if (!binding.videoView.isVideoPlaying()) {
                binding.videoView.start()
            }
        }
    }

    fun pause() {
        isActive = false
        isResumePending = true
        binding.videoView.pause()
    }

    fun reset() {
        isActive = false
        isResumePending = false
        videoUrl = null
        coverUrl = null
        binding.videoView.releasePlayer()
    }

    /**
     * Example: calling show("a", c) twice while active starts playback once. After pause(),
     * isActive is false, so the same show("a", c) reloads the cover and plays again.
     */
    fun show(url: String?, cover: String?) {
        if (isActive && url == videoUrl) return

        isActive = true
        videoUrl = url
        coverUrl = cover

        // Clips the video to the container's outline so that it follows the container's shape.
        binding.videoContainer.setClipToOutline(true)
        if (binding.videoView.isVideoPlaying()) {
            binding.videoView.releasePlayer()
        }
        ImageLoader2.loadImage(binding.coverImage, cover)
        binding.videoView.setCustomListener(binding.coverImage)
        playVideo(url)
    }

    companion object {
    }
}
