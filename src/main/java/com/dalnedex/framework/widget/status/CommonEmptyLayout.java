/*
 * Fallback empty-state panel. Each constructor inflates the bound icon and tips views into this
 * vertical, centered layout. showContent makes the panel visible and shows only the parts that
 * were given, and hide sets it GONE. getView hands the panel itself to a host that adds it to its
 * own hierarchy.
 */
package com.dalnedex.framework.widget.status;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalnedex.framework.ui.databinding.LayoutFmStatusCommonEmptyBinding;

import app.viewutil.ViewUtilsKt;

import app.ui.panel.ContentPanel;

/**
 * 全局空视图布局，它的作用就是为了覆盖用户使用时忘记/没有进行切图布局
 */
public final class CommonEmptyLayout extends LinearLayout implements ContentPanel {

    public final LayoutFmStatusCommonEmptyBinding binding;

    public CommonEmptyLayout(Context context) {
        super(context);
        // The binding is inflated into this view before orientation and gravity are set; the three
        // constructors repeat the same setup, so a change must be made in all of them.
        binding = LayoutFmStatusCommonEmptyBinding.inflate(LayoutInflater.from(getContext()), this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public CommonEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutFmStatusCommonEmptyBinding.inflate(LayoutInflater.from(getContext()), this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public CommonEmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutFmStatusCommonEmptyBinding.inflate(LayoutInflater.from(getContext()), this);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void hide() {
        ViewUtilsKt.setGone(this);
    }

    @Override
    public void showContent(int iconRes, String tips) {
        ViewUtilsKt.setVisible(this);
        // Resource id 0 means no icon, so the image view is hidden rather than left showing an
        // earlier image.
        if (iconRes == 0) {
            ViewUtilsKt.setGone(binding.ivEmptyIcon);
        } else {
            ViewUtilsKt.setVisible(binding.ivEmptyIcon);
            binding.ivEmptyIcon.setImageResource(iconRes);
        }

        // Only null or zero-length tips hide the text; whitespace such as " " has length 1 and is
        // shown.
        if (tips == null || tips.length() == 0) {
            ViewUtilsKt.setGone(binding.tvEmptyTips);
        } else {
            ViewUtilsKt.setVisible(binding.tvEmptyTips);
            binding.tvEmptyTips.setText(tips);
        }
    }

    @Override
    public View getView() {
        return this;
    }

}
