/*
 * Runs a looping 1800 ms animation for a linear indeterminate bar drawn as two stripes. The
 * ObjectAnimator from ensureAnimator sets the fraction through FRACTION_PROPERTY. setFraction
 * converts the fraction to a play time, places each of the four stripe ends using its own delay
 * pair, repaints both stripes after a repeat and invalidates the drawable. requestStop and the end
 * listener share repeatPending, so a visible bar finishes its cycle before the registered callback
 * gets onAnimationEnd.
 */
package progressindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

/**
 * Drives the linear indeterminate animation: two segments, each with its own head and tail
 * interpolator.
 */
public final class LinearIndeterminateDelegate extends AnimatorDelegate<ObjectAnimator> {
    /** Exposes the animation fraction to {@code animator}. */
    public static final Property<LinearIndeterminateDelegate, Float> FRACTION_PROPERTY =
            new Property<LinearIndeterminateDelegate, Float>(Float.class, "animationFraction") {
                @Override
                public Float get(LinearIndeterminateDelegate object) {
                    return object.getFractionValue();
                }

                @Override
                public void set(LinearIndeterminateDelegate object, Float value) {
                    object.setFraction(value);
                }
            };
    private static final int INDETERMINATE_ANIMATION_DURATION = 1800;
    /**
     * Indexed in step with TAIL_DELAYS and interpolators. Entry i sets segmentPositions[i]:
     * positions 0 and 1 bound the first stripe, and 2 and 3 the second.
     */
    public static final int[] HEAD_DELAYS = new int[]{533, 567, 850, 750};
    public static final int[] TAIL_DELAYS = new int[]{1267, 1000, 333, 0};

    public final ProgressIndicatorSpec spec;
    public final Interpolator[] interpolators;
    /**
     * Set by registerAnimationCallback and cleared by unregisterAnimationCallback. Only the end
     * listener calls it.
     */
    @Nullable public androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback callback;

    public int colorIndex = 0;
    /**
     * True from a requestStop on a visible drawable until the animator's end event handles it.
     */
    public boolean repeatPending;
    public boolean pendingFill;
    public float fraction;
    public ObjectAnimator animator;

    public LinearIndeterminateDelegate(@NonNull Context context, @NonNull LinearProgressIndicatorSpec spec) {
        super(2);
        this.spec = spec;
        interpolators = new Interpolator[4];
        interpolators[0] =
                androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat.loadInterpolator(context, R.animator.linear_indeterminate_line1_head_interpolator);
        interpolators[1] =
                androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat.loadInterpolator(context, R.animator.linear_indeterminate_line1_tail_interpolator);
        interpolators[2] =
                androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat.loadInterpolator(context, R.animator.linear_indeterminate_line2_head_interpolator);
        interpolators[3] =
                androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat.loadInterpolator(context, R.animator.linear_indeterminate_line2_tail_interpolator);
    }

    @Override
    public void cancelAnimatorImmediately() {
        if (animator != null) {
            // Does nothing until startAnimator has created the animator.
            animator.cancel();
        }
    }

    @Override
    public void invalidateSpecValues() {
        reset();
    }

    @Override
    public void registerAnimationCallback(@NonNull androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestStop() {
        if (drawable.isVisible()) {
            // If visible, let the current cycle finish before stopping.
            repeatPending = true;
            animator.setRepeatCount(0);
        } else {
            // A hidden drawable stops at once, with no repeatPending and no callback.
            cancelAnimatorImmediately();
        }
    }

    @Override
    public void startAnimator() {
        // ensureAnimator must come before start. reset restores color 0, so every run begins in
        // the first color.
        ensureAnimator();
        reset();
        animator.start();
    }

    @Override
    public void unregisterAnimationCallback() {
        callback = null;
    }

    public final float getFractionValue() {
        return fraction;
    }

    public final void ensureAnimator() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0.0f, 1.0f);
            animator.setDuration(INDETERMINATE_ANIMATION_DURATION);

            animator.setInterpolator(null);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            super.onAnimationRepeat(animation);
                            // With three spec colors, colorIndex runs 0, 1, 2, 0 over the repeats.
                            // fillColors applies the new color on the next frame.
                            colorIndex = (colorIndex + 1) % spec.indicatorColors.length;
                            pendingFill = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (repeatPending) {
                                // Restoring INFINITE lets the next startAnimator loop again after
                                // requestStop set the count to 0.
                                animator.setRepeatCount(ValueAnimator.INFINITE);
                                callback.onAnimationEnd(drawable);
                                repeatPending = false;
                            }
                        }
                    });
        }
    }

    public final void fillColors() {
        if (pendingFill) {
            // Both stripes switch to the same color at once, whereas the determinate bar shifts
            // colors one stripe at a time.
            Arrays.fill(
                    indicatorColors,
                    com.google.android.material.color.MaterialColors.compositeARGBWithAlpha(spec.indicatorColors[colorIndex], drawable.getAlpha()));
            pendingFill = false;
        }
    }

    public void reset() {
        // pendingFill is left unchanged. Any pending fill then uses colorIndex 0, which matches
        // the colors set here.
        colorIndex = 0;
        int color = com.google.android.material.color.MaterialColors.compositeARGBWithAlpha(spec.indicatorColors[0], drawable.getAlpha());
        indicatorColors[0] = color;
        indicatorColors[1] = color;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
        // Play time spans 0 to 1800 ms. Fraction 0.5 gives 900, which each entry measures against
        // its own pair of delays.
        updateSegments((int) (fraction * INDETERMINATE_ANIMATION_DURATION));
        fillColors();
        drawable.invalidateSelf();
    }

    public final void updateSegments(int playtime) {
        for (int i = 0; i < 4; i++) {
            float branchFraction = getSegmentProgress(playtime, TAIL_DELAYS[i], HEAD_DELAYS[i]);
            float position = interpolators[i].getInterpolation(branchFraction);
            // Clamping keeps each end within the bar even if an interpolator goes past 0 or 1.
            segmentPositions[i] = Math.max(0, Math.min(1, position));
        }
    }
}
