package com.dalnedex.tt.call.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dalnedex.tt.call.databinding.CallMonitorToastViewBinding

/**
 * Strip on the in-call page with the call monitor's warning (no answer, network, timeout). It
 * stays until the page hides it or a new status replaces it; status is the monitor's code.
 */
class CallMonitorWarningToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = CallMonitorToastViewBinding.inflate(LayoutInflater.from(context), this)

    var status = 0
        private set

    init {
        visibility = View.GONE
    }

    fun show(toast: String, status: Int) {
        this.status = status
        binding.toast.text = toast
        visibility = if (toast.isEmpty()) View.GONE else View.VISIBLE
    }
}
