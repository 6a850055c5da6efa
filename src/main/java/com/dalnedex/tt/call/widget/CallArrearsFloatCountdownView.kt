package com.dalnedex.tt.call.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

/**
 * The arrears countdown inside the floating call window: it follows the window's size, with the
 * given horizontal and vertical padding.
 */
class CallArrearsFloatCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CallArrearsCountdownView(context, attrs) {

    fun updateSize(width: Int, height: Int, paddingH: Int, paddingV: Int) {
        setPadding(paddingH, paddingV, paddingH, paddingV)
        maxWidth = width
        setTextSize(TypedValue.COMPLEX_UNIT_PX, (height / 10f).coerceAtLeast(1f))
    }
}
