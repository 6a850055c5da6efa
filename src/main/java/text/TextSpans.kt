package text

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * Appends text in the colour given as "#RRGGBB" / "#AARRGGBB"; with onClick it is also a link
 * without underline (the TextView needs LinkMovementMethod for the tap to arrive).
 */
@JvmOverloads
fun SpannableStringBuilder.appendColoredSpan(text: String, color: String, onClick: ((View) -> Unit)? = null): SpannableStringBuilder {
    val start = length
    append(text)
    val colorInt = Color.parseColor(color)
    if (onClick != null) {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = colorInt
                ds.isUnderlineText = false
            }
        }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        setSpan(ForegroundColorSpan(colorInt), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
