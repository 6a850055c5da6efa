package com.dalnedex.tt.base.ui.widget.rounderimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.dalnedex.tt.base.ui.widget.YFImageView

/** An image view whose picture is clipped to rounded corners (cornerRadius in px; 0 = square). */
open class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : YFImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val rect = RectF()
    var cornerRadius: Float = 0f
        private set

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (cornerRadius <= 0f) {
            super.onDraw(canvas)
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
