/*
 * Abstract Animator.AnimatorListener that gives cancel, repeat and start empty bodies, so a
 * subclass has to implement only onAnimationEnd. Each of those bodies only rejects a null
 * animator.
 */
package ui.anim;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnimatorListenerAdapter2 implements Animator.AnimatorListener {
    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // A subclass that overrides these and calls super keeps the null check.
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
