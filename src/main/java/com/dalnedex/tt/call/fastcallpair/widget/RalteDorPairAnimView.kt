/*
 * Paints a full-size diagonal gradient background plus a large gradient-filled circle whose top
 * arc rises into view from below the bottom edge. onMeasure stores the size and derives the circle
 * geometry, and onDraw paints the rectangle and then the circle. Both shaders are lazy, so they
 * are built once on the first draw from the size known then and are not rebuilt if the view is
 * later measured at another size.
 */
package com.dalnedex.tt.call.fastcallpair.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class RalteDorPairAnimView : View {
    val paint = Paint()
    private var mWidth=0
    private var mHeight=0

    private val bgShader: LinearGradient by lazy {
        LinearGradient(
            0f, 0f, mWidth.toFloat(), mHeight.toFloat(),
            0xffffd3db.toInt(), 0xffffffff.toInt(), Shader.TileMode.CLAMP)
    }

    private val bottomCircleBgShader: LinearGradient by lazy {
        LinearGradient(
            0f, 0f, mWidth.toFloat(), mHeight.toFloat(),
            0xfffed9d9.toInt(), 0xffffeeee.toInt(), Shader.TileMode.CLAMP)
    }

    var circleSize=0f
    var circleCenterY=0f

    constructor(context: Context): super(context)

    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, int: Int): super(context, attributeSet, int)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Skip drawing until a nonzero size has been measured, which also keeps the lazy shaders
        // from being built with a zero extent.
        if(mWidth<=0||mHeight<=0||canvas==null) return

        paint.style=Paint.Style.FILL

        //背景渐变
        paint.shader = bgShader
        //背景
        canvas.drawRect(0f,0f, mWidth.toFloat(),mHeight.toFloat(),paint)

        //底部半圆背景
        paint.shader = bottomCircleBgShader
        canvas.drawCircle((mWidth/2.0).toFloat(),circleCenterY,circleSize/2,paint)

        // The paint is public and shared, so the gradient is cleared to avoid leaking into later
        // uses of it.
        paint.shader=null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mHeight= MeasureSpec.getSize(heightMeasureSpec)
        mWidth = MeasureSpec.getSize(widthMeasureSpec)

        // Integer division happens before the float conversion. Example: width 360 and height 640
        // give a diameter of 494 (radius 247) and a centerY of 640 + 247 - 143 = 744. The circle's
        // top then sits at 497, which is 143 px above the bottom edge.
        circleSize = (mWidth * 494 / 360).toFloat()
        circleCenterY = mHeight + circleSize / 2 - mWidth * 143 / 360
    }

}
