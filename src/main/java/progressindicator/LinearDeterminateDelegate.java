/*
 * Animates a linear progress bar as a looping cycle of colored stripes. ensureAnimator builds an
 * ObjectAnimator that drives FRACTION_PROPERTY from 0 to 1 without end. On each frame setFraction
 * turns the fraction into a play time, recomputes segmentPositions, shifts indicatorColors when a
 * new color is pending and invalidates the owning drawable, whose draw reads the arrays pair by
 * pair. Each repeat advances colorIndex through spec.indicatorColors and marks a fill as pending.
 * reset and setFraction call drawable, so a drawable must be registered before startAnimator.
 */
package progressindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

public final class LinearDeterminateDelegate extends AnimatorDelegate<ObjectAnimator> {
    public static final Property<LinearDeterminateDelegate, Float> FRACTION_PROPERTY =
            new Property<LinearDeterminateDelegate, Float>(Float.class, "animationFraction") {
                @Override
                public Float get(LinearDeterminateDelegate object) {
                    return object.getFraction();
                }

                @Override
                public void set(LinearDeterminateDelegate object, Float value) {
                    object.setFraction(value);
                }
            };
    private static final int DETERMINATE_ANIMATION_DURATION = 333;

    public final ProgressIndicatorSpec spec;

    /**
     * Index into spec.indicatorColors of the next color to shift in. reset sets it back to 1
     * because color 0 already fills every stripe.
     */
    public int colorIndex = 1;
    public androidx.interpolator.view.animation.FastOutSlowInInterpolator interpolator;
    public boolean pendingFill;
    public ObjectAnimator animator;
    public float fraction;

    public LinearDeterminateDelegate(@NonNull LinearProgressIndicatorSpec spec) {
        super(3);
        this.spec = spec;
        interpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    }

    @Override
    public void cancelAnimatorImmediately() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void invalidateSpecValues() {
        reset();
    }

    @Override
    public void registerAnimationCallback(@NonNull androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback callback) {
    }

    /**
     * Stop requests are ignored; only cancelAnimatorImmediately halts the animator.
     */
    @Override
    public void requestStop() {
    }

    @Override
    public void startAnimator() {
        ensureAnimator();
        reset();
        animator.start();
    }

    @Override
    public void unregisterAnimationCallback() {
    }

    public final float getFraction() {
        return fraction;
    }

    public final void ensureAnimator() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0.0f, 1.0f);
            animator.setDuration(DETERMINATE_ANIMATION_DURATION);

            // A null interpolator makes ObjectAnimator interpolate linearly, so the fraction
            // tracks time and updateSegments does the easing.
            animator.setInterpolator(null);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            super.onAnimationRepeat(animation);
                            // With three spec colors, colorIndex runs 1, 2, 0, 1 over the repeats.
                            colorIndex = (colorIndex + 1) % (spec.indicatorColors.length);
                            pendingFill = true;
                        }
                    });
        }
    }

    public final void shiftColors() {
        // The shift waits until segmentPositions[3] is below 1. It then moves the colors down one
        // stripe: stripe 0 takes spec.indicatorColors[colorIndex] composited with the drawable's
        // alpha, stripe 1 takes the old stripe 0 and stripe 2 the old stripe 1.
        if (pendingFill && segmentPositions[3] < 1) {
            indicatorColors[2] = indicatorColors[1];
            indicatorColors[1] = indicatorColors[0];
            indicatorColors[0] =
                    com.google.android.material.color.MaterialColors.compositeARGBWithAlpha(
                            spec.indicatorColors[colorIndex], drawable.getAlpha());
            pendingFill = false;
        }
    }

    public void reset() {
        pendingFill = true;
        colorIndex = 1;

        Arrays.fill(
                indicatorColors,
                com.google.android.material.color.MaterialColors.compositeARGBWithAlpha(spec.indicatorColors[0], drawable.getAlpha()));
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
        // Play time spans 0 to 333 ms. For fraction 0.5 it is (int) 166.5 = 166.
        updateSegments((int) (fraction * DETERMINATE_ANIMATION_DURATION));
        shiftColors();
        drawable.invalidateSelf();
    }

    public final void updateSegments(int playtime) {
        // The ends are fixed at 0 and 1. Positions 1 and 2 share one value and 3 and 4 another, so
        // the three stripes (0-1, 2-3, 4-5) meet end to end.
        segmentPositions[0] = 0;

        float segment1Fraction = getSegmentProgress(playtime, 0, 667);
        segmentPositions[1] = segmentPositions[2] = interpolator.getInterpolation(segment1Fraction);

        // The second segment runs the same curve with a fixed offset.
        segmentPositions[3] = segmentPositions[4] = interpolator.getInterpolation(
                segment1Fraction + 0.49925038f);

        segmentPositions[5] = 1;
    }
}
