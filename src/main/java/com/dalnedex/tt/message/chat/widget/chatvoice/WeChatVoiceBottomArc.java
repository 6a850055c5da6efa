/*
 * Draws a filled band across the full screen width whose top edge is a cubic bulge, and tells
 * whether a screen point lands inside it. The type XML attribute picks the theme: "light" gives a
 * vertical gradient and the light height dimension, and any other value gives solid grey. init
 * runs on attach and sets size, paint and an empty path. onDraw builds the path and hit region
 * once, on the first draw. hitTest reports a hit everywhere until that first draw has run.
 */
package com.dalnedex.tt.message.chat.widget.chatvoice;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dalnedex.tt.message.R;

import app.display.ScreenUtils;

public class WeChatVoiceBottomArc extends View {

    /**
     * Only the exact string "light" selects the light theme; a missing attribute means dark.
     */
    public String arcType;
    public Path arcPath;
    public Paint paint;
    public int arcWidth;
    public int arcHeight;
    public final int arcOffset = 20;
    /**
     * Null until the first onDraw builds it from the path.
     */
    public Region hitRegion;
    /**
     * Cleared by init, so each new attach rebuilds the path on the next draw.
     */
    public boolean pathReady = false;

    public WeChatVoiceBottomArc(Context context) {
        this(context, null);
    }

    public WeChatVoiceBottomArc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeChatVoiceBottomArc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WeChatVoiceBottomArc);
        try {
            arcType = typedArray.getString(R.styleable.WeChatVoiceBottomArc_type);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            typedArray.recycle();
        }
    }

    public final void init() {
        boolean isLightTheme = isLightTheme();
        // Width comes from the screen, not from this view's measured width.
        this.arcHeight = getContext().getResources().getDimensionPixelSize(isLightTheme ? R.dimen.arc_height_light : R.dimen.arc_height_dark);
        arcWidth = ScreenUtils.getScreenWidth();
        this.arcPath = new Path();
        pathReady = false;
        if (isLightTheme) {
            initLightPaint();
        } else {
            initDarkPaint();
        }
    }

    public final void initDarkPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFF4C4C4C);
        paint.setStyle(Paint.Style.FILL);
    }

    public final void initLightPaint() {
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFFCCC7CC);
        paint.setStyle(Paint.Style.FILL);
        // Gradient runs down the centre line from y 0 to arcHeight; CLAMP repeats the end colour
        // below that.
        LinearGradient mLinearGradient = new LinearGradient(arcWidth / 2, 0, arcWidth / 2, arcHeight,
                0xFF999999, 0xFFE6E6E6, Shader.TileMode.CLAMP);
        paint.setShader(mLinearGradient);
    }

    public final boolean isLightTheme() {
        return "light".equals(arcType);
    }

    // y is in screen coordinates; shift it into this view, which sits at the bottom of the screen
    public boolean hitTest(float x, float y) {
        // With screen height 2000 and view height 300, screen y 1800 becomes 100 inside the view.
        float offsetY = y - (ScreenUtils.getScreenHeight() - getHeight());
        return hitRegion == null || hitRegion.contains((int) x, (int) offsetY);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!pathReady) {
            // Both control points sit at y 0, so with arcHeight 80 the edge ends at y 40 and peaks
            // at y 10 mid-width, since a cubic at t 0.5 gives h/8.
            arcPath.moveTo(0, arcHeight / 2);
            arcPath.cubicTo(arcWidth / 4, 0, 3 * arcWidth / 4, 0, arcWidth, arcHeight / 2);
            arcPath.lineTo(arcWidth, arcHeight);
            arcPath.lineTo(0, arcHeight);
            arcPath.lineTo(0, arcHeight / 2);
            arcPath.close();
            RectF rectF = new RectF();
            arcPath.computeBounds(rectF, true);

            hitRegion = new Region();
            // setPath needs a clip region; the path bounds, truncated to ints, keep the whole
            // shape.
            hitRegion.setPath(arcPath, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
            pathReady = true;
        }
        canvas.drawPath(arcPath, paint);
    }


}
