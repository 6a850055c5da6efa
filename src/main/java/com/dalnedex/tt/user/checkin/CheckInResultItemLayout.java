/*
 * A vertical LinearLayout that shows one reward in a check-in result. Each constructor inflates
 * CheckInResultItemLayoutBinding into this view and then sets vertical orientation. bindReward
 * styles the view by reward type, loads the icon and sets the description and "+count" text. It
 * returns this, so creation and binding can be chained.
 */
package com.dalnedex.tt.user.checkin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.CheckInResultItemLayoutBinding;

import app.social.UserCheckInRewards;

import image.ImageLoader2;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInResultItemLayout extends LinearLayout {
    public final CheckInResultItemLayoutBinding binding;

    public CheckInResultItemLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        CheckInResultItemLayoutBinding checkInResultItemLayoutBinding = CheckInResultItemLayoutBinding.inflate(LayoutInflater.from(getContext()), this);
        Intrinsics.checkNotNullExpressionValue(checkInResultItemLayoutBinding, "viewBindingInflate(Check…utBinding::inflate, this)");
        this.binding = checkInResultItemLayoutBinding;
        // Called after super in every constructor, so it overrides any orientation given in XML
        // attributes.
        initOrientation();
    }

    public CheckInResultItemLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        CheckInResultItemLayoutBinding checkInResultItemLayoutBinding = CheckInResultItemLayoutBinding.inflate(LayoutInflater.from(getContext()), this);
        Intrinsics.checkNotNullExpressionValue(checkInResultItemLayoutBinding, "viewBindingInflate(Check…utBinding::inflate, this)");
        this.binding = checkInResultItemLayoutBinding;
        initOrientation();
    }

    public CheckInResultItemLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        CheckInResultItemLayoutBinding checkInResultItemLayoutBinding = CheckInResultItemLayoutBinding.inflate(LayoutInflater.from(getContext()), this);
        Intrinsics.checkNotNullExpressionValue(checkInResultItemLayoutBinding, "viewBindingInflate(Check…utBinding::inflate, this)");
        this.binding = checkInResultItemLayoutBinding;
        initOrientation();
    }

    @SuppressLint("SetTextI18n")
    public final CheckInResultItemLayout bindReward(UserCheckInRewards reward) {
        Intrinsics.checkNotNullParameter(reward, "reward");
        // Style is applied before content; it changes only the background and the count text
        // color.
        setAttr(reward.getRewardType());
        YFImageView yFImageView = this.binding.ivIcon;
        Intrinsics.checkNotNullExpressionValue(yFImageView, "vb.ivIcon");
        ImageLoader2.loadImage(yFImageView, reward.getIcon(), 0, null, 6, null);
        this.binding.tvGiftName.setText(reward.getDesc());
        // Plain concatenation, e.g. a num of 5 shows "+5"; this is why the lint warning about text
        // in setText is suppressed.
        this.binding.tvGiftNum.setText("+" + reward.getNum());
        return this;
    }

    /**
     * Type 2 gives the message style, and 3 or 99 give the call style. Every other type, including
     * 0, 1, 4 and unknown values, gives the coin background with the days-coin color. No branch
     * leaves the style unchanged, so each bind overwrites the previous one.
     */
    private final void setAttr(int rewardType) {
        if (rewardType == 2) {
            setBackgroundResource(R.drawable.shape_check_in_result_item_msg_bg);
            this.binding.tvGiftNum.setTextColor(getResources().getColor(R.color.check_in_item_msg_card));
        } else if (rewardType != 3 && rewardType != 99) {
            setBackgroundResource(R.drawable.shape_check_in_result_item_coin_bg);
            this.binding.tvGiftNum.setTextColor(getResources().getColor(R.color.check_in_item_days_coin));
        } else {
            setBackgroundResource(R.drawable.shape_check_in_result_item_call_bg);
            this.binding.tvGiftNum.setTextColor(getResources().getColor(R.color.check_in_item_call_card));
        }
    }

    public final void initOrientation() {
        setOrientation(LinearLayout.VERTICAL);
    }
}
