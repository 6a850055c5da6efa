/*
 * A horizontal LinearLayout that inflates the BlackedTagViewBinding layout into itself, centers
 * its children vertically, and draws the shape_user_blacked_tag_bg drawable behind them. It adds
 * horizontal padding of DensityUtils.dpToPx(5f) on the left and right and none on the top and
 * bottom. The three constructors differ only in their super call, and each performs the same steps
 * in the same order, so changes to setup must be copied to all of them.
 */
package com.dalnedex.tt.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.appbase.databinding.BlackedTagViewBinding;

import app.display.DensityUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BlackedTagLayout extends LinearLayout {
    public final BlackedTagViewBinding binding;

    public BlackedTagLayout(Context context) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        // The inflated views become children of this layout because this is passed as their
        // parent.
        BlackedTagViewBinding inflate = BlackedTagViewBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(inflate, "viewBindingInflate(Black\u2026ewBinding::inflate, this)");
        this.binding = inflate;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Because this runs after the super constructor, it replaces any padding given in XML; top
        // and bottom are forced to 0.
        setPadding(DensityUtils.dpToPx(5f), 0, DensityUtils.dpToPx(5f), 0);
        // Likewise overrides any android:background set in XML, so this drawable always wins.
        setBackgroundResource(R.drawable.shape_user_blacked_tag_bg);
    }

    public BlackedTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        // Same inflation as the one-argument constructor; attrs only reach the LinearLayout super
        // call.
        BlackedTagViewBinding inflate = BlackedTagViewBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(inflate, "viewBindingInflate(Black\u2026ewBinding::inflate, this)");
        this.binding = inflate;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dpToPx(5f), 0, DensityUtils.dpToPx(5f), 0);
        setBackgroundResource(R.drawable.shape_user_blacked_tag_bg);
    }

    public BlackedTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
        // Same setup again; defStyleAttr is used only by the super constructor.
        BlackedTagViewBinding inflate = BlackedTagViewBinding.inflate(layoutInflater, this);
        Intrinsics.checkNotNullExpressionValue(inflate, "viewBindingInflate(Black\u2026ewBinding::inflate, this)");
        this.binding = inflate;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dpToPx(5f), 0, DensityUtils.dpToPx(5f), 0);
        setBackgroundResource(R.drawable.shape_user_blacked_tag_bg);
    }
}
