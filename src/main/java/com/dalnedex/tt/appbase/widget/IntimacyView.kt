/*
 * Text view that shows an intimacy value with an optional prefix and suffix, counting up with a
 * ValueAnimator when asked. setIntimacy accepts only rises or a zero. For such a value it shows
 * the level text at 100 or more, or animates from the lower of the stored and on-screen values, or
 * sets the value at once. When an animation ends or is cancelled, the text becomes
 * AmountFormatter.formatLevel of the stored intimacy.
 */
package com.dalnedex.tt.appbase.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import app.util2.AmountFormatter
import viewutil.setVisible
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.ui.widget.YFTextView
import kotlin.math.min

class IntimacyView: YFTextView {
    /**
     * The last accepted target; displayedValue tracks the number currently on screen.
     */
    private var intimacy = 0f
    private var displayedValue = 0f;
    private var animator: ValueAnimator? = null

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }


    var mSuffix=""
    var mPrefix=""
    /**
     * Builds prefix, then value, then suffix, skipping empty parts.
     */
    private fun setContent(v:String){
        val suffixed= if(mSuffix.length>0) v + mSuffix else v
        val content= if(mPrefix.length>0) mPrefix + suffixed else suffixed
        setText(content)
    }
    fun reset(){
        intimacy = 0f
        displayedValue=0f
        // Because intimacy is zeroed first, the onAnimationEnd fired by this cancel shows
        // formatLevel of 0.
        animator?.cancel()
    }

    fun setIntimacy(intimacy: Float, animated: Boolean, newIntimacyLevel:String): Long {
        YFLog.debug("IntimacyTextView", "setIntimacy old=${this.intimacy }, new=${intimacy}, anim=$animated")
        var duration : Long = 3000
        // Falls and repeats are ignored; zero always passes so a reset value can be shown.
        if(intimacy>this.intimacy || intimacy==0f) {
            if (intimacy >= 100f) {
                // At 100 or more the level text is shown without prefix or suffix.
                setText(newIntimacyLevel)
            } else if (animated) {
                // Starting from the lower value continues a running count. For example, with 40
                // stored but 25 showing mid-animation, a new 60 animates from 25 to 60.
                val oldVal = min(this.intimacy, displayedValue)
                duration = AmountFormatter.animationDuration(oldVal, intimacy)
                animateIntimacy(duration, oldVal, intimacy)
            } else {
                displayedValue = intimacy
                setContent(AmountFormatter.formatValue(intimacy))
            }
            this.intimacy = intimacy
        }
        // The result is 3000 ms unless the animated path computed a duration.
        return duration
    }

    fun animateIntimacy(duration: Long, oldValue: Float, newValue: Float) {
        YFLog.debug(
            "IntimacyTextView",
            "setIntimacy duration=$duration, from=$oldValue, to=$newValue"
        )
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener { valueAnimator ->
                    displayedValue = valueAnimator.animatedValue as Float
                    setContent(AmountFormatter.formatValue(displayedValue, true))
                }
                addListener(object : AnimatorListenerAdapter() {

                    override fun onAnimationEnd(animation: Animator) {
                        setContent(AmountFormatter.formatLevel(this@IntimacyView.intimacy))
                    }
                })
            }
        } else {
            // The cancel fires onAnimationEnd before setIntimacy stores the new target, so it
            // briefly shows the previous target's level.
            animator?.cancel()
        }

        animator?.setFloatValues(oldValue, newValue)
        animator?.setDuration(duration)
        animator?.start()
        setVisible()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        // Dropping the animator makes the next animateIntimacy build a fresh one with its
        // listeners.
        animator =null
    }

    companion object
}
