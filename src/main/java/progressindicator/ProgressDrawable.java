/*
 * Paints a progress indicator by combining a ProgressDrawer, which adjusts the canvas and draws
 * the track and stripes, with an AnimatorDelegate, which owns the animator and fills
 * segmentPositions and indicatorColors. Setting either one registers this drawable with it.
 * createCircular and createLinear pick the drawer and delegate for a spec. setVisible starts or
 * cancels the delegate's animator, and draw turns the delegate's arrays into stripes.
 */
package progressindicator;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class ProgressDrawable<S extends ProgressIndicatorSpec> extends BaseProgressDrawable {
    public ProgressDrawer<S> drawer;
    public AnimatorDelegate<ObjectAnimator> animatorDelegate;

    public ProgressDrawable(
            @NonNull Context context,
            @NonNull ProgressIndicatorSpec spec,
            @NonNull ProgressDrawer<S> drawer,
            @NonNull AnimatorDelegate<ObjectAnimator> animatorDelegate) {
        super(context, spec);

        setDrawer(drawer);
        setAnimatorDelegate(animatorDelegate);
    }

    @NonNull
    public static ProgressDrawable<CircularProgressIndicatorSpec> createCircular(
            @NonNull Context context, @NonNull CircularProgressIndicatorSpec spec) {
        return new ProgressDrawable<>(
                context, spec, new CircularDrawer(spec), new CircularIndeterminateDelegate(spec));
    }

    @NonNull
    public static ProgressDrawable<LinearProgressIndicatorSpec> createLinear(
            @NonNull Context context, @NonNull LinearProgressIndicatorSpec spec) {
        return new ProgressDrawable<>(
                context,
                spec,
                new LinearDrawer(spec),
                spec.g == 0
                        ? new LinearDeterminateDelegate(spec)
                        : new LinearIndeterminateDelegate(context, spec));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect clipRect = new Rect();
        // Drawing is skipped for empty bounds, for a hidden drawable, or for an empty clip, in
        // which case getClipBounds returns false.
        boolean shouldDraw =
                !getBounds().isEmpty() && isVisible() && canvas.getClipBounds(clipRect);

        if (shouldDraw) {
            // save and restore keep adjustCanvas's transform from reaching later drawing on the
            // same canvas.
            canvas.save();
            drawer.adjustCanvas(canvas, getGrowFraction());
            drawer.fillTrack(canvas, paint);

            // Stripe i spans positions[2i] to positions[2i+1] in color i, so segmentPositions must
            // hold twice as many entries as indicatorColors. With three colors the stripes are
            // 0-1, 2-3 and 4-5.
            for (int i = 0; i < animatorDelegate.indicatorColors.length; i++) {
                ProgressDrawer<S> drawer = this.drawer;
                Paint paint = this.paint;
                float[] positions = animatorDelegate.segmentPositions;
                int index = i * 2;
                float startFraction = positions[index];
                float endFraction = positions[index + 1];
                int color = animatorDelegate.indicatorColors[i];
                drawer.drawStripe(canvas, paint, startFraction, endFraction, color);
            }

            canvas.restore();
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return drawer.getPreferredHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawer.getPreferredWidth();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart, boolean animate) {
        boolean returnValue = super.setVisible(visible, restart, animate);

        // When the base class reports the drawable is not running, the animator is cancelled
        // before any restart.
        if (!isRunning()) {
            animatorDelegate.cancelAnimatorImmediately();
        }

        float durationScale =
                AnimatorDurationUtils.getDurationScale(context.getContentResolver());
        // For example, a drawable made visible with animate false still starts the animator on API
        // 21 or lower when the duration scale is above 0, but not on later API levels.
        if (visible && (animate || (Build.VERSION.SDK_INT <= 21 && durationScale > 0))) {
            animatorDelegate.startAnimator();
        }

        return returnValue;
    }

    @NonNull
    public AnimatorDelegate<ObjectAnimator> getAnimatorDelegate() {
        return animatorDelegate;
    }

    @NonNull
    public ProgressDrawer<S> getDrawer() {
        return drawer;
    }

    public void setAnimatorDelegate(@NonNull AnimatorDelegate<ObjectAnimator> animatorDelegate) {
        this.animatorDelegate = animatorDelegate;
        // The delegates call drawable.getAlpha and invalidateSelf, so registration must come
        // before the animator starts.
        animatorDelegate.registerDrawable(this);
    }

    public void setDrawer(@NonNull ProgressDrawer<S> drawer) {
        this.drawer = drawer;
        drawer.registerDrawable(this);
    }
}
