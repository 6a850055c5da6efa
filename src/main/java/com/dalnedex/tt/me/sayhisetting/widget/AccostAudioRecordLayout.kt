/*
 * A ConstraintLayout that lets the user record a short voice clip, then play, pause or discard it.
 * The inner AudioRecordView drives recording through a listener: it creates a timestamped .amr
 * file, starts RecordAudioManager and, when recording ends, shows either the play and re-record
 * controls or a too-short tip, depending on isLongEnough. OnRecordListener receives
 * onRecordResult(true) only after a long-enough recording, and false after a short, cancelled or
 * reset one. audioFile is the state shared by recording, playback and currAudio, and the manager
 * is released when the view detaches.
 */
package com.dalnedex.tt.me.sayhisetting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.cache.CacheTypes
import viewutil.setGone
import viewutil.setVisible
import com.dalnedex.tt.appbase.biz.audiorecord.AudioPlayer
import com.dalnedex.tt.appbase.biz.audiorecord.RecordAudioManager
import com.dalnedex.tt.appbase.widget.AudioRecordView
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.SayhiAudioRecordViewBinding
import storage.AppFileDirs
import java.io.File

class AccostAudioRecordLayout : ConstraintLayout {
    private var audioFile: File? = null
    var mListener: OnRecordListener? = null
    private val binding: SayhiAudioRecordViewBinding
    /**
     * Created on first access. The same instance records, plays, reports the duration and fires
     * the playback completion callback.
     */
    private val mAudioManager: RecordAudioManager by lazy {
        RecordAudioManager(3000)
    }

    constructor(context: Context) : super(context) {
        binding = SayhiAudioRecordViewBinding.inflate(LayoutInflater.from(context), this)
        this.initui()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = SayhiAudioRecordViewBinding.inflate(LayoutInflater.from(context), this)
        this.initui()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding = SayhiAudioRecordViewBinding.inflate(LayoutInflater.from(context), this)
        this.initui()
    }

    /**
     * Yields the path only when the file exists and is non-empty, so a file whose recording never
     * started or was deleted reads as null.
     */
    val currAudio: String?
        /**
         * 当前录音文件路径
         */
        get() = if ((null != audioFile) && audioFile!!.exists() && (audioFile!!.length() > 0)) audioFile!!.absolutePath else null

    val currAudioDuration: Long
        /**
         * 当前的音频时长
         */
        get() = mAudioManager.getDuration()

    private fun initui() {
        binding.playButton.setOnClickListener { v: View -> this.playRecordedAudio(v) }
        binding.pauseButton.setOnClickListener { v: View -> this.pauseAudio(v) }
        binding.reRecordLayout.setOnClickListener { v: View ->
            this.reRecordClick(
                v
            )
        }
        binding.startRecordView.mMaxDuration = AUDIO_MAX_DURATION.toLong()
        binding.startRecordView.mListener = object : AudioRecordView.RecordListener {
            override fun startRecord(): Boolean {
                // audioFile is set before the start result is known, so a failed start still
                // leaves it pointing at a path; currAudio's existence and length checks filter
                // that case out.
                val file = createAudioOutputFile()
                YFLog.debug(
                    TAG,
                    "startRecord outputFile=$file"
                )
                audioFile = file
                val ret = mAudioManager.startRecord(file.absolutePath)
                YFLog.debug(TAG, "startRecord $ret")
                return ret
            }

            override fun onRecordEnd() {
                mAudioManager.stopRecord()
                // The length check runs after stopping. A too-short clip keeps its file and
                // audioFile, but is reported as false and the record view stays visible with the
                // tip.
                if (mAudioManager.isLongEnough()) {
                    showRecordingDoneState()
                    if (null != mListener) {
                        mListener!!.onRecordResult(true)
                    }
                } else {
                    if (null != mListener) {
                        mListener!!.onRecordResult(false)
                    }
                    showInvalidDurationTips()
                }
            }

            override fun onProgress(progress: Int) {
                // Shows the raw progress value followed by two apostrophes; for example, 5 becomes
                // "5''".
                binding.durationText.text = "$progress''"
            }

            override fun onRecordCancel() {
                mAudioManager.cancelRecord()

                // 删除已经录的音频
                deleteAudioFile(audioFile)
                if (null != mListener) {
                    mListener!!.onRecordResult(false)
                }
            }
        }
        // When playback finishes, the button switches back from pause to play.
        mAudioManager.setCompletionListener(object : AudioPlayer.CompletionListener {
            override fun onCompletion() {
                showPlayState()
            }
        })
    }

