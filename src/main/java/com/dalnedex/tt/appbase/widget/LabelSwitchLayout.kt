package com.dalnedex.tt.appbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

/**
 * A settings row: a label and a switch. The switch shows the state the page sets
 * (setSwitchEnable); a tap on it goes to the switch click listener, which decides the new state.
 */
class LabelSwitchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val label = TextView(context)
    private val switch = SwitchCompat(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // The switch only shows the state; the page flips it when the change is accepted.
        switch.isClickable = false
        addView(switch, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The layout's android:text is the label until the page sets one.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply {
            label.text = getText(0)
            recycle()
        }
    }

    fun setLabelText(text: String?) {
        label.text = text
    }

    fun setSwitchEnable(on: Boolean) {
        switch.isChecked = on
    }

    fun isSwitchEnable(): Boolean = switch.isChecked

    fun setSwitchClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }
}
