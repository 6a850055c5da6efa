/* Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry here serves: a small working
 * replacement, a row of three dots that pulse in turn while the view is shown. */
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Draws three grey dots that pulse in turn: a linear animator runs a phase from 0 to 3 every 900
 * ms while the view is attached and visible, and the dot nearest the phase grows to full size. The
 * attrs are passed on but never read, so indicator name and colour set in XML are ignored, unlike
 * the library, which reads them.
 */
public class AVLoadingIndicatorView extends View {
    private static final int DOTS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, DOTS);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF999999);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> invalidate());
    }

    public void show() {
        setVisibility(VISIBLE);
        if (isAttachedToWindow() && !animator.isStarted()) {
            animator.start();
        }
    }

    public void hide() {
        animator.cancel();
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) DOTS;
        float radius = Math.min(step, getHeight()) / 4f;
        Object value = animator.getAnimatedValue();
        float phase = value instanceof Float ? (Float) value : 0f;
        for (int i = 0; i < DOTS; i++) {
            // The dot whose turn it is grows to full size; the others rest at half size.
            float distance = Math.min(Math.abs(phase - i - 0.5f), 1f);
            canvas.drawCircle(step * (i + 0.5f), getHeight() / 2f, radius * (1f - distance / 2f), paint);
        }
    }
}
