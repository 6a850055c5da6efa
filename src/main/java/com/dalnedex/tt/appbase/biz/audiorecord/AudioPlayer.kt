/*
 * Plays one audio file at a time through a single lazily created MediaPlayer. prepareAndPlay
 * resets it, sets media usage, loads the path and prepares synchronously before starting. A failed
 * prepare is logged and reported through the completion listener, so callers get one signal for
 * both ending and failing. After release the lazy instance is never recreated, so the object can't
 * play again.
 */
package com.dalnedex.tt.appbase.biz.audiorecord

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.dalnedex.tt.base.log.YFLog
import java.io.IOException

class AudioPlayer {
	companion object {
		private const val TAG = "SincerePlayer"
	}

	/**
	 * One MediaPlayer is reused for every playback. After release it cannot be used again.
	 */
	private val mediaPlayer by lazy {
		MediaPlayer()
	}

	interface CompletionListener {
		fun onCompletion()
	}

	private var listener: CompletionListener? = null

	/**
	 * 播放监听
	 */
	fun setCompletionListener(listener: CompletionListener) {
		this.listener = listener
		getPlayer().setOnCompletionListener { listener.onCompletion() }
	}

	fun getPosition(): Int {
		return getPlayer().currentPosition
	}

	fun getDuration(): Int {
		return getPlayer().duration
	}

	fun getPlayer(): MediaPlayer {
		return mediaPlayer
	}

	fun isPlaying(): Boolean {
		return getPlayer().isPlaying
	}

	/**
	 * 播放
	 * @param outputPath: 播放声音文件路径
	 */
	fun prepareAndPlay(outputPath: String) {
		// reset returns the player to its idle state, so setDataSource is allowed even while a
		// previous file is playing or prepared.
		getPlayer().reset()
		val player = getPlayer()
		try {
			player.setAudioAttributes(
				AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()
			)
			player.setDataSource(outputPath)
			player.prepare()
			player.start()
		} catch (e: IOException) {
			YFLog.debug(TAG, "prepare() failed $e")
			listener?.onCompletion()
		}
	}

	fun release() {
		getPlayer().release()
	}

	fun stop() {
		getPlayer().stop()
	}
}
