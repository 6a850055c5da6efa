/*
 * Shows one photo-wall item as a muted, looping video with a cover image over it until the first
 * frame appears. bind hides the photo view, shows the video view and cover, loads the cover image,
 * stores the item's video URL and calls startPlay. startPlay resolves the URL through
 * VideoUrlResolver and passes the resolved URL to setupVideoPlayer, which configures the video
 * view and starts playback once it is prepared. pauseVideo and release are left for the owner to
 * call as the item leaves the screen or is recycled.
 */
package com.dalnedex.tt.user.info.adapter

import android.media.MediaPlayer
import android.net.Uri
import app.env.AppEnv
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.user.databinding.UserInfoPhotoWallAdapterBinding
import com.dalnedex.tt.user.edit.bean.UserPhotoData
import image.ImageLoader2
import java.io.IOException
import text.isNotBlankText
import app.video.VideoUrlResolver
import com.chad.library.adapter.base.BaseViewHolder
import viewutil.setGone
import viewutil.setVisible

class VideoWallItemVH(
    private val binding: UserInfoPhotoWallAdapterBinding
) : BaseViewHolder(binding.root) {

    /**
     * Written only by bind and read later inside startPlay's posted block, so startPlay called
     * before any bind resolves a null URL.
     */
    private var videoUrl: String? = null

    fun bind(item: UserPhotoData) {
        binding.ivPhoto.setGone()
        binding.videoView.setVisible()
        binding.ivCover.setVisible()
        ImageLoader2.loadImage(binding.ivCover, item.imgUrl)
        this.videoUrl = item.videoUrl
        startPlay()
    }

    private fun fadeOutCover() {
        binding.ivCover.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction {
                // Restores full opacity after the fade so the next bind, which only makes the
                // cover visible, shows it opaque again.
                binding.ivCover.setGone()
                // 重置透明度
                binding.ivCover.alpha = 1f
            }
    }

    fun release() {
        binding.videoView.release()
    }

    fun pauseVideo() {
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause()
        }
    }

    /**
     * Does nothing while a video is already playing. The work is posted to the video view's queue,
     * and the context is checked both before resolving and again inside the resolver callback.
     */
    fun startPlay() {
        if (binding.videoView.isPlaying()) return
        binding.videoView.post {
            if (binding.root.context == null) return@post
            VideoUrlResolver.INSTANCE.getVideoFile(videoUrl) { _, proxyUrl ->
                if (binding.root.context != null) {
                    // Blank resolved URLs are dropped silently, and any exception from player
                    // setup is logged rather than rethrown, so the item stays on its cover image.
                    if ((proxyUrl).isNotBlankText) {
                        try {
                            setupVideoPlayer(proxyUrl)
                        } catch (e: Exception) {
                            YFLog.error("setupVideoPlayer", e)
                        }
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun setupVideoPlayer(proxyUrl: String) {
        binding.videoView.apply {
            setDataSourceUri(AppEnv.INSTANCE.getAppContext(), Uri.parse(proxyUrl))

            // The cover fades only when the first video frame renders, so it keeps the area filled
            // while data loads.
            setOnInfoListener { _, what, _ ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) { // 3
                    fadeOutCover()
                }
                false
            }
            setVolume(0f, 0f)
            setLooping(true)
            prepareAsync {
                // The guard avoids a second start if playback began by another path before
                // preparation finished.
                if (!isPlaying()) start()
            }
        }
    }
}
