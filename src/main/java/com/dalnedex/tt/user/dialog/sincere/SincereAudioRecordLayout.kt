/*
 * Builds a vertical panel where the user records a voice clip, replays it or a downloaded
 * original, and hands the result to SincereRecordListener. Each constructor inflates the binding
 * and wires the record view's callbacks to RecordAudioManager. It then restores a cached recording
 * from UserSincereCache if that file still exists. A recording runs startRecord, then onProgress,
 * then onRecordEnd, which caches a long-enough clip and swaps the record view for the recorded
 * actions. setOriginFiles picks the first screen and starts fetching the original, and the click
 * handlers read the shared recordFile and recordDuration.
 */
package com.dalnedex.tt.user.dialog.sincere

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.cache.CacheTypes
import text.isNotBlankText
import viewutil.setGone
import viewutil.setVisible
import com.dalnedex.tt.appbase.biz.audiorecord.AudioPlayer
import com.dalnedex.tt.appbase.biz.audiorecord.RecordAudioManager
import com.dalnedex.tt.appbase.widget.AudioRecordView
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.fileloader.download.DownloadData
import com.dalnedex.tt.user.R
import com.dalnedex.tt.user.databinding.SincereAudioRecordViewBinding
import app.display.DensityUtils
import download.DownloadListener
import fileloader.FileLoader
import storage.AppFileDirs
import user.profile.UserSincereCache
import java.io.File

class SincereAudioRecordLayout : LinearLayout, View.OnClickListener {
    /**
     * Receives submit and quit events; while null, the quit and done buttons have no effect
     * outside this view.
     */
    var mIAudioRecordListener: SincereRecordListener? = null
    /**
     * Set only by setOriginFiles; a non-blank value makes that method open on the recorded-actions
     * screen.
     */
    private var originUrl: String? = null
    /**
     * Local path of the original clip, which the play button uses when no own recording exists on
     * disk.
     */
    private var originPath: String? = null
    /**
     * Handle of the last started download, which stops a second download from starting while it
     * loads; its listener is cleared on detach.
     */
    private var downloadData: DownloadData? = null
    private val binding: SincereAudioRecordViewBinding
    /**
     * Although lazy, it is created during construction, because each constructor ends by setting
     * its completion listener.
     */
    private val mAudioManager by lazy { RecordAudioManager(5 * 1000L) }
    /**
     * The clip that is played and submitted: a fresh recording, the cached one restored at
     * construction, or null after deleteRecordFile.
     */
    private var recordFile: File? = null
    /**
     * Value passed to onSubmit, taken from getDuration after a recording or from the cache at
     * construction; it stays 0 when nothing is restored.
     */
    private var recordDuration: Long = 0

