/*
 * A horizontal settings row with an optional icon, label, value text, arrow and left red dot, all
 * inflated from one layout. Every constructor runs initViews, which binds the children and pushes
 * each XML attribute through the same public setters callers use later. Because of this, empty
 * text or a zero resource id hides the matching child. Clicks pass through an internal listener
 * that drops taps arriving within debounceInterval of the last accepted one.
 */
package com.dalnedex.tt.base.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import viewutil.setGone
import viewutil.setInvisible
import viewutil.setVisible
import viewutil.setVisibleIf
import com.dalnedex.tt.base.ui.R
import app.display.DensityUtils

class SettingItemView : LinearLayout {
    lateinit var mIvIcon: YFImageView
    lateinit var mTvLabel: YFTextView
    lateinit var mTvValue: YFTextView
    lateinit var mIvArrow: YFImageView
    lateinit var mIvLeftRedPoint: YFImageView
    var debounceInterval = 500L // 防抖时间间隔
    /**
     * Zero lets the very first click through, since the current time minus the interval is always
     * greater than it.
     */
    private var lastClickTime = 0L
    private var clickListener: OnClickListener? = null
    /**
     * With 500 ms and a last accepted click at t=1000, a tap at t=1500 is dropped and one at
     * t=1501 is forwarded. Only accepted clicks update lastClickTime, so rapid repeated taps don't
     * extend the blocked window.
     */
    private val internalClickListener = OnClickListener { view ->
        // 防抖逻辑
        if (System.currentTimeMillis() - debounceInterval > lastClickTime) {
            lastClickTime = System.currentTimeMillis()
            clickListener?.onClick(view)
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor ends here, so the child views are bound before any setter can touch them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs, defStyleAttr)
    }

    /**
     * Unlike setArrowSrc(0), which removes the arrow's space, invisible keeps the space reserved,
     * so the text beside it doesn't shift.
     */
    fun hideArrow() {
        mIvArrow.setInvisible()
    }

    /**
     * The cast holds only while the icon sits directly in this LinearLayout. Sizes are pixels or
     * the MATCH_PARENT/WRAP_CONTENT constants, and the existing params object is edited in place.
     */
    fun setIconSize(width: Int, height: Int) {
        val params = mIvIcon.layoutParams as LayoutParams
        params.width = width
        params.height = height
    }

    fun setLabelSize(width: Int, height: Int) {
        val params = mTvLabel.layoutParams as LayoutParams
        params.width = width
        params.height = height
    }

    fun setValueSize(width: Int, height: Int) {
        val params = mTvValue.layoutParams as LayoutParams
        params.width = width
        params.height = height
    }

