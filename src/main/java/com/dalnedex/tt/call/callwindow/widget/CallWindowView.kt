/*
 * Shows a call card filling its parent frame, with buttons to ignore, invite, open settings or
 * collapse the card into a small draggable bubble. setData fills the card and bubble from
 * CallWindowData and attaches the setting, collapse, drag and expand listeners, so those controls
 * do nothing until it has run. Collapsing plays a scale-and-move animation and then swaps the card
 * for the bubble near the right screen edge; tapping the bubble undoes the transforms and shows
 * the card again. Taps and detaching are passed to the delegate held by BaseCallWindowView, and
 * onDestroy clears the images and the cached animator.
 */
package com.dalnedex.tt.call.callwindow.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import ui.anim.AnimatorListenerAdapter2
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.call.R
import com.dalnedex.tt.call.callwindow.CallWindowData
import com.dalnedex.tt.call.databinding.CallWindowViewBinding
import app.display.DensityUtils
import app.display.ScreenUtils
import kotlin.math.abs
import app.util2.ResourceUtils
import app.router.FMRouter
import viewutil.setGone
import viewutil.setVisible
import viewutil.setVisibleIf

@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
internal class CallWindowView(context: Context) : BaseCallWindowView(context) {
    /**
     * Inflating with this as the parent attaches the layout's views directly under this view.
     */
    private val binding = CallWindowViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Reads only the collapsed flag, which becomes true when the collapse button is tapped and
     * false when the bubble is tapped.
     */
    fun isExpanded(): Boolean = !collapsed

