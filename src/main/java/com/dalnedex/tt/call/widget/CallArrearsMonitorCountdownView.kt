package com.dalnedex.tt.call.widget

import android.content.Context
import android.util.AttributeSet

/** The arrears countdown of the full in-call page (over the video). */
class CallArrearsMonitorCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CallArrearsCountdownView(context, attrs)