    /**
     * Inflates the layout into this view, wires all buttons to onClick, connects the record view's
     * callbacks and restores any cached clip.
     */
    constructor(context: Context) : super(context) {
        binding = SincereAudioRecordViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        setPadding(0, 0, 0, DensityUtils.dpToPx(30f))
        binding.quitButton.setOnClickListener(this)
        binding.recordView.mMaxDuration = 60 * 1000L
        binding.recordView.mListener = object : AudioRecordView.RecordListener {
            override fun startRecord(): Boolean {
                // Assigned to recordFile before recording begins, so a later cancel deletes this
                // file; returning false reports a failed start to the record view.
                val outputFile = createOutputFile()
                YFLog.debug("AudioRecordLayout", "startRecord outputFile=$outputFile")
                recordFile = outputFile
                val result = mAudioManager.startRecord(outputFile.absolutePath)
                YFLog.debug("AudioRecordLayout", "startRecord $result")
                if (!result) {
                    return false
                }
                return true
            }

            override fun onRecordEnd() {
                // Recording is stopped first so that isLongEnough and getDuration see the final
                // length.
                mAudioManager.stopRecord()
                if (mAudioManager.isLongEnough()) {
                    // A long-enough clip overwrites the cached path and duration, so the next
                    // construction restores this clip.
                    recordFile?.let {
                        recordDuration = mAudioManager.getDuration()
                        UserSincereCache.INSTANCE.saveCache(it.absolutePath, mAudioManager.getDuration())
                    }
                    showRecordedActions()
                } else {
                    // A short clip keeps the user on the record view with a tip and caches
                    // nothing.
                    showInvalidDuration()
                }
            }

            override fun onProgress(second: Int) {
                // For example, second = 12 displays 12''.
                binding.duration.text = "${second}''"
            }

            override fun onRecordCancel() {
                mAudioManager.cancelRecord()
                // deleteRecordFile also sets recordFile to null, so the play button then falls
                // back to the original clip.
                deleteRecordFile(recordFile)
            }
        }

        binding.actionRetryButton.setOnClickListener(this)
        binding.playButton.setOnClickListener(this)
        binding.pauseButton.setOnClickListener(this)
        binding.actionDoneButton.setOnClickListener(this)

        binding.recordView.mMaxDuration = 60 * 1000L
        // Restores only when the cached path is non-blank and the file exists; otherwise
        // recordFile stays null and recordDuration stays 0.
        val cacheFile = UserSincereCache.INSTANCE.getCachePath()
        if (cacheFile.isNotBlankText) {
            val file = File(cacheFile)
            if(file.exists()) {
                recordFile = file
                recordDuration = UserSincereCache.INSTANCE.getCacheDuration()
            }
        }
        mAudioManager.setCompletionListener(object : AudioPlayer.CompletionListener {
            // When playback ends by itself, the toggle returns to the play button.
            override fun onCompletion() {
                showPlayButton()
            }
        })
    }

