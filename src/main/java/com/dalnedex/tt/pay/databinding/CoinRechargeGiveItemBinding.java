/*
 * Binds a give card item layout whose root is a CardView. inflate builds the item detached, adds
 * it to the parent only when attachToParent is true, and passes it to bind. bind looks up an icon
 * image view and two text views beneath the root and keeps them in final fields. If any of them is
 * missing, binding stops with a NullPointerException that names the missing id.
 */
package com.dalnedex.tt.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.pay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 购买金币 赠送卡项
 */
public final class CoinRechargeGiveItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final YFImageView ivIcon;

    @NonNull
    public final YFTextView tvNum;

    @NonNull
    public final YFTextView tvTitle;

    public CoinRechargeGiveItemBinding(@NonNull CardView rootView, @NonNull YFImageView ivIcon,
            @NonNull YFTextView tvNum, @NonNull YFTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinRechargeGiveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the item is not attached yet, which lets a
        // caller that manages its own children pass false.
        View root = inflater.inflate(R.layout.coin_recharge_give_item, parent, false);
        // attachToParent true with a null parent fails on addView, despite the Nullable mark.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinRechargeGiveItemBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // The first missing id among ivIcon, tvNum and tvTitle, checked in that order, is the one
        // reported; for example, a missing tvNum reports tvNum even if tvTitle is also missing.
        missingId: {
            id = R.id.ivIcon;
            YFImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvNum;
            YFTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            YFTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs a CardView root; any other root type throws ClassCastException once
            // all three lookups succeed.
            return new CoinRechargeGiveItemBinding((CardView) rootView, ivIcon, tvNum, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
