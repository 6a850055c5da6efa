/*
 * Holds typed references to the views of this binding's chat layout: a ConstraintLayout root, one
 * YFImageView and three YFTextViews. inflate creates the tree and hands it to bind. bind resolves
 * the four children by id in the order ivTipsBg, tbButtonCopy, tvExpense, tvTitle and stops at the
 * first one that is missing.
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

public final class ChatVhAgreeWechatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final YFImageView ivTipsBg;

    @NonNull
    public final YFTextView tbButtonCopy;

    @NonNull
    public final YFTextView tvExpense;

    @NonNull
    public final YFTextView tvTitle;

    public ChatVhAgreeWechatBinding(@NonNull ConstraintLayout rootView, @NonNull YFImageView ivTipsBg,
            @NonNull YFTextView tbButtonCopy, @NonNull YFTextView tvExpense, @NonNull YFTextView tvTitle) {
        this.rootView = rootView;
        this.ivTipsBg = ivTipsBg;
        this.tbButtonCopy = tbButtonCopy;
        this.tvExpense = tvExpense;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatVhAgreeWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching, so parent, which may be null, only lends layout
        // parameters here. When attachToParent is true the view is added below, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.chat_vh_agree_wechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatVhAgreeWechatBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id just
        // searched, so the exception names exactly that view. The views after it are never
        // searched.
        missingId: {
            id = R.id.ivTipsBg;
            YFImageView ivTipsBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTipsBg == null) {
                break missingId;
            }

            id = R.id.tbButtonCopy;
            YFTextView tbButtonCopy = ViewBindings.findChildViewById(rootView, id);
            if (tbButtonCopy == null) {
                break missingId;
            }

            id = R.id.tvExpense;
            YFTextView tvExpense = ViewBindings.findChildViewById(rootView, id);
            if (tvExpense == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            YFTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a tree whose root is another type fails
            // here with a ClassCastException even when all four children exist.
            return new ChatVhAgreeWechatBinding((ConstraintLayout) rootView, ivTipsBg, tbButtonCopy, tvExpense,
                    tvTitle);
        }
        // getResourceName gives the full package:id/entry name, so when only tvExpense is absent
        // the message ends in id/tvExpense rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
