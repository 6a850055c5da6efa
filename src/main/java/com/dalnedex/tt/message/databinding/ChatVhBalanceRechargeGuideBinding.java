/*
 * Holds typed references to the views of the chat_vh_balance_recharge_guide layout: a
 * ConstraintLayout root, one YFImageView and three YFTextViews. inflate creates the tree and
 * passes it on to bind. bind resolves ivBg, tvButton, tvSubTitle and tvTitle by id in that order
 * and throws at the first one missing.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatVhBalanceRechargeGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final YFImageView ivBg;

    @NonNull
    public final YFTextView tvButton;

    @NonNull
    public final YFTextView tvSubTitle;

    @NonNull
    public final YFTextView tvTitle;

    public ChatVhBalanceRechargeGuideBinding(@NonNull ConstraintLayout rootView, @NonNull YFImageView ivBg,
            @NonNull YFTextView tvButton, @NonNull YFTextView tvSubTitle, @NonNull YFTextView tvTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvButton = tvButton;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatVhBalanceRechargeGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always given false, so it never attaches the view and parent only
        // supplies layout parameters. A true attachToParent adds the view below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.chat_vh_balance_recharge_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatVhBalanceRechargeGuideBinding bind(@NonNull View rootView) {
        int id;
        // Example: if ivBg, tvButton and tvSubTitle are found but tvTitle is not, the fourth check
        // breaks with id equal to R.id.tvTitle and the exception names tvTitle. Had ivBg been
        // missing, none of the other three would be searched.
        missingId: {
            id = R.id.ivBg;
            YFImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tvButton;
            YFTextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            YFTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            YFTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only once all four children are found. The root must be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new ChatVhBalanceRechargeGuideBinding((ConstraintLayout) rootView, ivBg, tvButton, tvSubTitle,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