    /**
     * Same setup as the one-argument constructor, taking attributes from layout inflation.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = SincereAudioRecordViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        setPadding(0, 0, 0, DensityUtils.dpToPx(30f))
        binding.quitButton.setOnClickListener(this)
        binding.recordView.mMaxDuration = 60 * 1000L
        binding.recordView.mListener = object : AudioRecordView.RecordListener {
            override fun startRecord(): Boolean {
                val outputFile = createOutputFile()
                YFLog.debug("AudioRecordLayout", "startRecord outputFile=$outputFile")
                recordFile = outputFile
                val result = mAudioManager.startRecord(outputFile.absolutePath)
                YFLog.debug("AudioRecordLayout", "startRecord $result")
                if (!result) {
                    return false
                }
                return true
            }

            override fun onRecordEnd() {
                mAudioManager.stopRecord()
                if (mAudioManager.isLongEnough()) {
                    recordFile?.let {
                        recordDuration = mAudioManager.getDuration()
                        UserSincereCache.INSTANCE.saveCache(it.absolutePath, mAudioManager.getDuration())
                    }
                    showRecordedActions()
                } else {
                    showInvalidDuration()
                }
            }

            override fun onProgress(second: Int) {
                binding.duration.text = "${second}''"
            }

            override fun onRecordCancel() {
                mAudioManager.cancelRecord()
                deleteRecordFile(recordFile)
            }
        }

        binding.actionRetryButton.setOnClickListener(this)
        binding.playButton.setOnClickListener(this)
        binding.pauseButton.setOnClickListener(this)
        binding.actionDoneButton.setOnClickListener(this)

        binding.recordView.mMaxDuration = 60 * 1000L
        val cacheFile = UserSincereCache.INSTANCE.getCachePath()
        if (cacheFile.isNotBlankText) {
            val file = File(cacheFile)
            if(file.exists()) {
                recordFile = file
                recordDuration = UserSincereCache.INSTANCE.getCacheDuration()
            }
        }
        mAudioManager.setCompletionListener(object : AudioPlayer.CompletionListener {
            override fun onCompletion() {
                showPlayButton()
            }
        })
    }

    /**
     * Same setup as the one-argument constructor, also passing a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = SincereAudioRecordViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        setPadding(0, 0, 0, DensityUtils.dpToPx(30f))
        binding.quitButton.setOnClickListener(this)
        binding.recordView.mMaxDuration = 60 * 1000L
        binding.recordView.mListener = object : AudioRecordView.RecordListener {
            override fun startRecord(): Boolean {
                val outputFile = createOutputFile()
                YFLog.debug("AudioRecordLayout", "startRecord outputFile=$outputFile")
                recordFile = outputFile
                val result = mAudioManager.startRecord(outputFile.absolutePath)
                YFLog.debug("AudioRecordLayout", "startRecord $result")
                if (!result) {
                    return false
                }
                return true
            }

            override fun onRecordEnd() {
                mAudioManager.stopRecord()
                if (mAudioManager.isLongEnough()) {
                    recordFile?.let {
                        recordDuration = mAudioManager.getDuration()
                        UserSincereCache.INSTANCE.saveCache(it.absolutePath, mAudioManager.getDuration())
                    }
                    showRecordedActions()
                } else {
                    showInvalidDuration()
                }
            }

            override fun onProgress(second: Int) {
                binding.duration.text = "${second}''"
            }

            override fun onRecordCancel() {
                mAudioManager.cancelRecord()
                deleteRecordFile(recordFile)
            }
        }

        binding.actionRetryButton.setOnClickListener(this)
        binding.playButton.setOnClickListener(this)
        binding.pauseButton.setOnClickListener(this)
        binding.actionDoneButton.setOnClickListener(this)

        binding.recordView.mMaxDuration = 60 * 1000L
        val cacheFile = UserSincereCache.INSTANCE.getCachePath()
        if (cacheFile.isNotBlankText) {
            val file = File(cacheFile)
            if(file.exists()) {
                recordFile = file
                recordDuration = UserSincereCache.INSTANCE.getCacheDuration()
            }
        }
        mAudioManager.setCompletionListener(object : AudioPlayer.CompletionListener {
            override fun onCompletion() {
                showPlayButton()
            }
        })
    }

    /**
     * Only logs the outcome; nothing on screen changes, so a later play click finds the file only
     * once it is on disk.
     */
    private class OriginDownloadListener : DownloadListener {
        override fun onCompleted(data: DownloadData, url: String, savePath: String) {
            YFLog.debug("AudioRecordLayout", "downloadOriginSincereFile success")
        }

        override fun onFailed(data: DownloadData, code: Int) {
            YFLog.debug("AudioRecordLayout", "downloadOriginSincereFile failed")
        }
    }

    /**
     * Returns without work when url or path is null or empty, when the target file already exists,
     * or while an earlier download is still running.
     */
    private fun downloadOriginFile(url: String?, path: String?) {
        if (url.isNullOrEmpty() || path.isNullOrEmpty()) return
        val file = File(path)
        if (file.exists()) {
            YFLog.debug("AudioRecordLayout", "downloadOriginSincereFile file exit")
            return
        }
        // A download was already started for this layout
        val current = downloadData
        if (current != null) {
            // Still loading (neither failed, 2, nor completed, 4)
            if (current.status != 2 && current.status != 4) {
                YFLog.debug("AudioRecordLayout", "downloadOriginSincereFile current is loading")
                return
            }
        }

        // Replaces the stored handle, so onDetachedFromWindow clears the listener of the newest
        // download only.
        downloadData = FileLoader.instance.createDownload(url, path, false, false, OriginDownloadListener())
    }

    /**
     * Names the file after the current time in milliseconds with an .amr extension, inside the
     * audio cache directory.
     */
    fun createOutputFile(): File {
        val audioDir = AppFileDirs.getDir(CacheTypes.instance.getAudioCache())
        return File(audioDir, "${System.currentTimeMillis()}.amr")
    }

