/*
 * Gives bottom-sheet dialogs a fixed setup order. The subclass supplies a view binding, and
 * onCreate sets it as content, stretches the window to full screen and opens the sheet expanded.
 * Only then does it call the subclass's initView, initListener and initData, in that order. Show
 * and dismiss helpers forward to the main thread when called from another thread.
 */
package com.dalnedex.tt.base.ui.bottomsheet

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalnedex.tt.base.thread.YFTaskExecutor
import com.dalnedex.tt.base.ui.R
import app.display.DensityUtils

abstract class BaseBottomSheet<VB : ViewBinding>(private val mActivity: AppCompatActivity) : BottomSheetDialog(mActivity, R.style.myBottomSheet) {


    /**
     * Inflated on first access with the activity's inflater, so reading binding before onCreate
     * creates it early, and setContentView later reuses that same instance.
     */
    private val _vb: VB by lazy {
        val layoutInflater: LayoutInflater = LayoutInflater.from(mActivity)
        inflateBinding(layoutInflater)
    }

    val binding: VB
        get() = _vb

    abstract fun inflateBinding(layoutInflater: LayoutInflater): VB

    abstract fun initView()

    abstract fun initListener()

    abstract fun initData()

    fun initBehavior() {
        // The Material sheet container only exists once content is set, so this lookup finds
        // nothing before onCreate and the behaviour is then left unchanged.
        val layout = findViewById<View>(MaterialR.id.design_bottom_sheet) as FrameLayout?
        if (layout != null) {
            // 配置底部弹窗行为，高度参数为 800dp
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(layout)
            behavior.setHideable(true)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // Being hideable, expanded and skipping the collapsed state means dragging the sheet
            // down hides it instead of stopping at the peek height.
            behavior.setSkipCollapsed(true)
            behavior.setPeekHeight(DensityUtils.dpToPx(800f))
        }
    }

    fun setFullScreen() {
        val window: Window? = window
        if (window != null) {
            val params = window.getAttributes()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together these stop outside touches and the back key from closing the sheet, so it
        // closes only through dismiss or by being dragged away.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(binding.root)
        setFullScreen()
        initBehavior()
        // Subclass hooks run after the window size and sheet behaviour are applied, so they see
        // the final setup and can adjust it.
        initView()
        initListener()
        initData()
    }


    fun showSafely() {
        // The looper comparison detects the main thread. From any other thread, show is handed to
        // YFTaskExecutor.runOnMain instead of being called directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show()
        } else {
            YFTaskExecutor.instance.runOnMain { show() }
        }
    }


    fun dismissSafely() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismiss()
        } else {
            YFTaskExecutor.instance.runOnMain { dismiss() }
        }
    }
}