    init {
        binding.btnIgnore.setOnClickListener(this::onIgnoreClick)
        binding.btnInvite.setOnClickListener(this::onInviteClick)
        // Touches on the card go to the base class's swipe-to-dismiss listener, whose flag
        // setSupportSwipeToDismiss sets.
        binding.layoutCard.setOnTouchListener(mSwipeToDismissListener)
        // The window fills its container in both directions.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * 消息通知
     */
    private fun onSettingClick(info: CallWindowData, view: View) {
        // Clicking the ignore button runs onIgnoreClick first, so the delegate is told to ignore
        // before either route opens.
        binding.btnIgnore.performClick()
        // A roomSource of 5 opens a different route from every other value.
        if (info.roomSource == 5) {
            FMRouter.instance.routeByUrl("/call/ralteDorPair", null, -1)
        } else {
            FMRouter.instance.routeByUrl("/setting/newMsgNotify", null, -1)
        }
    }

    private var collapsed = false
    private fun onCollapseClick(view: View) {
        // A tap while the window is not visible is ignored and leaves collapsed unchanged.
        if (!isVisible())
            return

        collapsed = true
        playCollapseAnimation()
    }

    private var collapseAnimator: AnimatorSet? = null
    fun playCollapseAnimation() {
        // The animator is built once and reused, so its end positions come from the sizes measured
        // at the first collapse.
        if (collapseAnimator == null) {

            val collapseAnim = AnimatorSet()
            val animScaleX =
                ObjectAnimator.ofFloat(binding.layoutCard, "scaleX", 1f, 0f)
            val animScaleY =
                ObjectAnimator.ofFloat(binding.layoutCard, "scaleY", 1f, 0.2f)
            // Card X goes from 0 to half the root width minus 45dp; with a 1080px root and density
            // 3 (45dp = 135px) it ends at 540 - 135 = 405px.
            val animX = ObjectAnimator.ofFloat(
                binding.layoutCard,
                "X",
                0f,
                binding.root.measuredWidth / 2f - DensityUtils.dpToPx(45f)
            )
            // Card Y ends at half the card's measured height, moving it down as it shrinks.
            val animY = ObjectAnimator.ofFloat(
                binding.layoutCard,
                "Y",
                0f,
                binding.layoutCard.measuredHeight / 2f
            )

            collapseAnim.duration = 200
            collapseAnim.interpolator = DecelerateInterpolator()
            // All four animations run together over 200 ms with deceleration.
            collapseAnim.play(animScaleX)
                .with(animScaleY)
                .with(animX)
                .with(animY)
            collapseAnim.addListener(object : AnimatorListenerAdapter2() {
                override fun onAnimationEnd(animation: Animator) {
                    YFLog.debug(
                        "InviteCallSmallAvatarStyleLayout",
                        "CollapseAnim end ${isVisible()}"
                    )

                    // The swap happens only if the window is still visible when the animation
                    // ends, so a window hidden meanwhile keeps its card.
                    if (isVisible()) {
                        binding.layoutCard.setGone()
                        binding.layoutCollapse.setVisible()
                        val params =
                            binding.layoutCollapse.layoutParams as FrameLayout.LayoutParams
                        // For callType 0 the bubble starts 76dp in from the right edge and 170dp
                        // down, otherwise 70dp and 200dp; on a 1080px screen at density 3, type 0
                        // gives marginStart 1080 - 228 = 852.
                        if (mInfo?.callType == 0) {
                            params.marginStart = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(76f)
                            params.topMargin = DensityUtils.dpToPx(170f)
                        } else {
                            params.topMargin = DensityUtils.dpToPx(200f)
                            params.marginStart = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(70f)
                        }
                        binding.layoutCollapse.layoutParams = params

                    }
                }
            })

            this.collapseAnimator = collapseAnim
        }
        collapseAnimator?.start()
    }

    private fun onExpandClick(view: View) {
        if (!isVisible())
            return

        collapsed = false
        // Animating X and Y changes translation, so zeroing translation and scale puts the card
        // back where layout placed it.
        binding.layoutCard.translationX = 0f
        binding.layoutCard.translationY = 0f
        binding.layoutCard.scaleX = 1f
        binding.layoutCard.scaleY = 1f
        binding.layoutCard.setVisible()
        binding.layoutCollapse.setGone()
    }

    /**
     * Drags the collapsed bubble by changing its margins, and on release after movement consumes
     * the gesture so the expand click does not fire.
     */
    private val dragListener: View.OnTouchListener = object : OnTouchListener {

        // downRawX and downRawY are overwritten on each move to hold the previous position, while
        // downX and downY keep the press position for the tap check.
        private var downRawX = 0
        private var downRawY = 0
        private var rawX = 0
        private var rawY = 0
        private var downX = 0
        private var downY = 0
        private var x = 0
        private var y = 0
        private var result = false
        // This params object is read once when the listener is created and changed in place on
        // every move.
        val params = binding.layoutCollapse.layoutParams as FrameLayout.LayoutParams
        var maxMarginStart = 0
        var maxMarginTop = 0

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // Bounds are computed on the first touch and cached, with zero treated as not yet
            // computed.
            if (maxMarginStart == 0)
                maxMarginStart = ScreenUtils.getScreenWidth() - binding.layoutCollapse.measuredWidth
            if (maxMarginTop == 0)
                maxMarginTop = ScreenUtils.getScreenHeight() - binding.layoutCollapse.measuredHeight

            // return false时，onClick事件才能执行
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    result = false
                    downRawX = event.rawX.toInt()
                    downRawY = event.rawY.toInt()

                    downX = event.rawX.toInt()
                    downY = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    rawX = event.rawX.toInt()
                    rawY = event.rawY.toInt()

                    // Each move shifts the margin by the change since the previous event and
                    // clamps it to 0..max; marginStart 800 with max 1014 and a +300px move gives
                    // 1100, clamped to 1014.
                    var nextMarginStart = params.marginStart + (rawX - downRawX)
                    if (nextMarginStart < 0)
                        nextMarginStart = 0
                    if (nextMarginStart > maxMarginStart)
                        nextMarginStart = maxMarginStart


                    var nextMarginTop = params.topMargin + (rawY - downRawY)
                    if (nextMarginTop < 0)
                        nextMarginTop = 0
                    if (nextMarginTop > maxMarginTop)
                        nextMarginTop = maxMarginTop

                    downRawX = rawX
                    downRawY = rawY

                    params.marginStart = nextMarginStart
                    params.topMargin = nextMarginTop
                    binding.layoutCollapse.layoutParams = params
                }
                MotionEvent.ACTION_UP -> {
                    x = event.rawX.toInt()
                    y = event.rawY.toInt()
                    // Movement of at least one pixel between down and up counts as a drag.
                    if (abs(downX - x) >= 1 || abs(downY - y) >= 1)
                        result = true

                }
                else -> {

                }
            }

