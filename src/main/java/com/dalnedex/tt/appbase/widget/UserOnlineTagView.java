/*
 * A horizontal pill-shaped tag. Each constructor inflates the online-tag layout into this
 * LinearLayout and keeps its binding, then lays the children out in a row, centred vertically,
 * with fixed side padding and the tag background. The three constructors repeat the same setup, so
 * a change to one belongs in all three.
 */
package com.dalnedex.tt.appbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.appbase.databinding.OnlineTagViewBinding;

import app.display.DensityUtils;

/**
 * <pre>
 *     desc   : 用户在线Tag
 * </pre>
 */
public final class UserOnlineTagView extends LinearLayout {

    /**
     * Public so callers can reach the inflated child views directly; it is assigned once, in
     * whichever constructor runs.
     */
    public final OnlineTagViewBinding binding;

    public UserOnlineTagView(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = OnlineTagViewBinding.inflate(inflater, this);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 5 dp on the left and 6 dp on the right, converted to pixels for the current screen
        // density; top and bottom padding stay zero.
        setPadding(DensityUtils.dpToPx(5), 0, DensityUtils.dpToPx(6), 0);
        setBackgroundResource(R.drawable.shape_user_online_tag_bg);
    }

    public UserOnlineTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = OnlineTagViewBinding.inflate(inflater, this);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dpToPx(5), 0, DensityUtils.dpToPx(6), 0);
        setBackgroundResource(R.drawable.shape_user_online_tag_bg);
    }

    public UserOnlineTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = OnlineTagViewBinding.inflate(inflater, this);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dpToPx(5), 0, DensityUtils.dpToPx(6), 0);
        setBackgroundResource(R.drawable.shape_user_online_tag_bg);
    }

}
