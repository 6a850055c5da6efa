/*
 * Records microphone audio to a file and plays it back through an AudioPlayer; release frees both.
 * The startTime and stopTime fields carry the state: startTime is set only once the recorder has
 * started, and stopRecord always sets stopTime. So startTime > stopTime means recording is in
 * progress, and stopTime > startTime means a recording has finished. getDuration and isLongEnough
 * work from these same two timestamps.
 */
package com.dalnedex.tt.appbase.biz.audiorecord

import android.media.MediaRecorder
import androidx.appcompat.app.AppCompatActivity
import com.dalnedex.tt.appbase.R
import com.dalnedex.tt.appbase.permission.PermissionRequestData
import com.dalnedex.tt.appbase.permission.PermissionRequestDialog
import com.dalnedex.tt.base.log.YFLog
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import app.activity.ActivityTracker
import java.io.IOException

/**
 * Durations are in milliseconds; with the default minDuration of 5000, a 3000 ms recording makes
 * isLongEnough return false.
 */
class RecordAudioManager(private val minDuration: Long = 5000, private val maxDuration: Long = 60000) {
	companion object {
		private const val TAG = "AudioRecordManager"
	}

	private val mediaRecord by lazy {
		MediaRecorder()
	}

	private val mediaPlayer by lazy {
		AudioPlayer()
	}

	private var startTime: Long = 0L
	private var stopTime: Long = 0L

	/**
	 * Each release has its own try, so a failing recorder release still lets the player be
	 * released.
	 */
	fun release() {
		try {
			getRecorder().release()
		} catch (e: Exception) {
			e.printStackTrace()
		}
		try {
			getPlayer().release()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun getDuration(): Long {
		return stopTime - startTime
	}

	fun getPlayer(): AudioPlayer {
		return mediaPlayer
	}

	fun getRecorder(): MediaRecorder {
		return mediaRecord
	}

	fun isLongEnough(): Boolean {
		return stopTime - startTime >= minDuration
	}

	/**
	 * 播放录音
	 * @param outputPath: 音频文件地址
	 * @param force: true：不管有没有录过音，都播放
	 */
	fun play(outputPath: String, force: Boolean = false) {
		// Before any recording both timestamps are 0, so nothing plays unless force is true.
		if (stopTime > startTime || force) {
			getPlayer().prepareAndPlay(outputPath)
		}
	}

	/**
	 * 播放完成监听
	 */
	fun setCompletionListener(listener: AudioPlayer.CompletionListener) {
		getPlayer().setCompletionListener(object : AudioPlayer.CompletionListener {
			override fun onCompletion() {
				listener.onCompletion()
			}
		})
	}

	@AfterPermissionGranted(1001)
	fun startRecord(outputPath: String): Boolean {
		// Returns false when there is no current activity; the cast throws if the activity is not
		// an AppCompatActivity.
		val activity = ActivityTracker.instance.currentActivity ?: return false
		val curFragmentAct = activity as AppCompatActivity
		//检查录音权限
		if (!EasyPermissions.hasPermissions(activity, "android.permission.RECORD_AUDIO")) {
			//没有许可，请求许可
			val requestData = PermissionRequestData(
				listOf("android.permission.RECORD_AUDIO"),
				R.string.permission_audio_record_title,
				R.string.permission_audio_record_message
			)
			PermissionRequestDialog.show(curFragmentAct.supportFragmentManager, requestData)
			// The caller gets false while the dialog is shown and must call startRecord again once
			// permission is granted.
			return false
		}

		//有许可，开始录音
		getRecorder()
			.apply {
				//设置用于录制的音源。
				setAudioSource(MediaRecorder.AudioSource.MIC)
				//设置在录制过程中产生的输出文件的格式
				setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
				//设置输出文件的路径。
				setOutputFile(outputPath)
				//设置要使用的音频编码器。
				setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
			}
		// The setters above follow the order MediaRecorder requires: audio source, then output
		// format, then output file and encoder.
		try {
			getRecorder().prepare()
		} catch (e: IOException) {
			YFLog.error(TAG, "prepare() failed $e")
			// Back to the initial state, so the next startRecord can configure it again.
			getRecorder().reset()
			return false
		}
		getRecorder().start()

		startTime = System.currentTimeMillis()
		return true
	}

	/**
	 * 播放停止
	 */
	fun stopPlay() {
		getPlayer().stop()
	}

	/**
	 * 停止录音
	 */
	fun stopRecord() {
		//仅在开始录音后尚未停止时才停止录音器
		if (startTime > stopTime) {
			// stop throws if no valid audio was captured, for example when it is called right
			// after start; reset then returns the recorder to its initial state for the next
			// startRecord.
			try {
				getRecorder().stop()

			} catch (e: Exception) {
				YFLog.error(TAG, e)
				getRecorder().reset()

			}
		}
		// Updated even when nothing was recording, so a second stopRecord moves stopTime forward
		// and lengthens getDuration.
		stopTime = System.currentTimeMillis()
	}

	fun cancelRecord() {
		// The same as stopRecord; the file written at outputPath is not deleted here.
		stopRecord()
	}
}