            // Returning false lets the view's own touch handling, including the click that expands
            // the window, run.
            return result
        }

    }


    /**
     * 挂断
     */
    private fun onIgnoreClick(view: View) {
        YFLog.info("InviteCallSmallAvatarStyleLayout", "onBtnIgnoreClick")

        // With no delegate set the tap only logs.
        mDelegate?.onBtnIgnoreClick()
    }

    private fun onInviteClick(view: View) {
        YFLog.info("InviteCallSmallAvatarStyleLayout", "onBtnInviteClick")
        mDelegate?.onBtnInviteClick()
    }

    fun setNameText(callType: Int, topic: CallWindowData) {
        // Only the title from the data is used.
        binding.titleText.setText(topic.callTitle)
    }

    override fun getWindowLayout(): View {
        // Gives the base class the card rather than the whole frame.
        return binding.layoutCard
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.avatar.setImageDrawable(null)
        binding.rivAvatar.setImageDrawable(null)
        // Cancelling and clearing the animator means a later collapse builds a new one from
        // current sizes.
        collapseAnimator?.cancel()
        collapseAnimator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A detach before destroy is reported to the delegate as an open click; after destroy it
        // only clears the images.
        if (!mHadDestroy) {
            mDelegate?.onBtnOpenClick()
        } else {
            binding.avatar.setImageDrawable(null)
            binding.rivAvatar.setImageDrawable(null)
        }
    }

    override fun setData(info: CallWindowData) {
        this.mInfo = info

        // Placeholders are set before loadImage runs, replacing any image left from earlier data.
        binding.avatar.setImageResource(R.drawable.shape_image_default_bg)

        binding.tvBtnSetting.setVisibleIf(info.showSettingButton)
        binding.tvBtnCollapse.setVisibleIf(info.showCollapseButton)
        // These listeners capture this info, so each setData call rebinds them to the new data.
        binding.tvBtnSetting.setOnClickListener { onSettingClick(info, it) }
        binding.tvBtnCollapse.setOnClickListener { onCollapseClick(it) }
        binding.floatLabel.setText(info.collapseLabel)

        // callType 0 gives a 66x88dp bubble showing the avatar, any other value a 60x60dp bubble
        // showing the icon, each with its own text colors.
        if (info.callType == 0) {
            binding.layoutCollapse.layoutParams.width = DensityUtils.dpToPx(66f)
            binding.layoutCollapse.layoutParams.height = DensityUtils.dpToPx(88f)
            binding.rivAvatar.setVisible()
            binding.ivFloatIcon.setGone()
            binding.floatLabel.setTextColor(0xffffffff.toInt())
            binding.btnInvite.setTextColor(ResourceUtils.getColor(R.color.app_color))
        } else {
            binding.layoutCollapse.layoutParams.width = DensityUtils.dpToPx(60f)
            binding.layoutCollapse.layoutParams.height = DensityUtils.dpToPx(60f)
            binding.rivAvatar.setGone()
            binding.ivFloatIcon.setVisible()
            binding.floatLabel.setTextColor(0xff40c75d.toInt())
            binding.btnInvite.setTextColor(0xfffa541c.toInt())
        }

        // The bubble gets both drag and click listeners, and the drag listener's return value
        // decides whether the click runs.
        binding.layoutCollapse.setOnTouchListener(dragListener)
        binding.layoutCollapse.setOnClickListener { onExpandClick(it) }

        binding.rivAvatar.setImageResource(R.drawable.shape_user_avatar_default_bg)
        loadImage(info)

        binding.expenseText.setText(info.callerExpense)
        binding.nameText.setText(
            ResourceUtils.getString(
                R.string.call_dialog_name_format,
                info.nickname,
                info.age
            )
        )
        setNameText(info.callType, info)
        // The card background follows the same callType split as the bubble.
        if (info.callType == 0)
            binding.contentLayout.setBackgroundResource(R.drawable.invite_call_video_card_bg)
        else
            binding.contentLayout.setBackgroundResource(R.drawable.invite_call_audio_card_bg)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        // The same drawable goes to both the card avatar and the bubble avatar.
        binding.avatar.setImageDrawable(drawable)
        binding.rivAvatar.setImageDrawable(drawable)
    }

    fun setSupportSwipeToDismiss(support: Boolean) {
        mSupportSwipeToDismiss = support
    }
    override fun setTitle(label: String) {
        // The label is shown on the invite button, not in the title text.
        binding.btnInvite.setText(label)
    }

    companion object
}
