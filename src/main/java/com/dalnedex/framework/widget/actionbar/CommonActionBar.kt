/*
 * Top bar with a back button, a title, an optional underline and one view at the end. setTitleData
 * applies every setting from an ActionBarTitleData and then calls setEndText. setEndText reuses
 * the current end view if it is a YFTextView, otherwise creates one, and pins it to the parent's
 * end at full height. mEndTextButton holds whichever end view setEndText or addEndView set last,
 * and setEndTextButtonVisible acts on it.
 */
package com.dalnedex.framework.widget.actionbar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnedex.framework.ui.databinding.LayoutCommonActionBarBinding
import com.dalnedex.tt.base.ui.widget.YFTextView
import titlebar.ActionBarTitleData
import app.viewutil.removeFromParent
import viewutil.setGone
import viewutil.setVisible
import viewutil.setVisibleIf

/**
 * 这是一个通用的顶部导航控件，包含了返回按钮和中间的标题。
 */
class CommonActionBar : ConstraintLayout {

    /**
     * Inflating with this as the parent adds the layout's views straight into this
     * ConstraintLayout. It runs after the super constructor in all three constructors, so the init
     * block below can use it.
     */
    private val binding = LayoutCommonActionBarBinding.inflate(LayoutInflater.from(context), this)

    /** 返回按钮监听器 */
    var mBtnBackClickListener: (() -> Unit)? = null

    /**
     * The current end view, whichever method set it last. It is null until one is set.
     */
    var mEndTextButton: View? = null

    init {
        // The listener is read at click time, so it can be set after construction. While it is
        // null, clicks do nothing.
        binding.ivBtnBack.setOnClickListener {
            mBtnBackClickListener?.invoke()
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * @param data ：包含了中间标题的所有设置
     */
    fun setTitleData(data: ActionBarTitleData) {
        setBackgroundColor(data.backgroundColor)
        binding.tvTitle.text = data.title
        binding.tvTitle.setTextColor(data.titleColor)
        binding.tvTitle.textSize = data.titleSize
        // A false value leaves the current typeface as it is.
        if (data.isTitleBold) {
            binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        binding.ivBtnBack.setImageResource(data.backIconRes)
        if (data.showUnderLine) {
            binding.vUnderLine.setBackgroundColor(data.underLineColor)
            binding.vUnderLine.setVisible()
        } else {
            binding.vUnderLine.setGone()
        }
        setEndText(data)
    }

    private fun setEndText(data: ActionBarTitleData) {
        // A null or blank end text returns early and leaves any existing end view in place.
        if (data.endText.isNullOrBlank()) {
            return
        }
        val endBtn = when {
            // The old view is detached first because addView below fails for a view that already
            // has a parent.
            mEndTextButton != null -> {
                // 移除之前的按钮
                mEndTextButton?.removeFromParent()
                // 重新使用之前的按钮，但是如果之前的按钮不是文字按钮，则移除，然后重新建立
                if (mEndTextButton is YFTextView) {
                    mEndTextButton as YFTextView
                } else {
                    // 先移除前一个button
                    mEndTextButton = null
                    YFTextView(context)
                }

            }
            else -> {
                YFTextView(context)
            }
        }
        endBtn.apply {
            text = data.endText
            textSize = data.endTextSize
            setTextColor(data.endTextColor)
            gravity = Gravity.CENTER
            setPadding(0, 0, data.endTextPaddingEnd, 0)
            setOnClickListener(data.endTextClickListener)
        }
        addView(endBtn)
        // addView without params gave the view generated ConstraintLayout params, which are
        // adjusted here in place.
        val lp = endBtn.layoutParams as ConstraintLayout.LayoutParams
        lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        // 重新设置到我们的 mEndTextButton 上
        mEndTextButton = endBtn
    }

    /** 添加一个自定义按钮 */
    fun addEndView(endBtn: View, lp: ConstraintLayout.LayoutParams) {
        // The previous end view stays in the layout. Only the reference changes.
        addView(endBtn, lp)
        mEndTextButton = endBtn
    }

    fun setBackButtonVisible(visible: Boolean) {
        binding.ivBtnBack.setVisibleIf(visible)
    }

    /** 设置结束按钮的可见性 */
    fun setEndTextButtonVisible(visibility: Int) {
        // Does nothing when no end view is set. It expects a View visibility constant.
        mEndTextButton?.let { it.visibility = visibility }
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
