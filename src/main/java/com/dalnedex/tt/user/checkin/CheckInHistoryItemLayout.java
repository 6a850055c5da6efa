/*
 * A ConstraintLayout cell for one day in a check-in history. Each constructor inflates
 * CheckInHistoryItemViewBinding straight into this view. bindItem then sets the day label and item
 * name and picks a style. A checked item gets a fixed background, text color and checked icon. An
 * unchecked item is styled by reward type through setAttrs and applyStyle, and its icon is loaded
 * with ImageLoader2.
 */
package com.dalnedex.tt.user.checkin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserCheckInHistoryResp;
import com.dalnedex.tt.appbase.service.repositories.user.pojo.UserCheckInListItem;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.databinding.CheckInHistoryItemViewBinding;

import app.util2.ResourceUtils;

import image.ImageLoader2;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInHistoryItemLayout extends ConstraintLayout {
    /**
     * The item layout is inflated with this view as its parent, so the binding's root is this
     * layout itself.
     */
    public final CheckInHistoryItemViewBinding binding;

    public CheckInHistoryItemLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflates check_in_history_item_view into this view and looks up its children inside it;
        // all three constructors repeat this step.
        CheckInHistoryItemViewBinding checkInHistoryItemViewBinding = CheckInHistoryItemViewBinding.inflate(LayoutInflater.from(getContext()), this);
        Intrinsics.checkNotNullExpressionValue(checkInHistoryItemViewBinding, "viewBindingInflate(Check…ewBinding::inflate, this)");
        this.binding = checkInHistoryItemViewBinding;
    }

    public CheckInHistoryItemLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        CheckInHistoryItemViewBinding checkInHistoryItemViewBinding = CheckInHistoryItemViewBinding.inflate(LayoutInflater.from(getContext()), this);
        Intrinsics.checkNotNullExpressionValue(checkInHistoryItemViewBinding, "viewBindingInflate(Check…ewBinding::inflate, this)");
        this.binding = checkInHistoryItemViewBinding;
    }

    public CheckInHistoryItemLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        CheckInHistoryItemViewBinding checkInHistoryItemViewBinding = CheckInHistoryItemViewBinding.inflate(LayoutInflater.from(getContext()), this);
        Intrinsics.checkNotNullExpressionValue(checkInHistoryItemViewBinding, "viewBindingInflate(Check…ewBinding::inflate, this)");
        this.binding = checkInHistoryItemViewBinding;
    }

    public final void bindItem(int i, UserCheckInHistoryResp historyResp, UserCheckInListItem checkInItem) {
        Intrinsics.checkNotNullParameter(historyResp, "historyResp");
        Intrinsics.checkNotNullParameter(checkInItem, "checkInItem");
        this.binding.tips.setText(checkInItem.getName());
        // Position i counts from 0, so i = 0 is shown as day 1 through the format string.
        this.binding.day.setText(ResourceUtils.getString(R.string.check_in_history_day_index_format, Integer.valueOf(i + 1)));
        // The checked state takes priority over reward type; the colors here are packed color
        // ints, not resource ids.
        if (checkInItem.isChecked()) {
            setBackgroundResource(R.drawable.shape_check_in_history_item_bg_c);
            this.binding.tips.setTextColor(-9294127);
            this.binding.day.setTextColor(-9294127);
        } else {
            setAttrs(checkInItem);
        }
        // A checked item returns early with the static checked icon, so ImageLoader2 runs only for
        // unchecked items.
        if (checkInItem.isChecked()) {
            this.binding.icon.setImageResource(R.drawable.check_in_history_icon_checked);
            return;
        }
        YFImageView yFImageView = this.binding.icon;
        Intrinsics.checkNotNullExpressionValue(yFImageView, "vb.ivIcon");
        ImageLoader2.loadImage(yFImageView, checkInItem.getIcon(), 0, null, 6, null);
    }

    /**
     * Takes color resource ids, not color ints, and resolves them through getResources().getColor;
     * the background is a drawable resource id.
     */
    public static final void applyStyle(CheckInHistoryItemLayout checkInHistoryItemLayout, int backgroundRes, int tipsColorRes, int dayColorRes) {
        checkInHistoryItemLayout.setBackgroundResource(backgroundRes);
        checkInHistoryItemLayout.binding.tips.setTextColor(checkInHistoryItemLayout.getResources().getColor(tipsColorRes));
        checkInHistoryItemLayout.binding.day.setTextColor(checkInHistoryItemLayout.getResources().getColor(dayColorRes));
    }



    /**
     * Maps reward type to style. Types 0, 1 and 4 get the coin background and coin colors. Type 2
     * gets the message-card style. Types 3 and 99 get the call background and colors. Any other
     * type returns without touching the style, so the view keeps whatever background and colors it
     * already had.
     */
    private final void setAttrs(UserCheckInListItem userCheckInListItem) {
        int rewardType = userCheckInListItem.getRewardType();
        if (rewardType == 0 || rewardType == 1) {
            applyStyle(this, R.drawable.shape_check_in_history_item_bg, R.color.check_in_item_tips_coin, R.color.check_in_item_days_coin);
        } else if (rewardType == 2) {
            applyStyle(this, R.drawable.shape_check_in_history_item_bg_msg_card, R.color.check_in_item_msg_card, R.color.check_in_item_msg_card);
        } else if (rewardType != 3) {
            if (rewardType != 4) {
                if (rewardType != 99) {
                    return;
                }
                applyStyle(this, R.drawable.shape_check_in_result_item_call_bg, R.color.check_in_item_call_card, R.color.check_in_item_call_card);
                return;
            }
            applyStyle(this, R.drawable.shape_check_in_history_item_bg, R.color.check_in_item_tips_coin, R.color.check_in_item_days_coin);
        } else {
            applyStyle(this, R.drawable.shape_check_in_result_item_call_bg, R.color.check_in_item_call_card, R.color.check_in_item_call_card);
        }
    }
}
