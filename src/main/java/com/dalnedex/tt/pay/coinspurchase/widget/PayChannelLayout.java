/*
 * Shows up to two payment channel tiles, or a "no channel" text when the list is empty.
 * setPayChannelList fills the tiles from the list and selects the first channel. Tapping a tile
 * reads that tile's channel and makes it current, setting the tapped tile's selected state and
 * clearing the other's. The choice is read back with getMCurrentPayChannel.
 */
package com.dalnedex.tt.pay.coinspurchase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.pay.api.PayChannelInfo;
import com.dalnedex.tt.pay.databinding.RechargeChannelViewBinding;

import java.util.List;
import java.util.Objects;

import app.viewutil.ViewUtilsKt;

/**
 * 充值-充值界面-充值通道布局。完成布局的初始化和显示即可
 */
public final class PayChannelLayout extends LinearLayout {
    public final RechargeChannelViewBinding binding;

    @Nullable
    public PayChannelInfo currentPayChannel;

    public PayChannelLayout(@NonNull Context context) {
        this(context, null);
    }

    public PayChannelLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayChannelLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = RechargeChannelViewBinding.inflate(inflater, this);

        setOrientation(HORIZONTAL);
        // A tile whose channel was never set returns null, and setCurrentPayChannel ignores it.
        binding.layoutPayChannel0.setOnClickListener(v -> onChannel0Click(v));
        binding.layoutPayChannel1.setOnClickListener(v -> onChannel1Click(v));
    }

    private void onChannel0Click(View v) {
        setCurrentPayChannel(binding.layoutPayChannel0.getMInfo());
    }

    private void onChannel1Click(View v) {
        setCurrentPayChannel(binding.layoutPayChannel1.getMInfo());
    }

    /**
     * 设置当前支付方式
     *
     * @param channel 支付通道信息
     */
    private void setCurrentPayChannel(PayChannelInfo channel) {
        // A null channel leaves both the current channel and the tile states unchanged.
        if (channel != null) {
            this.currentPayChannel = channel;
            // Matching uses PayChannelInfo.equals. If both tiles hold equal channels, tile 0 wins.
            // If neither tile matches, the current channel changes but neither tile's selected
            // state does.
            if (Objects.equals(binding.layoutPayChannel0.getMInfo(), channel)) {
                binding.layoutPayChannel0.setSelected(true);
                binding.layoutPayChannel1.setSelected(false);
            } else if (Objects.equals(binding.layoutPayChannel1.getMInfo(), channel)) {
                binding.layoutPayChannel1.setSelected(true);
                binding.layoutPayChannel0.setSelected(false);
            }
        }
    }

    @Nullable
    public final PayChannelInfo getMCurrentPayChannel() {
        return this.currentPayChannel;
    }

    public final void setMCurrentPayChannel(@Nullable PayChannelInfo info) {
        // Bypasses the tile states, so the highlighted tile can disagree with this value.
        this.currentPayChannel = info;
    }

    /**
     * 设置元素数据列表，对于超过2个的元素直接忽略
     *
     * @param list 元素数据列表
     */
    public final void setPayChannelList(@NonNull List<PayChannelInfo> list) {
        // Makes this layout visible for both empty and non-empty lists.
        ViewUtilsKt.setVisible(this);
        if (!list.isEmpty()) {
            ViewUtilsKt.setGone(binding.tvNoPayChannel);
            // Tile 1 is hidden first so that a one-item list leaves it hidden; only a second item
            // reveals it again.
            ViewUtilsKt.setGone(binding.layoutPayChannel1);
            int index = 0;
            for (PayChannelInfo info : list) {
                switch (index) {
                    case 0:
                        ViewUtilsKt.setVisible(binding.layoutPayChannel0);
                        binding.layoutPayChannel0.setPayChannelInfo(info);
                        // The first item becomes the current channel each time a list is set,
                        // replacing the earlier choice. For example, with [A, B], tile 0 shows A,
                        // tile 1 shows B, and A is current and selected.
                        setCurrentPayChannel(info);
                        break;
                    case 1:
                        ViewUtilsKt.setVisible(binding.layoutPayChannel1);
                        binding.layoutPayChannel1.setPayChannelInfo(info);
                        break;
                    // A third or later item falls here and is not shown.
                    default:
                        break;
                }
                index++;
            }
        } else {
            // With an empty list both slots are hidden and currentPayChannel is cleared.
            currentPayChannel = null;
            ViewUtilsKt.setGone(binding.layoutPayChannel0);
            ViewUtilsKt.setGone(binding.layoutPayChannel1);
            ViewUtilsKt.setVisible(binding.tvNoPayChannel);
        }
    }
}
