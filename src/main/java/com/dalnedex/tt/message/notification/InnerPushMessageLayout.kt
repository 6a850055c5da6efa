/*
 * Shows an in-app message banner that can be tapped to open a chat, the official account page, a
 * jump URL or the message tab, or dragged upward to dismiss. bind() fills the views and may fetch
 * a missing avatar and nickname. The touch listener moves floatInfo.y, and
 * applyOffset()/resetOffset() publish that position: through mListener.onPositionChanged for
 * NOTIFICATION, or through the view's top margin for ACTIVITY. Releasing after a long enough
 * upward drag runs startPlayOutAnim(), which slides the banner off and ends in onDismissed(); a
 * shorter drag snaps back and reports onSwipeCanceled(). isPlayingOutAnim is shared by all of
 * these: while it is set, touches and clicks are swallowed, and bind() clears it when the banner
 * is reused.
 */
package com.dalnedex.tt.message.notification

import com.alibaba.android.arouter.launcher.ARouter
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.router.AppSchemeHost
import user.profile.HeightWeightFormatter
import cn.com.dalnedex.network.respon.HttpErrorRsp
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.message.R
import com.dalnedex.tt.message.databinding.InnerPushViewBinding
import com.dalnedex.tt.user.api.IUserApiService
import callback2.ResultCallback
import org.greenrobot.eventbus.EventBus
import app.event.UpdateOfficialInfoEvent
import text.isNotBlankText
import events.NotificationEvent
import app.notify.FloatNotificationManager
import app.floatwindow2.FloatWindow
import app.floatwindow2.FloatWindowInfo
import app.display.DensityUtils
import ui.status.ImageViewLoader
import ui.anim.AnimatorListenerAdapter2
import service.ServiceLocator
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class InnerPushMessageLayout(
    context: Context,
    val mLayoutType: Int
): FrameLayout(context), FloatWindow {
    companion object InnerPushLayoutCompanion {
        const val NOTIFICATION = 0
        const val ACTIVITY = 1
        private const val TAG = "MessageNotificationLayout"

        /**
         * Resting offset for a layout type, and also the largest y that applyOffset() allows: 30
         * dp for ACTIVITY and 5 dp for every other type, NOTIFICATION included.
         */
        fun offsetForType(type: Int): Int {
            return if (ACTIVITY == type) {
                DensityUtils.dpToPx(30f)
            } else {
                DensityUtils.dpToPx(5f)
            }
        }
    }

    /**
     * Callbacks to the host: onDismissed after the out animation ends, onSwipeCanceled after a
     * release or cancel that snaps back, onPositionChanged whenever a NOTIFICATION banner's y
     * changes, and onTouchDown on each ACTION_DOWN.
     */
    interface InnerPushLayoutListener {
        fun onDismissed()
        fun onSwipeCanceled(layout: InnerPushMessageLayout)
        fun onPositionChanged(layout: InnerPushMessageLayout)
        fun onTouchDown()
    }

    private val binding = InnerPushViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Shared position state. Drags and the out animation move its y, and bind, cancel and short
     * releases reset y to offsetForType.
     */
    private val floatInfo = FloatWindowInfo(0, offsetForType(mLayoutType), -1, -2)
    /**
     * 95 dp in pixels. It sets both the swipe-dismiss threshold and how far the out animation
     * moves the banner.
     */
    private val collapseHeight = DensityUtils.dpToPx(95f)
    /**
     * bind() stores these fields and openTarget() reads them to pick the destination; mImId also
     * filters late user lookups.
     */
    var mImId: String? = null
    var mAvatar: String? = null
    var mTitle: String? = null
    var mJumpUrl: String? = null
    private var animator: ValueAnimator? = null
    private var isTouching = false
    /**
     * Raw Y at ACTION_DOWN, compared with the release point for the 3 dp test and the dismiss
     * test.
     */
    private var touchDownY = 0f
    /**
     * Raw Y of the previous event, so each MOVE adds only the change since then.
     */
    private var lastY = 0f
    private var rawY = 0f
    /**
     * Becomes true only on ACTION_UP after at least 3 dp of travel. The touch listener returns it,
     * so a drag consumes the UP and the click listener does not fire. DOWN and MOVE still reach
     * the view's own click handling.
     */
    private var isSwiping = false
    private var isPlayingOutAnim = false
    /**
     * The y when the out animation starts; each frame subtracts the animated value from it.
     */
    private var startOffset = 0
    var mIsDetachedFromWindow = false
    var mListener: InnerPushLayoutListener? = null
    override fun getFloatWindowId(): Int = hashCode()

    override fun getWindowInfo(): FloatWindowInfo = floatInfo

    init {
        setOnClickListener {
            if (!isPlayingOutAnim) {
                openTarget()
            }
        }
        setOnTouchListener { _, event ->
            if (isPlayingOutAnim) {
                // Every event is consumed during the out animation, which also blocks clicks.
                return@setOnTouchListener true
            }
            rawY = event.rawY
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isSwiping = false
                    touchDownY = event.rawY
                    lastY = event.rawY
                    mListener?.onTouchDown()
                    isTouching = true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Moves y by the raw change since the last event, and upward drags make y
                    // smaller. Example: lastY 500 and rawY 460 move y from 15 to -25.
                    val newY = floatInfo.y + (rawY - lastY).toInt()
                    floatInfo.y = newY
                    applyOffset()
                    lastY = rawY
                }

                MotionEvent.ACTION_UP -> {
                    isTouching = false
                    if (abs(rawY - touchDownY) >= DensityUtils.dpToPx(3f)) {
                        isSwiping = true
                    }
                    // Only an upward drag can dismiss; on a downward drag startY - currentY is
                    // negative.
                    if (isSwipeDismiss(rawY, touchDownY)) {
                        startPlayOutAnim()
                    } else {
                        resetOffset()
                        mListener?.onSwipeCanceled(this@InnerPushMessageLayout)
                    }
                }

                else -> {
                    // Any other action, such as ACTION_CANCEL, ends the touch and snaps back
                    // without dismissing.
                    isTouching = false
                    resetOffset()
                    mListener?.onSwipeCanceled(this@InnerPushMessageLayout)
                }
            }
            isSwiping
        }
    }

    // Dismiss once the view was dragged up by more than 2/5 of its collapsed height.
    private fun isSwipeDismiss(currentY: Float, startY: Float): Boolean {
        // collapseHeight is an Int, so the threshold is truncated: at 3 px per dp, 285 * 2 / 5 =
        // 114 px.
        return startY - currentY > collapseHeight * 2 / 5
    }

    fun openTarget() {
        // Posts a NotificationEvent before navigating, then asks FloatNotificationManager to
        // dismiss with zero delay.
        EventBus.getDefault().post(NotificationEvent())
        // Priority: an explicit jump URL first, then the message tab when there is no IM id, then
        // the official page for system users, and otherwise the chat. Title and avatar are placed
        // in the query URL-encoded.
        val target = if (mJumpUrl.isNotBlankText) {
            mJumpUrl
        } else if (mImId.isNullOrEmpty()) {
            "${AppSchemeHost.instance.schemeHost}/main/home?tab=message"
        } else if (HeightWeightFormatter.INSTANCE.isSystemUser(mImId ?: "")) {
            "${AppSchemeHost.instance.schemeHost}/message/official?official_name=${Uri.encode(mTitle)}&official_avatar=${Uri.encode(mAvatar)}"
        } else {
            "${AppSchemeHost.instance.schemeHost}/message/chat?imid=${mImId}"
        }
        YFLog.info(TAG, "MessageNotificationLayout click $target")
        ARouter.getInstance().build(Uri.parse(target)).navigation()
        FloatNotificationManager.scheduleDismiss(0L)
    }

    fun startPlayOutAnim() {
        // Ignored while the animation is already running, so repeated calls neither restart it nor
        // reset startOffset.
        if (isPlayingOutAnim) {
            return
        }
        isPlayingOutAnim = true
        startOffset = floatInfo.y
        // Built once and reused; onDetachedFromWindow drops it, so the next call builds a new one.
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 1).apply {
                duration = 100
                addUpdateListener {
                    floatInfo.y = startOffset - (it.animatedValue as Int)
                    applyOffset()
                }
                addListener(object : AnimatorListenerAdapter2() {
                    override fun onAnimationEnd(animation: Animator) {
                        YFLog.debug(TAG, "onAnimationEnd mIsPlayingOutAnim=$isPlayingOutAnim")
                        // bind() clears isPlayingOutAnim before cancelling, and cancel() also
                        // reaches onAnimationEnd. This check therefore keeps a rebound banner from
                        // reporting onDismissed.
                        if (isPlayingOutAnim) {
                            mListener?.onDismissed()
                        }
                    }
                })
            }
        }
        // The end value is collapseHeight + y, so the final frame sets y to startOffset -
        // (collapseHeight + startOffset) = -collapseHeight. Example: with collapseHeight 285 and y
        // 15, the end value is 300 and y ends at -285.
        animator?.setIntValues(collapseHeight + floatInfo.y)
        animator?.start()
    }

    private fun applyOffset() {
        val offset = offsetForType(mLayoutType)
        // Clamps y so the banner never sits lower than its resting offset; only upward movement is
        // kept.
        if (floatInfo.y > offset) {
            floatInfo.y = offset
        }
        // The listener positions NOTIFICATION banners. ACTIVITY banners use their FrameLayout top
        // margin, and this path relies on layout params already being present.
        if (mLayoutType == NOTIFICATION) {
            mListener?.onPositionChanged(this)
        } else if (mLayoutType == ACTIVITY) {
            val params = layoutParams as LayoutParams
            params.topMargin = floatInfo.y
            layoutParams = params
        }
    }

    private fun resetOffset() {
        floatInfo.y = offsetForType(mLayoutType)
        if (mLayoutType == NOTIFICATION) {
            mListener?.onPositionChanged(this)
        } else if (mLayoutType == ACTIVITY) {
            // Unlike applyOffset, this returns without change when the view has no layout params
            // yet, for example when bind() runs before the view is added to a parent.
            val params = (layoutParams as LayoutParams?) ?: return
            params.topMargin = floatInfo.y
            layoutParams = params
        }
    }

    fun bind(imId: String, avatar: String?, title: String?, message: String?, jumpUrl: String?, buttonText: String?) {
        this.mImId = imId
        this.mAvatar = avatar
        this.mTitle = title
        this.mJumpUrl = jumpUrl
        if (buttonText.isNotBlankText) {
            binding.buttonText.text = buttonText
        } else {
            binding.buttonText.setText(R.string.messages_reply)
        }
        ImageViewLoader.loadImage(binding.logoImage, avatar, R.drawable.shape_user_avatar_default_bg)
        binding.titleText.text = title ?: ""
        binding.messageText.text = message ?: ""
        // A missing avatar or title triggers a user lookup by IM id. Until it answers, the views
        // show the given values or blanks.
        if (avatar.isNullOrEmpty() || title.isNullOrEmpty()) {
            ServiceLocator.get(IUserApiService::class.java)?.getUserByImId(imId, "other", false, object :
                ResultCallback<UserInfo> {
                override fun onResult(rsp: UserInfo?, error: HttpErrorRsp?) {
                    // The banner may be rebound to another IM id before the answer arrives. Any
                    // response whose imAccId differs from the current mImId is dropped, including
                    // a null one while mImId is set.
                    if (rsp?.imAccId != mImId) {
                        return
                    }
                    mAvatar = rsp?.avatar
                    mTitle = rsp?.nickname
                    // "10000" is the account SystemMessageActivity opens; this event lets that
                    // page update its title and avatar.
                    if (mImId == "10000") {
                        EventBus.getDefault().post(UpdateOfficialInfoEvent(mTitle, mAvatar))
                    }
                    ImageViewLoader.loadImage(binding.logoImage, rsp?.avatar, R.drawable.shape_user_avatar_default_bg)
                    binding.titleText.text = rsp?.nickname ?: ""
                }
            })
        }
        // The flag is cleared before cancel() so that onAnimationEnd skips onDismissed. y is left
        // alone while a finger is down, so an ongoing drag is not snapped back.
        isPlayingOutAnim = false
        animator?.cancel()
        if (!isTouching) {
            resetOffset()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        YFLog.debug(TAG, "onDetachedFromWindow")
        // Dropping the animator reference makes a reattached banner build a fresh animator.
        mIsDetachedFromWindow = true
        animator = null
    }

    override fun getView(): View {
        return this
    }
}
