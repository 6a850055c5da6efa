/*
 * Lets the user manage greeting entries either as typed text or as recorded voice clips; the mode
 * comes from the "type" extra (1 for text, 3 for voice) and fixes the layout, title and which
 * actions work. `initView` configures the screen and asks `SayHiSettingViewModel` for the list.
 * Add, delete and play actions call the view model, and the LiveData observers registered in
 * `initListener` hide the loading indicator and then update or reload the bottom list. Voice
 * playback shares `mCurrData` and `mSincerePlayer` with a one-second ticker that updates the
 * remaining time. `onPause` stops playback and the ticker, and `onDestroy` releases the player.
 */
package com.dalnedex.tt.me.sayhisetting

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnedex.framework.core.activity.BaseActivity
import com.dalnedex.tt.appbase.biz.audiorecord.AudioPlayer
import com.dalnedex.tt.appbase.network.core.YFApiResponse
import com.dalnedex.tt.appbase.service.repositories.setting.pojo.AccostItemData
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.TextAudioSayhiSettingActivityBinding
import com.dalnedex.tt.me.sayhisetting.widget.AccostAudioRecordLayout

import app.display.DensityUtils
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogConfig
import app.util2.KeyboardHelper
import response.Result2
import ui.status.ActivityStatus
import statusbar.StatusBarConfig
import watcher.SimpleTextWatcher
import toast.ToastUtils2
import app.fileloader.FileUploadErrResp
import viewutil.setGone
import viewutil.setVisible
import app.voice.AmrFileCache

@Route(path = "/setting/greet/voice")
class TextAndSpeechAccostSettingActivity : BaseActivity() {

    /**
     * Holds 1 for text or 3 for voice; any value other than 1 gets the voice layout in `initView`.
     */
    @JvmField
    @Autowired(name = "type")
    var mTextOrSpeech = TYPE_TEXT
    /**
     * Passed with the loaded entries to the bottom list's `setItems`; it defaults to 10.
     */
    @JvmField
    @Autowired(name = "total")
    var mTotal = 10

    /**
     * Holds the entry last tapped for playback; item taps, the ticker, the completion listener and
     * `stopPlayback` all read or change its play state.
     */
    private var mCurrData: AccostItemData? = null

    private val vb by lazy { TextAudioSayhiSettingActivityBinding.inflate(LayoutInflater.from(this), null, false) }

