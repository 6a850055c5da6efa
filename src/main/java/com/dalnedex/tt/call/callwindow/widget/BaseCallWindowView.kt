/*
 * Base for an overlay call window that can be swiped up to dismiss it and that preloads the
 * caller's avatar. The touch listener follows the finger by changing mCurrY and calling
 * layoutWindow, which writes that offset into the top margin of the view from getWindowLayout.
 * When the finger lifts, isDraggedFarEnough decides between startOutAnim, which slides the window
 * fully off the top and then calls the delegate's onBtnDismissClick, and resetLayoutPosition.
 * mValid, mHadDestroy and mIsPlayingOutAnim are shared flags that gate touch handling, visibility
 * and image delivery.
 */
package com.dalnedex.tt.call.callwindow.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.callwindow.CallWindow
import app.callwindow.CallWindowDelegate
import app.overlay.OverlayController
import avatar.AvatarUrlHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.dalnedex.tt.base.log.YFLog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import app.display.DensityUtils
import com.dalnedex.tt.call.callwindow.CallWindowData
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ui.anim.AnimatorListenerAdapter2
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
abstract class BaseCallWindowView(context: Context) : FrameLayout(context), CallWindow, OverlayController {

    companion object {
        protected const val TAG = "BaseCallWindowView"
    }

