/*
 * Shows one video full screen on a black background. start puts a VideoFile into the launching
 * intent. initView builds a SimpleVideoPlayer inside the binding's media container, and initData
 * reads the file back and gives it to that player. Resume, pause and destroy are passed on to the
 * player, so playback follows the activity lifecycle.
 */
package com.dalnedex.tt.appbase.video.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.R
import com.dalnedex.tt.appbase.databinding.ImageVideoPreviewActivityBinding
import com.dalnedex.tt.appbase.video.player.pojo.VideoFile
import extras.IntentParamReader
import statusbar.StatusBarConfig

class VideoPlayerActivity : BaseActivity() {

    private var videoFile: VideoFile? = null
    private var player: SimpleVideoPlayer? = null
    /**
     * Lazy, so createStatusBarConfig and initView share one inflated view tree, whichever of them
     * touches it first.
     */
    private val binding: ImageVideoPreviewActivityBinding by lazy {
        ImageVideoPreviewActivityBinding.inflate(LayoutInflater.from(this), null, false)
    }

    companion object Launcher {
        const val EXT_VIDEO_MEDIA_KEY = "EXT_VIDEO_MEDIA_KEY"
        @JvmStatic
        fun start(context: Context, videoFile: VideoFile) {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            // initData reads the VideoFile back under this same key.
            intent.putExtra(EXT_VIDEO_MEDIA_KEY, videoFile)
            context.startActivity(intent)
        }
    }

    override fun createStatusBarConfig(): StatusBarConfig? {
        return StatusBarConfig(contentView = binding.root).apply {
            setLightStatusBar(false)
            setStatusBarColor(android.graphics.Color.BLACK)
            setBackgroundColor(android.graphics.Color.BLACK)
        }
    }

    /** Runs after initView (BaseActivity.onCreate order), so the player exists here. */
    override fun initData() {
        videoFile = IntentParamReader.read(intent, EXT_VIDEO_MEDIA_KEY, VideoFile::class.java)
        // When the read yields null, setVideo is skipped and the player gets no video.
        videoFile?.let {
            player?.setVideo(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener {
            finishOnClick(it)
        }
        player = SimpleVideoPlayer(this)
        binding.mediaContainer.addView(player)
    }

    private fun finishOnClick(it: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only after the activity's own teardown has run.
        player?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        player?.resume()
    }

    override fun onPause() {
        super.onPause()
        player?.onPause()
    }
}
