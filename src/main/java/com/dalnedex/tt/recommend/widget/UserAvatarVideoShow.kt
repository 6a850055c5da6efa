/*
 * Shows a cover image over a looping, muted video view in a rounded card. setVideo only stores the
 * video id and loads the cover. startPlay resolves the id to a playable URL through a callback,
 * prepares the player and starts it. The cover fades out once the first video frame renders.
 * releasePlayer only pauses a player that exists.
 */
package com.dalnedex.tt.recommend.widget

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dalnedex.tt.home.databinding.RecommendUserAvatarVideoShowBinding
import java.io.IOException
import app.video.VideoUrlResolver
import text.isNotBlankText
import viewutil.setGone
import viewutil.setVisible
import image.setCoverImageUrl

class UserAvatarVideoShow : FrameLayout {

    /**
     * The layout is inflated into this view on first access to vb, so any method call triggers it.
     */
    private val vb by lazy {
        val inflater = LayoutInflater.from(context)
        RecommendUserAvatarVideoShowBinding.inflate(inflater, this)
    }
    var videoId: String? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setVideo(videoId: String?, imgUrl: String?) {
        vb.ivCover.setCoverImageUrl(imgUrl)
        // Playback does not start here. startPlay reads this id later.
        this.videoId = videoId
    }

    fun isPlaying() = vb.videoView.isPlaying()

    fun releasePlayer() {
        if (vb.videoView.hasPlayer()) {
            vb.videoView.pause()
        }
    }

    fun startPlay() {
        // The cover is shown before each start so it hides the video until the new first frame
        // renders.
        if (!vb.ivCover.isVisible) {
            vb.ivCover.setVisible()
        }
        try {
            VideoUrlResolver.INSTANCE.getVideoFile(videoId) { suc, proxyUrl ->
                if (proxyUrl.isNotBlankText) {
                    vb.videoView.setDataSourceUri(context, Uri.parse(proxyUrl))
                }
                vb.videoView.setOnInfoListener { mediaPlayer, what, extra ->
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        vb.ivCover.animate().alpha(0f).setDuration(300)
                            .withEndAction {
                                vb.ivCover.alpha = 1f
                                vb.ivCover.setGone()
                            }
                    }
                    // Returning false reports the info event as not handled.
                    false
                }
                vb.videoView.setVolume(0F, 0F)
                vb.videoView.setLooping(true)
                vb.videoView.prepareAsync { mp ->
                    mp.start()
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun setRadius(radius: Float) {
        // Card and cover use the same radius so their corners line up.
        vb.cardView.radius = radius
        vb.ivCover.setCornerRadius(radius)
    }

}
