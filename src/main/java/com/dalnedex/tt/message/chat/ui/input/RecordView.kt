/*
 * Implements a press-and-hold voice recording button. Pressing layoutRecord starts an
 * AudioRecorder and a 60-second progress animation, and moving the finger reports cancel or start
 * through RecordStatusCallback. Releasing stops the animation and completes the recording, passing
 * whether the finger ended in the cancel zone. The recorder is built lazily on the first press
 * with whatever IAudioRecordCallback is set at that moment, so setRecordCallback must be called
 * before the first touch. Between press and release the screen is kept on through the host
 * Activity's window flags.
 */
package com.dalnedex.tt.message.chat.ui.input

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.databinding.ChatRecordViewBinding
import app.display.DensityUtils

/**
 * 音频录制视图
 */
class RecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * 录制完成监听器
     */
    private var recordCallback: IAudioRecordCallback? = null

    /**
     * 正在录制改变监听器
     */
    private var statusCallback: RecordStatusCallback? = null

    /**
     * 音频录制工具类
     */
    private var recorder: AudioRecorder? = null
    /**
     * Built on the first press and reused for later presses, so its duration and listener are
     * fixed at that point.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * 是否取消发送语音，手指向上滑动后会提示激活状态，此时松开手指会取消发送
     */
    private var cancelled = false

    /**
     * 录音的最长时间，默认60秒
     */
    private var durationMs: Long = 0

    private val binding: ChatRecordViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = ChatRecordViewBinding.inflate(inflater, this)
        // Sixty seconds in milliseconds; the animator reads this only when it is first built.
        durationMs = 1 * 60 * 1000L
        // 监听触摸事件
        binding.layoutRecord?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // click
                initRecorder()
                startRecording()
                if (progressAnimator == null) {
                    progressAnimator = ValueAnimator.ofFloat(0f, 1f)
                    progressAnimator?.duration = durationMs
                    progressAnimator?.interpolator = LinearInterpolator()
                    progressAnimator?.addUpdateListener { animation ->
                        binding.pvProgress?.setProgress(animation.animatedValue as Float)
                        // The label shows whole elapsed seconds from the animation fraction; for
                        // example, a value of 0.5 gives 30 and the text 30'.
                        binding.tvAudioTime?.text = "${((animation.animatedValue as Float) * 60).toInt()}\'"
                    }
                }
                progressAnimator?.start()

            } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                // release
                binding.pvProgress?.setProgress(0f)
                progressAnimator?.cancel()
                binding.tvAudioTime?.text = ""
                // The release position is passed to completeRecord, so releasing inside and
                // outside the cancel zone complete the recording differently.
                finishRecording(isCancelZone(v, event))
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                // move
                dispatchStatus(isCancelZone(v, event))
            }
            // Every event is consumed, so the whole touch sequence stays with this view until
            // release.
            true
        }
    }

    fun setRecordCallback(callback: IAudioRecordCallback?) {
        recordCallback = callback
    }

    fun setRecordStatusCallback(callback: RecordStatusCallback) {
        statusCallback = callback
    }

    private fun finishRecording(isCancelZone: Boolean) {
        // Clears only FLAG_KEEP_SCREEN_ON, undoing what startRecording set and leaving other
        // window flags unchanged.
        if (context is Activity) {
            (context as Activity).window.setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        binding.ivBtnRecord.setImageResource(R.drawable.icon_audio_record_n)
        recorder?.completeRecord(isCancelZone)
    }

    /**
     * Restores the prompt and stops the progress animation without touching the recorder.
     */
    fun reset() {
        // 显示“”按住说话
        cancelled = false
        binding.recordPressedToSpeak.visibility = VISIBLE
        progressAnimator?.cancel()
    }

    fun stopAnimation() {
        progressAnimator?.cancel()
    }

    fun showDuration(seconds: Int) {
        binding.tvAudioTime?.text = "$seconds'"
    }

    private fun initRecorder() {
        if (recorder == null) {
            // Created once and captures recordCallback as it is now; a callback set later never
            // reaches this recorder.
            recorder = AudioRecorder(context, RecordType.AAC, 60, recordCallback)
        }
    }

    private fun isCancelZone(view: View, event: MotionEvent): Boolean {
        val locationInWindow = IntArray(2)
        view.getLocationOnScreen(locationInWindow)
        // Half of 103dp in pixels, used as the radius of a circle whose bounding box starts at the
        // view's top-left corner.
        val outerR = DensityUtils.dpToPx(103f) / 2
        // Touches below the view's top edge never count as cancel.
        if (event.rawY > locationInWindow[1]) {
            // 底部才有响应事件
            return false
        }
        // Any point at or above the top edge is at least outerR from the centre, so it falls
        // outside the circle and counts as cancel. For example, with the top at 1000, outerR 150
        // and the finger at y 900 over the centre, the distance is 250.
        return !isInsideCircle(event.rawX, event.rawY, (locationInWindow[0] + outerR).toFloat(), (locationInWindow[1] + outerR).toFloat(), outerR.toFloat())
    }

    fun endRecord(reason: Int) {
        // Passes true and the caller's reason to the recorder; before the first press has created
        // the recorder, this does nothing.
        recorder?.handleEndRecord(true, reason)
    }

    /**
     * 开始录制
     */
    private fun startRecording() {
        if (context is Activity) {
            (context as Activity).window.setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
        binding.ivBtnRecord.setImageResource(R.drawable.icon_audio_record_p)
        recorder?.startRecord()
    }

    /**
     * 标记为取消发送
     */
    private fun markCancelled() {
        cancelled = true
        binding.recordPressedToSpeak.visibility = INVISIBLE
    }


    private fun isInsideCircle(x: Float, y: Float, cx: Float, cy: Float, r: Float): Boolean {
        val dx = x - cx
        val dy = y - cy
        // The comparison is strict, so a point exactly on the edge counts as outside.
        return r * r > dx * dx + dy * dy
    }

    private fun dispatchStatus(cancel: Boolean) {
        // Called on every move event, so listeners get repeated cancel or start calls while the
        // finger moves, not only when the zone changes.
        if (cancel) {
            statusCallback?.onRecordCancel()
        } else {
            statusCallback?.onRecordStart()
        }
    }

    /**
     * 录制状态监听
     */
    interface RecordStatusCallback {
        /**
         * 录制取消了
         */
        fun onRecordCancel()

        /**
         * 录制开始
         */
        fun onRecordStart()
    }

    companion object
}
