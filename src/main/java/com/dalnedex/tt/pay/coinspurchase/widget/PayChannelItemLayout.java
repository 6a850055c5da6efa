/*
 * Shows one payment channel tile with the channel's name, icon and an optional activity tag.
 * setPayChannelInfo stores the channel and refreshes all three views. PayChannelLayout later reads
 * the stored channel back through getMInfo to learn which channel a tapped tile stands for.
 */
package com.dalnedex.tt.pay.coinspurchase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.pay.api.PayChannelInfo;
import com.dalnedex.tt.pay.databinding.RechargeChannelItemViewBinding;

import image.ImageLoader2;

import app.text2.StringExtKt;

import app.viewutil.ViewUtilsKt;

/**
 * 充值-充值通道界面-充值通道选择子项布局。完成子项界面的初始化和显示即可
 */
public final class PayChannelItemLayout extends ConstraintLayout {
    public final RechargeChannelItemViewBinding binding;

    @Nullable
    public PayChannelInfo payChannelInfo;

    public PayChannelItemLayout(@NonNull Context context) {
        this(context, null);
    }

    public PayChannelItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayChannelItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = RechargeChannelItemViewBinding.inflate(inflater, this);
    }

    public final void setPayChannelInfo(@NonNull PayChannelInfo info) {
        // Stored before the views are filled, so getMInfo returns the same object that the tile
        // shows.
        payChannelInfo = info;

        binding.tvName.setText(info.getTitle());
        String tips = info.getActivityTips();
        // Loads the icon, leaving the remaining arguments at their defaults
        ImageLoader2.loadImage(binding.ivIcon, info.getIcon(), 0, null, 6, null);
        // The tag is shown for non-blank tips and hidden for blank tips.
        if (StringExtKt.isNotBlankText(tips)) {
            binding.tvTag.setText(info.getActivityTips());
            ViewUtilsKt.setVisible(binding.tvTag);
        } else {
            // GONE rather than INVISIBLE, so the hidden tag takes no space.
            binding.tvTag.setVisibility(View.GONE);
        }
    }

    @Nullable
    public final PayChannelInfo getMInfo() {
        return this.payChannelInfo;
    }

    /**
     * Only replaces the stored field; the name, icon and tag keep showing the previous channel.
     */
    public final void setMInfo(@Nullable PayChannelInfo info) {
        this.payChannelInfo = info;
    }
}
