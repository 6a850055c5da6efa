package com.dalnedex.tt.call.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * "The call ends in mm:ss" countdown shown when the caller's coins run out (IM notification 24).
 * start(seconds) or startCountdown(serverNow, finishAt) starts it, stop()/reset() hide it; it
 * hides itself at zero. mInvalidateCallback is told at each tick (the floating window redraws).
 */
open class CallArrearsCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    var mInvalidateCallback: (() -> Unit)? = null

    private var endAt = 0L

    private val tick = object : Runnable {
        override fun run() {
            val left = ((endAt - SystemClock.elapsedRealtime() + 999) / 1000).coerceAtLeast(0)
            text = String.format(Locale.US, "%02d:%02d", left / 60, left % 60)
            mInvalidateCallback?.invoke()
            if (left > 0) {
                postDelayed(this, 1000)
            } else {
                stop()
            }
        }
    }

    init {
        visibility = View.GONE
    }

    fun start(leftSeconds: Int) {
        removeCallbacks(tick)
        if (leftSeconds <= 0) {
            stop()
            return
        }
        endAt = SystemClock.elapsedRealtime() + leftSeconds * 1000L
        visibility = View.VISIBLE
        tick.run()
    }

    /** [now] is the server time and [finishAt] the end of the call, both in ms. */
    fun startCountdown(now: Long, finishAt: Long) {
        start(((finishAt - now) / 1000).toInt())
    }

    fun stop() {
        removeCallbacks(tick)
        visibility = View.GONE
        mInvalidateCallback?.invoke()
    }

    fun reset() = stop()

    val isCounting: Boolean
        get() = visibility == View.VISIBLE

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
