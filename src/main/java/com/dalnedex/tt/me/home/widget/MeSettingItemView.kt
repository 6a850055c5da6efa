/*
 * Draws one horizontal settings row made of an optional icon, a label, a value text and a trailing
 * arrow, inflated from MeItemViewBinding. The view can be configured from XML through the
 * FMSettingItemView styleable attributes, read once in initAttributes, or from code through the
 * public setters. Both routes use the same setters. Image setters hide their view when given
 * resource id 0, and text setters hide their view when given null or empty text, so unused parts
 * take no space. Size setters edit the existing layout params in place.
 */
package com.dalnedex.tt.me.home.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import viewutil.setGone
import viewutil.setVisible
import com.dalnedex.tt.me.R
import com.dalnedex.tt.me.databinding.MeItemViewBinding
import app.display.DensityUtils

class MeSettingItemView : LinearLayout {

    /**
     * Holds the inflated child views; it is assigned in the three-argument constructor before any
     * setter runs.
     */
    private val binding: MeItemViewBinding

    fun setIconSize(width: Int, height: Int) {
        // The cast requires ivIcon to carry LinearLayout params. The fields are changed in place,
        // so a call made after layout shows up on the next layout pass.
        val iconLayoutParams = binding.ivIcon.layoutParams as LayoutParams
        iconLayoutParams.width = width
        iconLayoutParams.height = height
    }

    fun setLabelSize(width: Int, height: Int) {
        val labelLayoutParams = binding.tvLabel.layoutParams as LayoutParams
        labelLayoutParams.width = width
        labelLayoutParams.height = height
    }

    fun setValueSize(width: Int, height: Int) {
        val valueLayoutParams = binding.tvValue.layoutParams as LayoutParams
        valueLayoutParams.width = width
        valueLayoutParams.height = height
    }

    /**
     * Private: it is applied only from the maxWidth attribute, which defaults to 120dp.
     */
    private fun setValueMaxWidth(maxWidth: Int) {
        binding.tvValue.maxWidth = maxWidth
    }

    fun setArrowSrc(resId: Int) {
        // Resource id 0 removes the arrow entirely (GONE, not INVISIBLE). The XML default is a
        // built-in arrow drawable, so the arrow shows unless an attribute sets it to 0.
        if (resId == 0) {
            binding.ivArrow.setGone()
        } else {
            binding.ivArrow.setVisible()
            binding.ivArrow.setImageResource(resId)
        }
    }

    fun setIconSrc(resId: Int) {
        // Unlike the arrow, the icon attribute defaults to 0, so rows declared without an icon
        // source start with the icon hidden.
        if (resId == 0) {
            binding.ivIcon.setGone()
        } else {
            binding.ivIcon.setVisible()
            binding.ivIcon.setImageResource(resId)
        }
    }

    fun setIconLabelMargin(margin: Int) {
        val iconLayoutParams = binding.ivIcon.layoutParams as LayoutParams
        iconLayoutParams.marginEnd = margin
    }

    fun setLabelText(labelText: String?) {
        binding.tvLabel.text = labelText
        // Text is set before the visibility check, so passing null both clears the label and
        // collapses it.
        if (labelText.isNullOrEmpty()) {
            binding.tvLabel.setGone()
        } else {
            binding.tvLabel.setVisible()
        }
    }

    fun setLabelTextColor(textColor: Int) {
        binding.tvLabel.setTextColor(textColor)
    }

