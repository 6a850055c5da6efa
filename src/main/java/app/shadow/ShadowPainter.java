/*
 * Paints soft shadows onto a Canvas with gradient paints built from one shadow color. setColors
 * derives three shades by passing alpha values 0x44, 0x14 and 0 to ColorAlpha.withAlpha.
 * drawArcShadow fills a pie-shaped region with a radial gradient, and drawLinearShadow fills a
 * rectangle with a vertical gradient. Both draw calls change the RectF they are given and rewrite
 * static color and position arrays that all instances share.
 */
package app.shadow;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import color.ColorAlpha;

public class ShadowPainter {
    public final Path arcPath = new Path();

    public int lightColor;
    public int midColor;
    public int darkColor;

    public static final int[] radialColors = new int[4];
    /**
     * Stops 1 and 2 are rewritten on each drawArcShadow call; stop 0 and the final 1.0 stay fixed.
     */
    public static final float[] radialPositions = new float[]{0, 0, 0.5f, 1.0f};
    public Paint borderPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint radialPaint;


    public static final int[] linearColors = new int[3];
    public static final float[] linearPositions = new float[]{0, 0.5f, 1.0f};
    public final Paint linearPaint;

    public ShadowPainter() {
        this(0xFF000000);
    }

    public ShadowPainter(int shadowColor) {
        setColors(shadowColor);

        borderPaint.setColor(0x00000000);

        radialPaint = new Paint(Paint.DITHER_FLAG);
        radialPaint.setStyle(Paint.Style.FILL);

        linearPaint = new Paint(radialPaint);
    }

    public void drawArcShadow(Canvas canvas, Matrix transform, RectF rect, int shadowSize, float startAngle, float sweepAngle) {
        // A negative sweep draws the shadow inside the bounds without clipping the arc.
        boolean negativeSweep = sweepAngle < 0;

        Path path = arcPath;

        // Inward shadow: the gradient runs from transparent at the center to the alpha-0x44 shade
        // at the rim, and rect is left unchanged.
        if (negativeSweep) {
            radialColors[0] = 0x00000000;
            radialColors[1] = darkColor;
            radialColors[2] = midColor;
            radialColors[3] = lightColor;
        } else {
            // Outward shadow: the wedge from the center along the arc is kept for clipping later,
            // rect grows by shadowSize on every side, and the gradient runs from the alpha-0x44
            // shade at the arc's edge to alpha 0 at the outer edge.
            path.rewind();
            path.moveTo(rect.centerX(), rect.centerY());
            path.arcTo(rect, startAngle, sweepAngle);
            path.close();

            float inset = -shadowSize;
            rect.inset(inset, inset);

            radialColors[0] = 0x00000000;
            radialColors[1] = lightColor;
            radialColors[2] = midColor;
            radialColors[3] = darkColor;
        }

        float radius = rect.width() / 2;
        // Returns without drawing when rect has no width; in the outward case rect has already
        // been grown by then.
        if (radius <= 0.0f) {
            return;
        }
        // Puts the visible band in the outer shadowSize of the radius; e.g. width 100 and
        // shadowSize 10 give radius 50, stop 0.8 and a middle stop of 0.9.
        float stop = 1f - (shadowSize / radius);
        radialPositions[1] = stop;
        radialPositions[2] = stop + ((1f - stop) / 2);

        RadialGradient shader = new RadialGradient(
                rect.centerX(),
                rect.centerY(),
                radius,
                radialColors,
                radialPositions,
                Shader.TileMode.CLAMP);

        radialPaint.setShader(shader);

        canvas.save();
        canvas.concat(transform);
        // Scales the y axis by height over width, because the gradient radius was taken from the
        // width alone.
        canvas.scale(1,  rect.height() / rect.width());
        if (!negativeSweep) {
            // Excludes the wedge itself, so only the area around the arc is shaded.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, borderPaint);
        }
        canvas.drawArc(rect, startAngle, sweepAngle, true, radialPaint);
        canvas.restore();
    }


    public void drawLinearShadow(Canvas canvas, Matrix transform, RectF rect, int shadowSize) {
        Paint paint = linearPaint;

        // Together these extend rect upward by shadowSize and keep its bottom; e.g. top 100,
        // bottom 200 and size 10 become top 90, bottom 200.
        rect.bottom += shadowSize;
        rect.offset(0, -shadowSize);

        // Alpha 0 at the top, rising to 0x44 at the bottom.
        linearColors[0] = darkColor;
        linearColors[1] = midColor;
        linearColors[2] = lightColor;

        Shader shader = new LinearGradient(
                rect.left,
                rect.top,
                rect.left,
                rect.bottom,
                linearColors,
                linearPositions,
                Shader.TileMode.CLAMP);

        linearPaint.setShader(shader);

        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(rect, paint);
        canvas.restore();
    }

    public Paint getFillPaint(){
        return fillPaint;
    }


    public void setColors(int shadowColor) {
        lightColor = ColorAlpha.withAlpha(shadowColor, 0x44);
        midColor = ColorAlpha.withAlpha(shadowColor, 0x14);
        darkColor = ColorAlpha.withAlpha(shadowColor, 0);
        fillPaint.setColor(lightColor);

    }
}
