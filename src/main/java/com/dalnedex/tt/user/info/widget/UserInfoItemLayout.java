/*
 * A single "title: value" row whose title and value can come from XML attributes at inflation or
 * from setters afterwards; every constructor funnels into the three-argument one.
 */
package com.dalnedex.tt.user.info.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserItemViewBinding;

public final class UserInfoItemLayout extends LinearLayout {

    public final UserItemViewBinding binding;

    /**
     * Reads the title and value styleable attributes; an unset attribute returns null and leaves
     * that TextView untouched. The title gets a full-width colon appended, so "Age" shows as
     * "Age：". recycle() releases the TypedArray and must stay after the last read.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserInfoItemLayout, defStyle, 0);
        String titleText = typedArray.getString(R.styleable.UserInfoItemLayout_title);
        if (titleText != null) {
            setTitle(titleText + "：");
        }
        String valueText = typedArray.getString(R.styleable.UserInfoItemLayout_value);
        if (valueText != null) {
            setValueText(valueText);
        }
        typedArray.recycle();
    }


    /**
     * Delegates with null attrs, so initAttributes finds no title or value and the row starts
     * empty.
     */
    public UserInfoItemLayout(@NonNull Context context) {
        this(context, null);
    }

    public UserInfoItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoItemLayout(@NonNull Context context, @Nullable AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflates with attach set to true before initAttributes runs, because the setters it
        // calls need the binding's views.
        binding = UserItemViewBinding.inflate(inflater, this, true);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void setTitle(@NonNull String title) {
        binding.tvTitle.setText(title);
    }


    /**
     * Two overloads: a string resource id or a literal string, both writing to the same value
     * TextView.
     */
    public final void setValueText(@StringRes int res) {
        binding.tvValue.setText(res);
    }


    public final void setValueText(@NonNull String value) {
        binding.tvValue.setText(value);
    }

    public final void setValueTextColor(@ColorInt int color) {
        binding.tvValue.setTextColor(color);
    }
}