    fun setLabelTextSize(textSize: Float) {
        // Size is in raw pixels, matching the px value from typedArray.getDimension; passing sp
        // numbers here would make the text far too small.
        binding.tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setValueText(textId: Int) {
        // Resolves the string resource and goes through the String overload, so the same
        // empty-text hiding applies.
        val text = resources.getString(textId)
        setValueText(text)
    }

    fun setValueText(valueText: String?) {
        binding.tvValue.text = valueText
        if (valueText.isNullOrEmpty()) {
            binding.tvValue.setGone()
        } else {
            binding.tvValue.setVisible()
        }
    }

    fun setValueTextColor(textColor: Int) {
        binding.tvValue.setTextColor(textColor)
    }

    fun setValueTextSize(textSize: Float) {
        binding.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * The one- and two-argument constructors chain to the three-argument one with null attrs and
     * style 0, so inflation and attribute defaults run once on every path.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        // The binding must exist before initAttributes, because every setter it calls reads views
        // from the binding.
        binding = MeItemViewBinding.inflate(inflater, this)
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Public, so calling it again re-reads the attributes and resets every part of the row to its
     * XML or default values.
     */
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FMSettingItemView, defStyleAttr, 0)
        // getLayoutDimension, used here and for the widths and heights, also accepts match_parent
        // and wrap_content, so each can be set to a fixed size or a layout constant. The padding
        // default is 10dp.
        val paddingStartEnd = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_padding_start_end, DensityUtils.dpToPx(10f))
        val iconWidth = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_icon_width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val iconHeight = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_icon_height, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Read with getDimensionPixelSize, because a margin cannot be wrap_content or
        // match_parent.
        val iconLabelMargin = typedArray.getDimensionPixelSize(R.styleable.FMSettingItemView_fmsiv_icon_label_margin, DensityUtils.dpToPx(10f))
        val iconSrc = typedArray.getResourceId(R.styleable.FMSettingItemView_fmsiv_icon_src, 0)
        val arrowSrc = typedArray.getResourceId(
            R.styleable.FMSettingItemView_fmsiv_arrow_src,
            R.drawable.fm_setting_item_icon_arrow
        )
        val labelTextColor = typedArray.getColor(
            R.styleable.FMSettingItemView_fmsiv_label_textColor,
            0xff1a1a1a.toInt()
        )
        val labelTextSize =
            typedArray.getDimension(R.styleable.FMSettingItemView_fmsiv_label_textSize, DensityUtils.spToPx(14f).toFloat())
        val labelText = typedArray.getString(R.styleable.FMSettingItemView_fmsiv_label_text)
        val labelWidth = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_label_width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val labelHeight = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_label_height, ViewGroup.LayoutParams.WRAP_CONTENT)
        val valueTextColor =
            typedArray.getColor(R.styleable.FMSettingItemView_fmsiv_value_textColor, 0xffb2b2b2.toInt())
        val valueTextSize =
            typedArray.getDimension(R.styleable.FMSettingItemView_fmsiv_value_textSize, DensityUtils.spToPx(12f).toFloat())
        val valueText = typedArray.getString(R.styleable.FMSettingItemView_fmsiv_value_text)
        val valueWidth = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_value_width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val valueMaxWidth = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_value_maxWidth, DensityUtils.dpToPx(120f))
        val valueHeight = typedArray.getLayoutDimension(R.styleable.FMSettingItemView_fmsiv_value_height, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Every value is copied into locals before recycle, because the TypedArray must not be
        // read after it is returned to the pool.
        typedArray.recycle()

        // Only horizontal padding is applied; top and bottom padding are forced to 0, so row
        // height comes from the children and the layout.
        setPadding(paddingStartEnd, 0, paddingStartEnd, 0)
        setArrowSrc(arrowSrc)

        setIconSrc(iconSrc)
        setIconSize(iconWidth, iconHeight)
        setIconLabelMargin(iconLabelMargin)

        setLabelSize(labelWidth, labelHeight)
        setLabelTextColor(labelTextColor)
        setLabelTextSize(labelTextSize)
        setLabelText(labelText)

        setValueSize(valueWidth, valueHeight)
        setValueTextColor(valueTextColor)
        setValueTextSize(valueTextSize)
        // Value text that is null, for example when the attribute is missing, leaves the value
        // view GONE until code calls setValueText.
        setValueText(valueText)
        setValueMaxWidth(valueMaxWidth)
    }
}
