/*
 * Push-to-talk record button. A touch asks the RecordListener to start, then a linear 0-to-1
 * ValueAnimator runs over mMaxDuration, filling the progress ring and reporting elapsed seconds. A
 * release reports onRecordEnd, while a system cancel or an upward slide reports onRecordCancel. If
 * the animator reaches its end first, it reports onRecordEnd itself. The flags stopped and
 * maxDurationReached are reset on each ACTION_DOWN and stop the touch events and the animator end
 * from reporting a second end or cancel for the same gesture.
 */
package com.dalnedex.tt.appbase.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnedex.tt.appbase.R
import com.dalnedex.tt.appbase.databinding.AudioRecordViewBinding
import com.dalnedex.tt.base.log.YFLog
import app.display.DensityUtils
import ui.anim.AnimatorListenerAdapter2

class AudioRecordView : ConstraintLayout {
    /**
     * Receives the recording callbacks; when it is null, ACTION_DOWN treats the start as failed.
     */
    var mListener: RecordListener? = null
    /**
     * The y of the ACTION_DOWN in view coordinates; each MOVE measures the upward slide from it.
     */
    private var touchStartY: Float = 0f
    /**
     * The upward slide, 45dp converted to pixels, beyond which a recording is cancelled.
     */
    val RECORD_CANCEL_DELTA = DensityUtils.dpToPx(45f)
    private var animator: ValueAnimator? = null
    /**
     * Set when the animator runs to its end or a slide-up cancels. Later UP, CANCEL and MOVE events are then ignored, so
     * onRecordEnd is not reported twice.
     */
    private var maxDurationReached = false
    /**
     * Set before every animator.cancel() here, so the onAnimationEnd that the cancel triggers
     * returns early instead of reporting onRecordEnd.
     */
    private var stopped = false;
    /**
     * The recording limit in milliseconds. It sets the animator's duration only when the animator
     * is first built, but onProgress reads it on every update.
     */
    var mMaxDuration = 60000L
    private val binding: AudioRecordViewBinding

    constructor(context: Context) : super(context) {
        binding = AudioRecordViewBinding.inflate(LayoutInflater.from(context), this)
        setOnTouchListener(touchListener)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = AudioRecordViewBinding.inflate(LayoutInflater.from(context), this)
        setOnTouchListener(touchListener)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = AudioRecordViewBinding.inflate(LayoutInflater.from(context), this)
        setOnTouchListener(touchListener)
    }

    fun setTips(tips: String) {
        binding.tipsText.text = tips
    }

    private val touchListener = object: OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    maxDurationReached = false;
                    stopped=false
                    touchStartY = event.y
                    // If startRecord fails or no listener is set, returning false declines the
                    // gesture, so this view gets no MOVE, UP or CANCEL for it.
                    val success = mListener?.startRecord()?:false
                    YFLog.debug("AudioRecordLayout", "startRecord $success")
                    if (!success) {
                        return false
                    }
                    startRecording()
                }
                MotionEvent.ACTION_UP -> {
                    YFLog.debug("AudioRecordLayout", "ACTION_UP")
                    // The recording has already been reported and the ring reset; only the
                    // button and tips still need resetting.
                    if (maxDurationReached) {
                        binding.recordButton.setImageResource(R.drawable.icon_audio_record_n)
                        binding.tipsText.setText(R.string.audio_press_to_start)
                        return false
                    }
                    // A normal release stops the ring and reports onRecordEnd.
                    stopRecording(false)
                }
                MotionEvent.ACTION_CANCEL -> {
                    if (maxDurationReached) {
                        return false
                    }
                    // The system took the gesture away, so the recording is reported as cancelled.
                    stopRecording(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (maxDurationReached) {
                        return false
                    }

                    // Sliding up far enough cancels the recording
                    if (touchStartY - event.y > RECORD_CANCEL_DELTA) {
                        // Same order as stopRecording: stopped comes first so the cancel below
                        // does not report an end, and maxDurationReached makes the coming UP only
                        // reset the button and tips.
                        stopped = true
                        maxDurationReached = true
                        mListener?.onRecordCancel()
                        animator?.cancel()
                        binding.progressView.setProgress(0f)
                    }
                }
            }

            // Consuming the event keeps the rest of the gesture coming to this view.
            return true
        }
    }

    /**
     * Builds the animator once and reuses it. Each call sets the pressed button and tips, then
     * restarts the animator from 0.
     */
    fun startRecording() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f)
            animator!!.setDuration(mMaxDuration)
            animator!!.setInterpolator(LinearInterpolator())
            animator!!.addUpdateListener { animation ->
                val progress = animation.getAnimatedValue() as Float
                // Reports whole seconds. mMaxDuration/1000 is integer division before scaling, so
                // 60000 ms at progress 0.5 gives 60 * 0.5 = 30.
                mListener?.onProgress((mMaxDuration/1000 * progress).toInt())
                binding.progressView.setProgress(progress)
            }
            animator!!.addListener(object : AnimatorListenerAdapter2() {

                override fun onAnimationEnd(animation: Animator) {
                    // onAnimationEnd runs both on a natural end and on cancel; stopped tells the
                    // two apart.
                    if(stopped){
                        return
                    }
                    // The limit was reached, so the recording is reported here and the later UP
                    // only resets the visuals.
                    maxDurationReached = true
                    mListener?.onRecordEnd()
                    binding.progressView.setProgress(0f)
                }
            })
        }

        binding.recordButton.setImageResource(R.drawable.icon_audio_record_p)
        binding.tipsText.setText(R.string.audio_release_to_end)
        animator?.start()
    }

    /**
     * Shared by release and system cancel: it resets the UI, stops the animator, then reports an
     * end or a cancel depending on the cancel flag.
     */
    fun stopRecording(cancel: Boolean) {
        stopped=true
        binding.tipsText.setText(R.string.audio_press_to_start)
        animator?.cancel()
        binding.progressView.setProgress(0f)
        binding.recordButton.setImageResource(R.drawable.icon_audio_record_n)
        if (cancel) {
            mListener?.onRecordCancel()
        } else {
            mListener?.onRecordEnd()
        }
    }

    /**
     * startRecord's result decides whether the gesture continues; onProgress receives whole
     * seconds.
     */
    interface RecordListener {
        fun startRecord(): Boolean
        fun onRecordEnd()
        fun onProgress(progress: Int)
        fun onRecordCancel()
    }

    companion object
}
