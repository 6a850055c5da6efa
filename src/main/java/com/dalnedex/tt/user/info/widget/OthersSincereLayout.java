/*
 * A horizontal, vertically centered row that inflates UserOthersSincereViewBinding into itself and
 * supplies two of its views to UserInfoSincereBaseLayout through the overrides. The duration text
 * view is returned as the content view, and the SVGA view as the animation view. The class keeps
 * no state and sets no text of its own. All three constructors apply the same orientation, padding
 * and rounded white-bordered background.
 */
package com.dalnedex.tt.user.info.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.UserOthersSincereViewBinding;

import app.display.DensityUtils;

public final class OthersSincereLayout extends UserInfoSincereBaseLayout {
    public final UserOthersSincereViewBinding binding;

    public OthersSincereLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        this.binding = UserOthersSincereViewBinding.inflate(inflater, this);
        // One vertically centered row with 15dp padding on each side.
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dpToPx(15), 0, DensityUtils.dpToPx(15), 0);
        setBackgroundResource(R.drawable.shape_common_button_white_border_c50);
    }

    @Override
    public YFTextView getSincereContentView() {
        return this.binding.tvAudioSincereDuration;
    }

    @Override
    public SVGAImageView getSvgaView() {
        return this.binding.svgaSpeak;
    }

    /**
     * Same setup as the single-argument constructor; a change to padding or background has to be
     * made in all three.
     */
    public OthersSincereLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        this.binding = UserOthersSincereViewBinding.inflate(inflater, this);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dpToPx(15), 0, DensityUtils.dpToPx(15), 0);
        setBackgroundResource(R.drawable.shape_common_button_white_border_c50);
    }

    public OthersSincereLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        this.binding = UserOthersSincereViewBinding.inflate(inflater, this);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(DensityUtils.dpToPx(15), 0, DensityUtils.dpToPx(15), 0);
        setBackgroundResource(R.drawable.shape_common_button_white_border_c50);
    }
}
