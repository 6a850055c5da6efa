/*
 * Holds typed references to the views of this binding's chat layout: a ConstraintLayout root, one
 * YFImageView and four YFTextViews. inflate creates the tree and delegates to bind. bind looks up
 * ivTipsBg, tvButtonCancel, tvButtonOk, tvExpense and tvTitle by id in that order and throws on
 * the first one absent, so a returned binding always has every view.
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

public final class ChatVhApplyWechatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final YFImageView ivTipsBg;

    @NonNull
    public final YFTextView tvButtonCancel;

    @NonNull
    public final YFTextView tvButtonOk;

    @NonNull
    public final YFTextView tvExpense;

    @NonNull
    public final YFTextView tvTitle;

    public ChatVhApplyWechatBinding(@NonNull ConstraintLayout rootView, @NonNull YFImageView ivTipsBg,
            @NonNull YFTextView tvButtonCancel, @NonNull YFTextView tvButtonOk, @NonNull YFTextView tvExpense,
            @NonNull YFTextView tvTitle) {
        this.rootView = rootView;
        this.ivTipsBg = ivTipsBg;
        this.tvButtonCancel = tvButtonCancel;
        this.tvButtonOk = tvButtonOk;
        this.tvExpense = tvExpense;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatVhApplyWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself; parent only provides layout parameters. The
        // explicit addView below runs only for a true attachToParent and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.chat_vh_apply_wechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatVhApplyWechatBinding bind(@NonNull View rootView) {
        int id;
        // Example: if ivTipsBg and tvButtonCancel are found but tvButtonOk is not, the break
        // happens at the third check with id equal to R.id.tvButtonOk. tvExpense and tvTitle are
        // then never looked up.
        missingId: {
            id = R.id.ivTipsBg;
            YFImageView ivTipsBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTipsBg == null) {
                break missingId;
            }

            id = R.id.tvButtonCancel;
            YFTextView tvButtonCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonCancel == null) {
                break missingId;
            }

            id = R.id.tvButtonOk;
            YFTextView tvButtonOk = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonOk == null) {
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

            // Reached only when all five lookups succeed. The cast requires the root to be a
            // ConstraintLayout, otherwise a ClassCastException is thrown.
            return new ChatVhApplyWechatBinding((ConstraintLayout) rootView, ivTipsBg, tvButtonCancel, tvButtonOk, tvExpense, tvTitle);
        }
        // Resolving the numeric id to its resource name gives the exception a readable
        // package:id/entry string for the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
