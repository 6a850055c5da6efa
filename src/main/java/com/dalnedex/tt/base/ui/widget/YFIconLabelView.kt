/*
 * Builds a small constrained layout of one icon and one text label, configured from XML attributes
 * or at run time through its setters. The constructors funnel into initAttributes, which creates
 * and adds both children, reads the styled attributes, and then hands each value to the matching
 * setter. Every setter works on the children's existing ConstraintLayout.LayoutParams or view
 * state, so initAttributes must have run before any setter is called. Hiding is driven by content:
 * a zero icon resource or an empty label makes that child GONE.
 */
package com.dalnedex.tt.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import viewutil.setGone
import viewutil.setVisible
import com.dalnedex.tt.base.ui.R
import app.display.DensityUtils

class YFIconLabelView: ConstraintLayout {

    companion object {
    }

    lateinit var iconView: YFImageView
    lateinit var labelView: YFTextView

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    /**
     * The one- and two-argument constructors delegate here with null attrs and style 0, so every
     * path reaches initAttributes.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Children are added before any attribute is applied because addView gives them the
     * ConstraintLayout params that the setters below cast and mutate; the fixed ids are what the
     * label's constraints point at.
     */
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        iconView = YFImageView(context)
        iconView.id = R.id.icon_label_id_icon
        addView(iconView)

        labelView = YFTextView(context)
        labelView.id = R.id.icon_label_id_label
        addView(labelView)

        // Defaults when an attribute is absent: sizes WRAP_CONTENT, a 10dp gap, a 0xff333333 text
        // colour, 12sp text, no icon (0) and a null label.
        val l = context.obtainStyledAttributes(attrs, R.styleable.FMIconLabelView, defStyleAttr, 0)
        val labelPosition = l.getInt(R.styleable.FMIconLabelView_fmilv_label_position, 0)
        val labelWidth = l.getLayoutDimension(R.styleable.FMIconLabelView_fmilv_icon_width, LayoutParams.WRAP_CONTENT)
        val labelHeight = l.getLayoutDimension(R.styleable.FMIconLabelView_fmilv_icon_height, LayoutParams.WRAP_CONTENT)
        val labelMargin = l.getDimensionPixelSize(R.styleable.FMIconLabelView_fmilv_icon_label_margin, DensityUtils.dpToPx(10f))
        val iconSrc = l.getResourceId(R.styleable.FMIconLabelView_fmilv_icon_src, 0)
        val textColor = l.getColor(R.styleable.FMIconLabelView_fmilv_label_textColor, 0xff333333.toInt());
        val textSize = l.getDimension(R.styleable.FMIconLabelView_fmilv_label_textSize, DensityUtils.spToPx(12f))
        val textStr = l.getString(R.styleable.FMIconLabelView_fmilv_label_text);
        val labelLayoutParamsWidth = l.getLayoutDimension(R.styleable.FMIconLabelView_fmilv_label_width, LayoutParams.WRAP_CONTENT)
        val labelLayoutParamsHeight = l.getLayoutDimension(R.styleable.FMIconLabelView_fmilv_label_height, LayoutParams.WRAP_CONTENT)

        if (!l.hasValue(R.styleable.ViewBackgroundHelper_android_background)) {
            setBackgroundResource(R.drawable.selector_fm_setting_item_bg)
        }

        // Every value was copied into locals above, so the array can be recycled before the
        // setters run.
        l.recycle()

        // The setters run while the view is still being built, before its first layout, so the
        // size and constraint changes to the params are picked up when it is first measured.
        setIconSrc(iconSrc)
        setIconSize(labelWidth, labelHeight)
        setLabelPosition(labelPosition, labelMargin)
        setLabelSize(labelLayoutParamsWidth, labelLayoutParamsHeight)
        setLabelTextColor(textColor)
        setLabelTextSize(textSize)
        setLabelText(textStr);
    }

    /**
     * Takes pixel sizes or the WRAP_CONTENT and MATCH_PARENT constants, as returned by
     * getLayoutDimension.
     */
    fun setIconSize(wdith: Int, height: Int) {
        val params = iconView.layoutParams as LayoutParams
        params.width = wdith
        params.height = height
    }

    fun setLabelSize(width: Int, height: Int) {
        val params = labelView.layoutParams as LayoutParams
        params.width = width
        params.height = height
    }

    // position 1 puts the label after the icon, any other value puts it below the icon
    fun setLabelPosition(position: Int, margin: Int) {
        // Here the margin becomes a start margin between icon and label; in the other branch it is
        // the top margin under the icon.
        if (position == 1) {
            val iconParams = iconView.layoutParams as LayoutParams
            iconParams.topToTop = ConstraintSet.PARENT_ID
            iconParams.bottomToBottom = ConstraintSet.PARENT_ID
            iconParams.startToStart = ConstraintSet.PARENT_ID

            val labelParams = labelView.layoutParams as LayoutParams
            labelParams.startToEnd = R.id.icon_label_id_icon
            labelParams.topToTop = R.id.icon_label_id_icon
            labelParams.bottomToBottom = R.id.icon_label_id_icon
            labelParams.endToEnd = ConstraintSet.PARENT_ID
            labelParams.marginStart = margin
        } else {
            // The icon is pinned to the top and centred across the width, and the label is centred
            // under it on the icon's own width.
            val iconParams = iconView.layoutParams as LayoutParams
            iconParams.topToTop = ConstraintSet.PARENT_ID
            iconParams.endToEnd = ConstraintSet.PARENT_ID
            iconParams.startToStart = ConstraintSet.PARENT_ID

            val labelParams = labelView.layoutParams as LayoutParams
            labelParams.startToStart = R.id.icon_label_id_icon
            labelParams.topToBottom = R.id.icon_label_id_icon
            labelParams.endToEnd = R.id.icon_label_id_icon
            labelParams.bottomToBottom = ConstraintSet.PARENT_ID
            labelParams.setMargins(0, margin, 0, 0)
        }
    }

    fun setIconSrc(resId: Int) {
        // A resource id of 0 (the attribute default) means no icon, so it is removed from layout
        // rather than left blank.
        if (resId == 0) {
            iconView.setGone()
        } else {
            iconView.setVisible()
            iconView.setImageResource(resId)
        }
    }

    /**
     * The text is still assigned when it is null or empty, so the old label never stays on screen;
     * only visibility depends on the emptiness check.
     */
    fun setLabelText(text: String?) {
        labelView.text = text
        if (text == null || text.isEmpty()) {
            labelView.setGone()
        } else {
            labelView.setVisible()
        }
    }

    fun setLabelTextColor(color: Int) {
        labelView.setTextColor(color)
    }

    /**
     * Uses raw pixels because getDimension already turned the XML value into pixels; passing it as
     * sp would scale it a second time.
     */
    fun setLabelTextSize(size: Float) {
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

}
