package com.dalnedex.tt.appbase.video.player

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import com.dalnedex.tt.appbase.video.player.pojo.VideoFile

/**
 * The full-screen player of VideoPlayerActivity: a VideoView centred in the page with the system
 * media controls. setVideo starts playing (a local path or a URL); it loops; resume / onPause follow
 * the page, onDestroy stops it.
 */
class SimpleVideoPlayer(context: Context) : FrameLayout(context) {

    private val videoView = VideoView(context)
    private var position = 0

    var video: VideoFile? = null
        private set

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        videoView.setMediaController(MediaController(context).also { it.setAnchorView(videoView) })
        videoView.setOnPreparedListener { it.isLooping = true }
    }

    fun setVideo(file: VideoFile) {
        video = file
        val path = file.filePath ?: return
        videoView.setVideoPath(path)
        videoView.start()
    }

    fun resume() {
        if (video != null && !videoView.isPlaying) {
            videoView.seekTo(position)
            videoView.start()
        }
    }

    fun onPause() {
        position = videoView.currentPosition
        videoView.pause()
    }

    fun onDestroy() {
        videoView.stopPlayback()
    }
}
