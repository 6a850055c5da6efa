package com.dalnedex.tt.call.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalnedex.tt.call.databinding.CallTopViewBinding

/**
 * Top bar of the in-call page: leave the call, put the call away into the floating window, and
 * recharge. The page sets mListener.
 */
class CallTopToolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface Listener {
        fun onFloatWindow()
        fun onRecharge()
        fun onLeave()
    }

    private var mListener: Listener? = null

    /** 0 video, 1 audio. */
    var callType = 0
        private set

    private val binding = CallTopViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        binding.btnDisconnect.setOnClickListener { mListener?.onLeave() }
        binding.btnPutAway.setOnClickListener { mListener?.onFloatWindow() }
        binding.layoutRecharge.setOnClickListener { mListener?.onRecharge() }
    }

    fun setMListener(listener: Listener?) {
        mListener = listener
    }

    fun setCallType(type: Int) {
        callType = type
    }
}
