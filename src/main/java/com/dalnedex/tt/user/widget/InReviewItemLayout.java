/*
 * Builds a horizontal, vertically centered row holding a label, a value and an in-review marker,
 * with the label and value filled from XML attributes when the view is created. The binding is
 * inflated into this layout first. initAttrs then reads the styled attributes and passes them
 * through the same public setters that callers use later. The label and value setters hide their
 * view when given null or empty text and show it otherwise, so visibility follows content.
 */
package com.dalnedex.tt.user.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.InReviewItemViewBinding;

import app.display.DensityUtils;

import app.viewutil.ViewUtilsKt;

public final class InReviewItemLayout extends LinearLayout {
    public final InReviewItemViewBinding viewBinding;

    public InReviewItemLayout(Context context) {
        this(context, null);
    }

    public InReviewItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InReviewItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the parent attaches the inflated children directly to this row. This
        // must happen before initAttrs, because every setter writes through viewBinding.
        InReviewItemViewBinding vb = InReviewItemViewBinding.inflate(LayoutInflater.from(getContext()), this);
        viewBinding = vb;
        initAttrs(context, attrs, defStyleAttr);
    }

    public final void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Values come from the XML attributes or the defStyleAttr style. The array is recycled
        // before the setters run because they need only the values already copied out.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InReviewItemLayout, defStyleAttr, 0);
        String labelText = array.getString(R.styleable.InReviewItemLayout_iril_label_text);
        int labelTextColor = array.getColor(R.styleable.InReviewItemLayout_iril_label_textColor, 0xff333333);
        // With no size given in XML, the default is 15dp converted to pixels, which
        // setLabelTextSize then applies as a pixel size.
        float labelTextSize = array.getDimension(R.styleable.InReviewItemLayout_iril_label_textSize, DensityUtils.dpToPx(15));
        String valueText = array.getString(R.styleable.InReviewItemLayout_iril_value_text);
        array.recycle();
        setLabelText(labelText);
        setLabelTextColor(labelTextColor);
        setLabelTextSize(labelTextSize);
        setValueText(valueText);
    }

    public final void setInReviewVisible(boolean visible) {
        TextView tvInReview = this.viewBinding.tvInReview;
        ViewUtilsKt.setVisibleIf(tvInReview, visible);
    }

    /**
     * The text is set even when it is empty, so a null call clears old text before hiding the
     * label; for example, setLabelText("") leaves the label gone and blank, while
     * setLabelText("A") shows it.
     */
    public final void setLabelText(String text) {
        this.viewBinding.tvLabel.setText(text);
        if (text == null || text.length() == 0) {
            YFTextView label = this.viewBinding.tvLabel;
            ViewUtilsKt.setGone(label);
            return;
        }
        YFTextView label = this.viewBinding.tvLabel;
        ViewUtilsKt.setVisible(label);
    }

    public final void setLabelTextColor(int color) {
        this.viewBinding.tvLabel.setTextColor(color);
    }

    public final void setLabelTextSize(float textSize) {
        // Pixels, matching the pixel value from getDimension and dpToPx.
        this.viewBinding.tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Resolves the string resource and delegates to the String overload, so an empty resource
     * string also hides the value view.
     */
    public final void setValueText(int resId) {
        String string = getResources().getString(resId);
        setValueText(string);
    }

    public final void setValueText(String text) {
        this.viewBinding.tvValue.setText(text);
        if (text == null || text.length() == 0) {
            YFTextView value = this.viewBinding.tvValue;
            ViewUtilsKt.setGone(value);
            return;
        }
        YFTextView value = this.viewBinding.tvValue;
        ViewUtilsKt.setVisible(value);
    }

    /**
     * Colors only the value text; initAttrs reads no value color, so the value keeps whatever
     * color the inflated layout gives it until this is called.
     */
    public final void setValueTextColor(int color) {
        this.viewBinding.tvValue.setTextColor(color);
    }
}
