/*
 * Circular progress ring drawn on the view itself. It draws a full circle with one paint, then a
 * clockwise arc from the top covering progress times 360 degrees. Stroke width and both colors
 * come from the AudioRecordProgressView styleable, with defaults from the companion. Callers drive
 * it through setProgress with fractions from 0 to 1.
 */
package com.dalnedex.tt.appbase.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import app.util2.ResourceUtils
import com.dalnedex.tt.appbase.R
import app.display.DensityUtils

class ProgressView : FrameLayout {
    private var progressRect: RectF? = null
    private val progressWidth: Float
    private val progressPaint: Paint
    private val circlePaint: Paint

    /**
     * Insets the oval by half the stroke so the stroke stays inside the view; width 100 with
     * stroke 8 gives 4 to 96. It is built on the first call with nonzero width and stroke, then
     * reused. A null result means nothing is drawn.
     */
    private fun getRectF(): RectF? {
        if (progressRect == null && progressWidth != 0f && width != 0) {
            progressRect = RectF(
                progressWidth / 2, progressWidth / 2,
                width - progressWidth / 2, height - progressWidth / 2
            )
        }
        return progressRect

    }

    /**
     * Round caps make the arc's ends appear rounded.
     */
    fun createPaint(color: Int, strokeWidth: Float): Paint {
        val mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        mPaint.color = color
        mPaint.strokeWidth = strokeWidth
        mPaint.strokeCap = Paint.Cap.ROUND
        return mPaint
    }

    private var progress: Float = 0.0f

    /**
     * Takes a fraction of the full circle; an unchanged value skips the redraw.
     */
    fun setProgress(progress: Float) {
        if (this.progress != progress) {
            this.progress = progress
            invalidate()
        }
    }

    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    ) {
    }

    /**
     * Every shorter constructor delegates here, so the vals are assigned only in this body.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.AudioRecordProgressView, defStyleAttr,
            defStyleRes
        )
        progressWidth = array.getDimension(
            R.styleable.AudioRecordProgressView_progress_width,
            DensityUtils.dpToPx(3f).toFloat()
        )
        // The full-circle paint takes circle_color, and the arc paint below takes progress_color.
        progressPaint = createPaint(
            array.getColor(
                R.styleable.AudioRecordProgressView_circle_color,
                BASE_CIRCLE_COLOR
            ), progressWidth
        )
        circlePaint = createPaint(
            array.getColor(
                R.styleable.AudioRecordProgressView_progress_color,
                BASE_PROGRESS_COLOR
            ), progressWidth
        )
        array.recycle()
        // ViewGroups skip onDraw by default; without this line neither ring would appear.
        setWillNotDraw(false);
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val rectF: RectF = getRectF() ?: return

        // -90 degrees is twelve o'clock, and a sweep of 360 draws the whole circle.
        canvas?.drawArc(rectF, -90f, 360f, false, progressPaint)

        // Progress 0.25 sweeps 90 degrees, ending at three o'clock.
        val sweepAngle: Float = 360f * progress
        canvas?.drawArc(rectF, -90f, sweepAngle, false, circlePaint)
    }

    companion object {
        /**
         * lazy resolves the colors on first use rather than when the class loads.
         */
        val BASE_PROGRESS_COLOR by lazy { ResourceUtils.getColor(R.color.app_color) }
        val BASE_CIRCLE_COLOR by lazy { Color.parseColor("#00FFFFFF") }
    }
}
