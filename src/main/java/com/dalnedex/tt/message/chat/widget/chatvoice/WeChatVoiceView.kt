package com.dalnedex.tt.message.chat.widget.chatvoice

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType

/**
 * The hold-to-talk overlay of the chat: WeChatVoiceTextView shows it on press and starts an AAC recording
 * (60 s at most); sliding the finger up past [CANCEL_DISTANCE_DP] turns the release into a cancel.
 * The recorder reports to the record callback (the input bar).
 */
class WeChatVoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var recordCallback: IAudioRecordCallback? = null
    private var recorder: AudioRecorder? = null
    private var downY = Float.NaN
    private var currentType = TYPE_SEND
    private val hint = TextView(context).also {
        it.gravity = Gravity.CENTER
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setRecordCallback(callback: IAudioRecordCallback?) {
        recordCallback = callback
    }

    fun startRecording() {
        currentType = TYPE_SEND
        downY = Float.NaN
        hint.text = "\u2191 \u4e0a\u6ed1\u53d6\u6d88"
        val callback = recordCallback ?: return
        recorder = AudioRecorder(context, RecordType.AAC, MAX_SECONDS, callback).also { it.startRecord() }
    }

    fun handleMove(event: MotionEvent) {
        if (downY.isNaN()) downY = event.rawY
        val cancel = downY - event.rawY > CANCEL_DISTANCE_DP * resources.displayMetrics.density
        currentType = if (cancel) TYPE_CANCEL else TYPE_SEND
        hint.text = if (cancel) "\u677e\u5f00\u53d6\u6d88" else "\u2191 \u4e0a\u6ed1\u53d6\u6d88"
    }

    /** TYPE_SEND (0) or TYPE_CANCEL (1): what releasing the finger now does. */
    fun getCurrentType(): Int = currentType

    fun stopRecording() {
        recorder?.completeRecord(currentType == TYPE_CANCEL)
        recorder = null
    }

    companion object {
        const val TYPE_SEND = 0
        const val TYPE_CANCEL = 1
        const val MAX_SECONDS = 60
        const val CANCEL_DISTANCE_DP = 80
    }
}