    override fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig(contentView = vb.root)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        super.onCreateContent(savedInstanceState)
        // `initView` sets the title again once the mode is known.
        vb.appBar.titleView.setText(R.string.greeting_setting_text_title)
    }

    override fun initView(savedInstanceState: Bundle?) {
        showLoading()
        // Reads the extras again, replacing the injected values; missing extras give text mode and
        // a total of 10.
        mTextOrSpeech = intent.getIntExtra(`TextAndSpeechAccostSettingActivity$$ARouter$$Autowired`.EXTRA_KEY_GREET_TYPE, TYPE_TEXT)
        mTotal = intent.getIntExtra(`TextAndSpeechAccostSettingActivity$$ARouter$$Autowired`.EXTRA_KEY_GREET_TOTAL, 10)

        if (mTextOrSpeech == TYPE_TEXT) {
            vb.layoutTextInput.setVisible()
            vb.layoutVoiceRecord.setGone()
            vb.tvVoiceInputHint.setGone()
            vb.appBar.titleView.setText(R.string.greeting_setting_text_title)
            (vb.layoutGreetingSettingBottom.layoutParams as FrameLayout.LayoutParams).bottomMargin = DensityUtils.dpToPx(230f)
        } else {
            // The add button stays disabled until the record layout reports a successful recording
            // through `onRecordResult`.
            vb.tvBtnAdd.isEnabled = false
            vb.layoutTextInput.setGone()
            vb.layoutVoiceRecord.setVisible()
            vb.tvVoiceInputHint.setVisible()
            vb.appBar.titleView.setText(R.string.greeting_setting_voice_title)
            (vb.layoutGreetingSettingBottom.layoutParams as FrameLayout.LayoutParams).bottomMargin = DensityUtils.dpToPx(300f)
        }

        // The 50-character cap matches the "/50" counter shown under the input.
        vb.etInput.filters = arrayOf(InputFilter.LengthFilter(50))

        // The list result reaches `mLoadResultListener`, which hides the loading indicator shown
        // at the start of this method.
        mViewModel.getSayHiSettingItemListByType(mTextOrSpeech)
        vb.tvInputNum.text = "0/50"
    }

    override fun initListener() {

        vb.appBar.backView.setOnClickListener { v: View ->
            KeyboardHelper.hideKeyboard(this, vb.etInput)
            finish()
        }

        mSincerePlayer.setCompletionListener(object : AudioPlayer.CompletionListener {
            override fun onCompletion() {
                // Playback that ends on its own clears the play flag of the current entry.
                mCurrData?.updatePlay(false)
            }
        })

        vb.layoutVoiceRecord.mListener = object : AccostAudioRecordLayout.OnRecordListener {
            override fun onRecordResult(success: Boolean) {
                vb.tvBtnAdd.isEnabled = success
            }

            override fun onReRecord() {
                showResetVoiceDialog()
            }

        }

        vb.layoutGreetingSettingBottom.setOnItemClickListener { helper, view, position ->
            val data = vb.layoutGreetingSettingBottom.getItemAt(position)
            // Taps only play entries in voice mode; in text mode they are ignored.
            if (data == null || mTextOrSpeech != TYPE_VOICE) return@setOnItemClickListener

            // Tapping a different entry stops the one playing; tapping the same entry falls
            // through to the toggle below.
            if (mCurrData != data && mCurrData != null) {
                stopPlayback()
            }
            mCurrData = data

            // The local path arrives through a callback, so the activity may already be finishing
            // when it runs.
            AmrFileCache.INSTANCE.loadAmrFile(data.content) { path ->
                if (isDestroyed || isFinishing) return@loadAmrFile
                if (path == null) {
                    ToastUtils2.instance.showResource(R.string.greeting_setting_file_load_failed_tips)
                    return@loadAmrFile
                }
                // This toggles playback: a playing entry is stopped, otherwise it is marked
                // playing, played from the local path, and the ticker starts.
                if (data.isPlay) {
                    stopPlayback()
                } else {
                    data.updatePlay(true)
                    mSincerePlayer.prepareAndPlay(path)
                    startProgressTicker()
                }
            }
        }

        vb.layoutGreetingSettingBottom.setOnItemChildClickListener { helper, view, position ->
            val data = vb.layoutGreetingSettingBottom.getItemAt(position)
            if (data == null) return@setOnItemChildClickListener

            when (view.id) {
                // Only the delete icon inside an entry has a child action; it opens a confirmation
                // first.
                R.id.ivDel -> showDeleteConfirmDialog(position, data)
            }
        }

        vb.etInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Counts the characters currently in the field; for example, 12 characters shows
                // "12/50".
                vb.tvInputNum.text = "${vb.etInput.text.toString().length}/50"
            }
        })

        vb.tvBtnAdd.setOnClickListener {
            KeyboardHelper.hideKeyboard(this@TextAndSpeechAccostSettingActivity, vb.etInput)
            if (mTextOrSpeech == TYPE_TEXT) {
                showLoading()
                mViewModel.addSayHiSettingItem(mTextOrSpeech, vb.etInput.text.toString())
            } else {
                // Voice adds need a recording of at least 3000 ms; for example, 4500 ms is sent as
                // 4 seconds, because integer division drops the remainder.
                val file = vb.layoutVoiceRecord.currAudio ?: return@setOnClickListener
                val duration = vb.layoutVoiceRecord.currAudioDuration
                if (duration < 1000 * 3) return@setOnClickListener
                val second = duration / 1000
                showLoading()
                // Both the list player and the record layout's preview are stopped before the
                // upload starts.
                mSincerePlayer.stop()
                vb.layoutVoiceRecord.stopPlayback()
                mViewModel.startUploadVoice(file, second.toInt())
            }
        }

        // These observers are bound to this activity's lifecycle; each one hides the loading
        // indicator that the matching action showed.
        mViewModel.accostItemListResult.observe(this, mLoadResultListener)
        mViewModel.accostItemResult.observe(this, mAddObserver)
        mViewModel.deleteResult.observe(this, mDeleteObserver)
        mViewModel.toastEvents.observe(this, mNotifyFileUploadErrorObserver)
    }

    private fun startProgressTicker() {
        // Schedules a single tick one second from now; the ticker schedules the next one itself
        // while audio keeps playing.
        YFTaskExecutor.instance.runOnMainDelay(mAudioProgressTicker, 1000L)
    }

    private fun showResetVoiceDialog() {
        val resetVoiceDialog = CommonDialog(this, CommonDialogConfig(
                titleRes = R.string.greeting_setting_reset_voice_dialog_title,
                messageRes = R.string.greeting_setting_reset_voice_dialog_message,
                positiveButtonRes = R.string.confirm,
                negativeButtonRes = R.string.cancel

        ), object : CommonDialog.DialogListener {
            override fun onPositiveClick(dialog: Dialog) {
                dialog.dismiss()
                // Only the confirm button calls `reset` on the record layout; cancel just closes
                // the dialog.
                vb.layoutVoiceRecord.reset()
            }

            override fun onNegativeClick(dialog: Dialog) {
                dialog.dismiss()
            }
        }, "showGreetingDeleteDialog")
        resetVoiceDialog.show()
    }

    private fun stopPlayback() {
        // Clears the entry's play flag as well as stopping the audio, so the list never shows a
        // stopped entry as playing.
        mCurrData?.updatePlay(false)
        mSincerePlayer.stop()
    }

    private fun showDeleteConfirmDialog(position: Int, accostItemData: AccostItemData) {

        val deleteDialog = CommonDialog(this, CommonDialogConfig(
                titleRes = if (mTextOrSpeech == TYPE_TEXT) R.string.greeting_setting_delete_text_dialog_title else R.string.greeting_setting_delete_voice_dialog_title,
                messageRes = R.string.greeting_setting_delete_dialog_message,
                positiveButtonRes = R.string.greeting_setting_delete_dialog_positive,
                negativeButtonRes = R.string.greeting_setting_delete_dialog_negative

        ), object : CommonDialog.DialogListener {
            override fun onPositiveClick(dialog: Dialog) {
                dialog.dismiss()
                showLoading()
                // The position travels with the request, and `mDeleteObserver` removes the list
                // row at the position the result returns.
                mViewModel.deleteSayHiSettingItem(mTextOrSpeech, position, accostItemData)
            }

            override fun onNegativeClick(dialog: Dialog) {
                dialog.dismiss()
            }
        }, "showGreetingDeleteDialog")
        deleteDialog.show()
    }

    private val mViewModel by lazy {
        // Scoped to this activity, so the view model and its LiveData survive configuration
        // changes.
        return@lazy ViewModelProvider(this).get(SayHiSettingViewModel::class.java)
    }

    // Updates the remaining duration of the playing item once a second until playback ends.
    private val mAudioProgressTicker = Runnable {
        if (isDestroyed || isFinishing) return@Runnable
        try {
            val item = mCurrData ?: return@Runnable
            // The remaining time is duration minus position; for example, 15000 − 4000 gives
            // 11000, which is shown and followed by another tick.
            val remainDuration: Int = mSincerePlayer.getDuration() - mSincerePlayer.getPosition()
            if (remainDuration > 0 && mSincerePlayer.isPlaying()) {
                item.updateRemainDuration(remainDuration)
                startProgressTicker()
            } else {
                // When nothing remains or the player has stopped, the entry is marked stopped and
                // its display goes back to the full duration.
                item.updatePlay(false)
                item.updateRemainDuration(item.duration)
            }
        } catch (e: Exception) {
            // An exception is logged and no further tick is scheduled.
            YFLog.error(e.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        stopPlayback()
        // Cancels any pending tick so it cannot run against a stopped player.
        YFTaskExecutor.instance.cancelOnMain(mAudioProgressTicker)
    }

    private val mSincerePlayer by lazy { AudioPlayer() }

    private val mLoadResultListener = Observer { result: Result2<*> ->
        hideLoading()
        when (result) {
            is Result2.Failure -> {
                ActivityStatus.showHttpError(this, result.toHttpErrorRsp(), R.string.common_failed_to_load_data)
            }
            is Result2.Success<*> -> vb.layoutGreetingSettingBottom.setItems(mTextOrSpeech, mTotal, (result.data as YFApiResponse<List<AccostItemData>>).data)
        }
    }

    private val mDeleteObserver = Observer { result: Result2<*> ->
        hideLoading()
        if (result is Result2.Failure) {
            ActivityStatus.showHttpError(this, result.toHttpErrorRsp(), R.string.greeting_setting_delete_failed_tips)
            return@Observer
        }
        // A successful delete carries the removed entry's list position as its value.
        val pos = result.value as Int
        vb.layoutGreetingSettingBottom.removeItemAt(pos)
    }

    private val mAddObserver = Observer { result: Result2<*> ->
        hideLoading()
        if (result is Result2.Failure) {
            ActivityStatus.showHttpError(this, result.toHttpErrorRsp(), R.string.greeting_setting_add_failed_tips)
            return@Observer
        }
        // After a successful add, the input for the current mode is cleared and the whole list is
        // fetched again.
        if (mTextOrSpeech == TYPE_VOICE) {
            vb.layoutVoiceRecord.reset()
        } else {
            vb.etInput.setText("")
        }
        mViewModel.getSayHiSettingItemListByType(mTextOrSpeech)
    }

    private val mNotifyFileUploadErrorObserver = Observer { result: FileUploadErrResp? ->
        hideLoading()
        // Shows the server's message when it has one, and the generic upload-failure text
        // otherwise.
        if (result?.msg.isNullOrEmpty()) {
            ToastUtils2.instance.showResource(R.string.greeting_setting_file_upload_failed_tips)
        } else {
            ToastUtils2.instance.showText(result?.msg ?: "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only here; `onPause` only stops it.
        mSincerePlayer.release()
    }

    companion object {

        /**
         * These are the two mode codes; the value 2 is not handled as either mode.
         */
        private const val TYPE_TEXT = 1
        private const val TYPE_VOICE = 3

        /**
         * Starts the screen with the same extra keys that `initView` and the injector read.
         */
        fun launcher(act: Activity, type: Int, total: Int) {
            act.startActivity(Intent(act, TextAndSpeechAccostSettingActivity::class.java).apply {
                putExtra(`TextAndSpeechAccostSettingActivity$$ARouter$$Autowired`.EXTRA_KEY_GREET_TYPE, type)
                putExtra(`TextAndSpeechAccostSettingActivity$$ARouter$$Autowired`.EXTRA_KEY_GREET_TOTAL, total)
            })
        }
    }
}
