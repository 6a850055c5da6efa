/*
 * Plays a silent, looping video inside a frame layout, for an incoming-call screen. playVideo
 * posts the start to the video view's message queue. The resolver then hands back a playable url,
 * the player is set up and prepared, and the caller's callback fires once the first video frame
 * renders. stopVideo releases the player.
 */
package com.dalnedex.tt.call.receivingcall.widget

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dalnedex.tt.call.databinding.ReceiveCallVsViewBinding
import java.io.IOException
import app.video.VideoUrlResolver

class CallComeRingingSVView : FrameLayout {
    /**
     * The binding inflates into this layout on its first access, so the first call to either
     * playVideo or stopVideo is what adds the child views.
     */
    private val vb: ReceiveCallVsViewBinding by lazy {
        ReceiveCallVsViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        // Kept in the companion and given the view explicitly, so the resolver's callback reaches
        // the binding only through the passed view.
        private fun startVideo(
            videoUrl: String,
            view: CallComeRingingSVView,
            callback: () -> Unit
        ) {
            try {
                // The callback receives the resolved url as its second argument and ignores the
                // first. Only an IOException thrown while getVideoFile itself runs is caught here;
                // one thrown from the callback after this call has returned is not.
                VideoUrlResolver.INSTANCE.getVideoFile(videoUrl) { _, url ->
                    val binding = view.vb
                    binding.videoView.setDataSource(url)
                    binding.videoView.setOnInfoListener { _, what, _ ->
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            // The callback fires only for the rendering-start event, which marks
                            // the first frame drawn, and every other info event is ignored.
                            callback.invoke()
                        }
                        false
                    }
                    // Zero volume on both channels keeps the video silent, and looping restarts it
                    // at the end with no completion step.
                    binding.videoView.setVolume(0F, 0F)
                    binding.videoView.setLooping(true)
                    // Playback begins only once preparation finishes, on the player handed to this
                    // block.
                    binding.videoView.prepare {
                        it.start()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun playVideo(videoUrl: String, callback: () -> Unit) {
        // Posting defers the setup to the view's queue on the UI thread, so playVideo returns
        // before any video work starts.
        vb.videoView.post {
            startVideo(videoUrl, this, callback)
        }
    }

    fun stopVideo() {
        // Release stops the player; playVideo must run again to show video afterwards.
        vb.videoView.release()
    }
}
