/*
 * A vertical, centred empty-state block holding an optional icon and an optional tips line.
 * Callers use showContent to make the block visible and set each child's visibility from its
 * argument. showContent$default fills in the app's default icon and empty-state text, and hide
 * collapses the whole block.
 */
package com.dalnedex.tt.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.framework.ui.databinding.LayoutFmStatusCommonEmptyBinding;
import com.dalnedex.tt.appbase.R;

import app.util2.ResourceUtils;

import app.viewutil.ViewUtilsKt;

/**
 * <pre>
 * desc   : 数据为空的视图状态布局
 * </pre>
 */
public final class YFunEmptyView extends LinearLayout {

    /**
     * Exposed so callers can restyle the icon and tips views after construction.
     */
    public final LayoutFmStatusCommonEmptyBinding binding;

    public YFunEmptyView(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutFmStatusCommonEmptyBinding.inflate(inflater, this);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public YFunEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutFmStatusCommonEmptyBinding.inflate(inflater, this);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public YFunEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutFmStatusCommonEmptyBinding.inflate(inflater, this);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    // Bit 1 of mask selects the default icon, bit 2 the default tips text.
    public static void showContent$default(YFunEmptyView view, int iconId, String tips, int mask, Object marker) {
        // For example, mask 3 gives the default icon and text, mask 2 keeps the caller's iconId
        // with the default text, and mask 0 passes both arguments through.
        view.showContent((mask & 1) != 0 ? R.drawable.app_empty_icon : iconId,
                (mask & 2) != 0 ? ResourceUtils.getString(R.string.page_status_empty) : tips);
    }

    public final void hide() {
        ViewUtilsKt.setGone(this);
    }

    /**
     * The block is shown first, so the container stays visible even when both children end up
     * hidden.
     */
    public final void showContent(@DrawableRes int iconId, String tips) {
        ViewUtilsKt.setVisible(this);

        // An iconId of 0 means no icon: the image is hidden instead of being loaded from resource
        // 0.
        if (iconId == 0) {
            ViewUtilsKt.setGone(binding.ivEmptyIcon);
        } else {
            ViewUtilsKt.setVisible(binding.ivEmptyIcon);
            binding.ivEmptyIcon.setImageResource(iconId);
        }
        // Null and empty tips both hide the text line; a string of only spaces is still shown.
        if (tips == null || tips.length() == 0) {
            ViewUtilsKt.setGone(binding.tvEmptyTips);
        } else {
            ViewUtilsKt.setVisible(binding.tvEmptyTips);
            binding.tvEmptyTips.setText(tips);
        }
    }
}