    /**
     * 1. 尽量用 context.getTheme().obtainStyledAttributes() 来获取属性相关数据
     */
    fun initViews(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // The layout is attached to this row, so the findViewById calls below search its own
        // children.
        inflate(context, R.layout.fm_setting_item_view, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        mIvIcon = findViewById(R.id.iv_icon)
        mTvLabel = findViewById(R.id.tv_label)
        mTvValue = findViewById(R.id.tv_value)
        mIvArrow = findViewById(R.id.iv_arrow)
        mIvLeftRedPoint = findViewById(R.id.ivLeftRedPoint)
        //把逻辑委托给有theme的Context来处理
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FMSettingItemView, defStyleAttr, 0);
        //解析得到的TypedArray
        val paddingStartEnd = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_padding_start_end, DensityUtils.dpToPx(10f))
        // getLayoutDimension also accepts match_parent or wrap_content, which come back as
        // negative constants. WRAP_CONTENT is used when the attribute is absent.
        var icon_width = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_icon_width, LayoutParams.WRAP_CONTENT)
        var icon_height = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_icon_height, LayoutParams.WRAP_CONTENT)
        var iconLabelMargin = typedArray.getDimensionPixelSize(R.styleable.FMSettingItemView_fmsiv_icon_label_margin, DensityUtils.dpToPx(10f))
        // The zero default means no icon, since setIconSrc hides the icon view unless this
        // attribute is set.
        var iconSrc = typedArray.getResourceId(R.styleable.FMSettingItemView_fmsiv_icon_src, 0)
        var arrowSrc = typedArray.getResourceId(R.styleable.FMSettingItemView_fmsiv_arrow_src, R.drawable.fm_setting_item_icon_arrow)
        var labelTextColor = typedArray.getColor(R.styleable.FMSettingItemView_fmsiv_label_textColor, Color.parseColor("#ff1a1a1a"))
        // getDimension keeps the value in fractional pixels. setLabelTextSize later applies it
        // with COMPLEX_UNIT_PX, so it isn't scaled a second time.
        var labelTextSize = typedArray.getDimension(R.styleable.FMSettingItemView_fmsiv_label_textSize, DensityUtils.spToPx(14f))
        var labelText = typedArray.getString(R.styleable.FMSettingItemView_fmsiv_label_text)
        var label_width = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_label_width, LayoutParams.WRAP_CONTENT)
        var label_height = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_label_height, LayoutParams.WRAP_CONTENT)
        var label_bold = typedArray.getBoolean(R.styleable.FMSettingItemView_fmsiv_label_bold, false)
        var valueTextColor = typedArray.getColor(R.styleable.FMSettingItemView_fmsiv_value_textColor, Color.parseColor("#ffb2b2b2"))
        var valueTextSize = typedArray.getDimension(R.styleable.FMSettingItemView_fmsiv_value_textSize, DensityUtils.spToPx(12f))
        var valueText = typedArray.getString(R.styleable.FMSettingItemView_fmsiv_value_text)
        var value_width = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_value_width, LayoutParams.WRAP_CONTENT)
        // Unless overridden, the value text is capped at 120dp wide.
        var valueMaxWidth = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_value_maxWidth, DensityUtils.dpToPx(120f))
        var value_height = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_value_height, LayoutParams.WRAP_CONTENT)
        var value_margin = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_value_margin, 0)

        //回收TypedArray
        typedArray.recycle();
        //处理自定义属性
        setPadding(paddingStartEnd, 0, paddingStartEnd, 0)
        // Applying every value through the public setters makes XML and code configure the row the
        // same way. For example, a missing label_text reaches setLabelText as null and hides the
        // label.
        setArrowSrc(arrowSrc)
        setIconSrc(iconSrc)
        setIconSize(icon_width, icon_height)
        setIconLabelMargin(iconLabelMargin)
        setLabelSize(label_width, label_height)
        setLabelTextColor(labelTextColor)
        setLabelTextSize(labelTextSize)
        setLabelText(labelText)
        setLabelBold(label_bold)
        setValueSize(value_width, value_height)
        setValueTextColor(valueTextColor)
        setValueTextSize(valueTextSize)
        setValueText(valueText)
        setValueMargin(value_margin)
        setValueMaxWidth(valueMaxWidth)

    }

    //region set方法
    fun setArrowSrc(resId: Int) {
        if (resId == 0) {
            mIvArrow.setGone()
        } else {
            mIvArrow.setVisible()
            mIvArrow.setImageResource(resId)
        }
    }

    fun setIconLabelMargin(margin: Int) {
        val params = mIvIcon.layoutParams as LayoutParams
        params.setMarginEnd(margin)
    }

    fun setIconSrc(resId: Int) {
        if (resId == 0) {
            mIvIcon.setGone()
        } else {
            mIvIcon.setVisible()
            mIvIcon.setImageResource(resId)
        }
    }

    fun setLabelText(text: String?) {
        mTvLabel.text = text
        // Null and empty both hide the label. The text is assigned first, so getLabelText reflects
        // the new value either way.
        if (text == null || text.isEmpty()) {
            mTvLabel.setGone()
        } else {
            mTvLabel.setVisible()
        }
    }

    private fun setLabelBold(isBold: Boolean) {
        if (isBold) {
            mTvLabel.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            mTvLabel.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

    }

    private fun setValueMaxWidth(maxWidth: Int) {
        mTvValue.maxWidth = maxWidth
    }

    fun setLabelTextColor(color: Int) {
        mTvLabel.setTextColor(color)
    }

    fun setLabelTextSize(size: Float) {
        // Sizes are raw pixels, matching initViews. A caller holding 14 sp must convert it first,
        // as DensityUtils.spToPx does there, or it renders as 14 px.
        mTvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setValueText(text: String?) {
        mTvValue.text = text
        if (text == null || text.isEmpty()) {
            mTvValue.setGone()
        } else {
            mTvValue.setVisible()
        }
    }

    fun setValueText(text: Int) {
        // Overload for string resource ids. The string is resolved here and then follows the same
        // hide-when-empty rule as the String version.
        val valueText = resources.getString(text)
        setValueText(valueText)
    }

    fun setValueTextColor(color: Int) {
        mTvValue.setTextColor(color)
    }

    fun setValueTextSize(size: Float) {
        mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setValueMargin(margin: Int) {
        val params = mTvValue.layoutParams as LayoutParams
        params.setMarginEnd(margin)
    }

    /**
     * Returns an empty string when the label was never set or was set to null.
     */
    fun getLabelText(): String = mTvLabel.text.toString()

    // endregion

    // region 暴露点击事件的接口
    override fun setOnClickListener(listener: OnClickListener?) {
        // The caller's listener is stored, but the view always registers the internal debouncing
        // one, so every click goes through the debounce check. Passing null leaves the row
        // clickable but forwards nothing.
        clickListener = listener
        super.setOnClickListener(internalClickListener)
    }

    fun setLeftRedPointVisible(visible: Boolean) {
        mIvLeftRedPoint.setVisibleIf(visible)
    }
}