    /**
     * recordFile is set to null whenever delete() does not throw, whichever file was passed in;
     * the boolean result of delete() is not checked.
     */
    private fun deleteRecordFile(file: File?) {
        if (file == null) return
        try {
            file.delete()
            recordFile = null
        } catch (e: Exception) {
            e.printStackTrace()
            YFLog.error("AudioRecordLayout", e.toString())
        }
    }

    /**
     * Call after construction: it stores both values, starts the download and chooses the first
     * screen.
     */
    fun setOriginFiles(url: String?, path: String?) {
        originUrl = url
        originPath = path
        downloadOriginFile(originUrl, originPath)

        // Example: a blank url and no recording on disk shows the record view, while a non-blank
        // url with nothing recorded shows the recorded actions, where play uses originPath.
        if (!originUrl.isNotBlankText && recordFile?.exists() != true) {
            showPressToStart()
        } else {
            showRecordedActions()
        }
    }

    /**
     * This and showRecordedActions are mirror images, keeping exactly one of the record view and
     * the recorded actions visible.
     */
    private fun showPressToStart() {
        binding.recordView.setTips(context.getString(R.string.audio_press_to_start))
        binding.recordView.visibility = View.VISIBLE
        binding.recordedActions.visibility = View.GONE
    }

    private fun showRecordedActions() {
        binding.recordView.visibility = View.GONE
        binding.recordedActions.visibility = View.VISIBLE
    }

    /**
     * This and showPlayButton toggle the same pair, so only one of play or pause shows at a time.
     */
    private fun showPauseButton() {
        binding.pauseButton.setVisible()
        binding.playButton.setGone()
    }

    private fun showPlayButton() {
        binding.playButton.setVisible()
        binding.pauseButton.setGone()
    }

    private fun showInvalidDuration() {
        // The tip is formatted with MIN_DURATION_S, and the record view stays visible so the user
        // can try again.
        binding.recordView.setTips(context.getString(R.string.audio_record_invalid_duration, MIN_DURATION_S))
        binding.recordView.visibility = View.VISIBLE
        binding.recordedActions.visibility = View.GONE
    }

    /**
     * Implemented by the host to take the finished clip's path and duration, or to close the
     * panel.
     */
    interface SincereRecordListener {
        fun onSubmit(path: String, duration: Long)

        fun onQuit()
    }

    /**
     * Dispatches by view identity, because every button shares this listener.
     */
    override fun onClick(v: View) {
        if (v == binding.quitButton) {
            mIAudioRecordListener?.onQuit()
        } else if (v == binding.actionRetryButton) {
            // Retry discards the clip, resets both the screen and the toggle, stops any recording
            // or playback, and clears the duration label.
            deleteRecordFile(recordFile)
            showPressToStart()
            showPlayButton()
            mAudioManager.cancelRecord()
            mAudioManager.stopPlay()
            binding.duration.text = ""
        } else if (v == binding.playButton) {
            // Plays the user's own recording when it exists; otherwise it plays originPath only if
            // that file is on disk, for example after the download has finished, and does nothing
            // before that.
            if (recordFile == null || recordFile?.exists() == false) {
                val localFile = originPath?.let { File(it) }
                if (localFile?.exists() == true) {
                    mAudioManager.play(localFile.absolutePath, true)
                    showPauseButton()
                }
            } else {
                recordFile?.let {
                    mAudioManager.play(it.absolutePath, true)
                    showPauseButton()
                }
            }
        } else if (v == binding.actionDoneButton) {
            // Submits only when recordFile is set, so with only an original clip nothing is sent.
            recordFile?.let {
                mIAudioRecordListener?.onSubmit(it.absolutePath, recordDuration)
            }
        } else if (v == binding.pauseButton) {
            // Pause stops playback through stopPlay rather than pausing in place.
            mAudioManager.stopPlay()
            showPlayButton()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the listener on the pending download and releases the audio manager when the view
        // leaves the window.
        downloadData?.setListener(null)
        mAudioManager.release()
    }

    companion object {
        /**
         * Number shown in the too-short tip.
         */
        private const val MIN_DURATION_S = 5
    }
}
