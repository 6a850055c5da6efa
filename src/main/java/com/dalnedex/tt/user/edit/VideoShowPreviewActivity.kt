/*
 * Shows a muted, looping, full-screen preview of a video; start passes the URL in an intent extra.
 * initView resolves the URL to a playable proxy address, then configures and starts the player.
 * The cover image stays until the first frame renders, and the player is released in onDestroy.
 */
package com.dalnedex.tt.user.edit

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.video.VideoUrlResolver
import viewutil.setGone
import com.dalnedex.tt.user.databinding.ReceivingCallVsPreviewActivityBinding
import java.io.IOException

class VideoShowPreviewActivity : AppCompatActivity() {
    /**
     * Stays null when the activity was launched without the extra.
     */
    private var url: String? = null
    private val vb by lazy {
        ReceivingCallVsPreviewActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    companion object {
        fun start(activity: Activity, url: String?) {
            val intent = Intent(activity, VideoShowPreviewActivity::class.java)
            intent.putExtra("URL_KEY", url)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(vb.root)
        super.onCreate(savedInstanceState)
        url = intent?.getStringExtra("URL_KEY")
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        vb.videoView.release()
    }

    fun initView() {
        // Posted so that setup runs after the view is attached.
        vb.videoView.post {
            try {
                VideoUrlResolver.INSTANCE.getVideoFile(url) { _, proxyUrl ->
                    vb.videoView.setDataSource(proxyUrl)
                    vb.videoView.setOnInfoListener { _, what, _ ->
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            vb.ivCover.setGone()
                        }
                        false
                    }
                    vb.videoView.setVolume(0f, 0f)
                    vb.videoView.setLooping(true)
                    // Playback begins only once preparation completes.
                    vb.videoView.prepare {
                        it.start()
                    }
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // The close button just finishes the activity, and onDestroy then releases the player.
        vb.ivClose.setOnClickListener {
            finish()
        }
    }
}