    private fun playRecordedAudio(v: View) {
        // Plays only an existing file and swaps in the pause button; a missing file leaves the UI
        // unchanged.
        if (null != audioFile && audioFile!!.exists()) {
            audioFile?.let {
                mAudioManager.play(it.absolutePath)
                showPauseState()
            }
        }
    }

    private fun pauseAudio(v: View) {
        stopPlayback()
    }

    /**
     * Only notifies the listener; the layout's own state does not change on this tap.
     */
    private fun reRecordClick(v: View) {
        if (null != mListener) {
            mListener!!.onReRecord()
        }
    }

    /**
     * audioFile is cleared whichever file is passed, as long as the argument is non-null.
     */
    fun deleteAudioFile(file: File?) {
        if (null == file) {
            return
        }
        try {
            file.delete()
            audioFile = null
        } catch (e: Exception) {
            YFLog.error(TAG, e.toString())
        }
    }

    /**
     * Named by the current time in milliseconds, inside the directory for the primary cache type.
     */
    fun createAudioOutputFile(): File {
        val cd = CacheTypes.instance.getPrimaryCache()
        val dir = AppFileDirs.getDir(cd)
        val file =
            File(dir, "${System.currentTimeMillis()}.amr")
        YFLog.debug(TAG, "generateAudioOutputFile file=$file")
        return file
    }

    /**
     * Forgets the current file without deleting it, restores the initial record and play UI, stops
     * any recording or playback, clears the duration text and reports false.
     */
    fun reset() {
        audioFile = null
        showStartRecordState()
        showPlayState()
        mAudioManager.cancelRecord()
        mAudioManager.stopPlay()
        binding.durationText.text = ""
        if (null != mListener) {
            mListener!!.onRecordResult(false)
        }
    }

    private fun showInvalidDurationTips() {
        // The message is formatted with AUDIO_MIN_DURATION, which is 3.
        val tips = context.getString(R.string.audio_record_invalid_duration, AUDIO_MIN_DURATION)
        binding.startRecordView.setTips(tips)
        binding.playLayout.setGone()
        binding.reRecordLayout.setGone()
        binding.startRecordView.setVisible()
    }

    private fun showRecordingDoneState() {
        binding.playLayout.setVisible()
        binding.reRecordLayout.setVisible()
        binding.startRecordView.setGone()
    }

    private fun showStartRecordState() {
        var tips = context.getString(R.string.audio_press_to_start)
        binding.startRecordView.setTips(tips)
        binding.playLayout.setGone()
        binding.reRecordLayout.setGone()
        binding.startRecordView.setVisible()
    }

    /**
     * Play and pause share one slot: exactly one of the two buttons is visible at a time.
     */
    private fun showPlayState() {
        binding.playButton.setVisible()
        binding.pauseButton.setGone()
    }

    private fun showPauseState() {
        binding.pauseButton.setVisible()
        binding.playButton.setGone()
    }

    fun stopPlayback() {
        mAudioManager.stopPlay()
        showPlayState()
    }

    /**
     * Releases the shared manager. Recording or playback after this point would use the released
     * instance.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAudioManager.release()
    }

    /**
     * Implemented by the host. onRecordResult tells whether a usable clip now exists, and
     * onReRecord reports a tap on the re-record area.
     */
    interface OnRecordListener {
        fun onRecordResult(done: Boolean)
        fun onReRecord()
    }

    companion object {
        private const val TAG = "GreetingAudioRecordLayout"
        private const val AUDIO_MIN_DURATION = 3
        private const val AUDIO_MAX_DURATION = 60_000
    }
}
