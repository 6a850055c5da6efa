package com.dalnedex.tt.me.phoneauth.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.sms.SmsRequestLimiter

/**
 * The "get code" button of the phone binding screen. startCountdown disables it and shows the
 * seconds left until another code may be requested (SmsRequestLimiter's interval), then it turns
 * back into the button.
 */
class GetSmsVerificationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    private val label: CharSequence = text?.takeIf { it.isNotEmpty() } ?: "获取验证码"
    private var timer: CountDownTimer? = null

    fun startCountdown() {
        timer?.cancel()
        isEnabled = false
        val seconds = SmsRequestLimiter.INSTANCE.resendInterval.coerceAtLeast(1)
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                text = label
                isEnabled = true
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