    /**
     * Created on first access and not attached in this class. Events are consumed while swiping is
     * enabled and the window is valid, and all of them are swallowed during the out animation;
     * otherwise they go to the normal onTouchEvent.
     */
    val mSwipeToDismissListener: OnTouchListener by lazy {
        OnTouchListener { v, event ->
            YFLog.info(
                TAG,
                "setOnTouchListener $mSupportSwipeToDismiss $mIsPlayingOutAnim ${event?.action}"
            )
            if (mSupportSwipeToDismiss && mValid) {
                if (mIsPlayingOutAnim) {
                    return@OnTouchListener true
                }

                mCurrentRawY = event.rawY
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        move = false
                        mDownRawY = event.rawY
                        mLastRawY = event.rawY
                        mIsDragging = true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // The offset is measured from the previous event, not from the down point,
                        // so mCurrY grows step by step; a 12px upward move from rawY 400 to 388
                        // subtracts 12.
                        val offsetY = (mCurrentRawY - mLastRawY).toInt()
                        mCurrY += offsetY
                        layoutWindow()
                        mLastRawY = mCurrentRawY
                        // move marks that the finger has travelled at least 3dp in total from the
                        // down point.
                        if (abs(mCurrentRawY - mDownRawY) >= DensityUtils.dpToPx(3f)) {
                            move = true
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        mIsDragging = false
                        if (abs(mCurrentRawY - mDownRawY) >= DensityUtils.dpToPx(3f)) {
                            move = true
                        }
                        if (isDraggedFarEnough(mCurrentRawY, mDownRawY)) {
                            startOutAnim()
                        } else {
                            resetLayoutPosition()
                        }
                    }
                    else -> {
                        mIsDragging = false
                        resetLayoutPosition()
                    }
                }
                return@OnTouchListener true
            } else {
                return@OnTouchListener onTouchEvent(event)
            }
        }
    }

    // dismiss once the window is dragged up by more than a third of its height
    fun isDraggedFarEnough(currentRawY: Float, downRawY: Float): Boolean {
        // Integer division: for a 300px window the limit is 100, so dragging up from rawY 500 to
        // 390 (110) dismisses, while stopping at 400 (exactly 100) resets.
        val windowHeight = windowHeight
        return downRawY - currentRawY > windowHeight / 3
    }

    var mValueAnimator: ValueAnimator? = null
    var mIsDragging = false
    var mIsPlayingOutAnim = false
    var mHadDestroy = false
    var mCurrY = 0
    var mInfo: CallWindowData? = null
    var mDownRawY = 0f
    var mLastRawY = 0f
    var mCurrentRawY = 0f
    var move = false
    var mSupportSwipeToDismiss = true
    var mDelegate: CallWindowDelegate? = null
    var mValid = true;
    override fun getView(): View = this

    override fun getFloatingWindow(): OverlayController = this

    /**
     * Becomes false after onDestroy or dismiss, and neither flag is set back in this class.
     */
    override fun isVisible2(): Boolean = !mHadDestroy && mValid

    override fun isVisible(): Boolean = isVisible2()

    /**
     * Clearing mValid also turns off swipe handling in the touch listener.
     */
    override fun dismiss() {
        mValid = false
    }

    abstract override fun setData(info: CallWindowData)
    override fun onDestroy() {
        mHadDestroy = true
    }

    override fun hide() {}

    fun loadImage(info: CallWindowData) {
        val listener: RequestListener<Drawable> = object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Glide may call this off the main thread, so the drawable is posted to the main
                // thread and dropped if the view has been destroyed by then.
                YFLog.debug(TAG, "onResourceReady model=$model")
                YFTaskExecutor.instance.runOnMain {
                    if (mHadDestroy) {
                        return@runOnMain
                    }
                    setImageDrawable(resource)
                }
                // Returning false in either callback lets Glide go on with its own handling of the
                // result.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                YFLog.error(
                    TAG,
                    "onLoadFailed model=$model, target=$target, isFirst=$isFirstResource",
                    e ?: Exception("custom exception")
                )
                return false
            }
        }
        val url = AvatarUrlHelper.toUrl(info.avatar)
        // preload fetches the image into Glide's cache without a view target, so the drawable
        // reaches the window only through the listener above.
        Glide.with(context).load(url).listener(listener).preload()
    }


    /**
     * Empty by default; subclasses that show the avatar override it.
     */
    open fun setImageDrawable(drawable: Drawable?) {

    }

    private val windowHeight: Int
        /**
         * Read from the measured layout, so it is 0 until that view has been measured.
         */
        private get() = getWindowLayout().measuredHeight

    fun startOutAnim() {
        // The flag guards against a second start and makes the touch listener swallow events until
        // the delegate handles the dismiss.
        if (mIsPlayingOutAnim) {
            return
        }

        mIsPlayingOutAnim = true

        val startY = mCurrY
        if (mValueAnimator == null) {
            mValueAnimator = ValueAnimator.ofInt(0, 1)
            mValueAnimator?.duration = 100

            // Subtracting the animated value moves the top margin further up: from mCurrY -40 with
            // a 300px window the target is 260, ending at -300, just off the top.
            mValueAnimator?.addUpdateListener { animation ->
                mCurrY = startY - (animation.animatedValue as Int)
                layoutWindow()
            }
            mValueAnimator?.addListener(object : AnimatorListenerAdapter2() {
                override fun onAnimationEnd(animation: Animator) {
                    YFLog.debug(TAG, "onAnimationEnd mIsPlayingOutAnim=$mIsPlayingOutAnim")
                    if (mIsPlayingOutAnim) {
                        mDelegate?.onBtnDismissClick()
                    }
                }
            })
        }

        // The animator and its listeners are created once; later runs only set a new end value
        // from the current height and offset.
        mValueAnimator?.setIntValues(windowHeight + mCurrY)
        mValueAnimator?.start()
    }

    fun layoutWindow() {
        YFLog.debug(TAG, "refreshLayoutPosition currY=$mCurrY")
        // Positive offsets are clamped to 0, so the window can move up from its resting place but
        // never down below it.
        if (mCurrY > 0) {
            mCurrY = 0
        }
        val layout = getWindowLayout()
        val params = layout.layoutParams as FrameLayout.LayoutParams
        params.topMargin = mCurrY
        layout.layoutParams = params
    }

    fun resetLayoutPosition() {
        val layout = getWindowLayout()
        mCurrY = 0
        // mCurrY is zeroed even if the layout has no params yet; in that case nothing more
        // happens.
        val params = layout.layoutParams as FrameLayout.LayoutParams? ?: return
        params.topMargin = 0
        layout.layoutParams = params
    }

    /**
     * The default returns a new detached View on each call, so dragging and height checks only
     * work when a subclass returns its real window view.
     */
    open fun getWindowLayout(): View {
        return View(context)
    }

    override fun setDelegate(delegate: CallWindowDelegate) {
        this.mDelegate = delegate
    }

    override fun destroy() {

    }
}
