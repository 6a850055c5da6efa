/*
 * Holds typed references to the views of the chat_vh_guide_card layout: a ConstraintLayout root,
 * one YFImageView and three YFTextViews. inflate creates the tree and passes it to bind. bind
 * resolves ivBg, tvButton, tvContent and tvSubTitle by id in that order and throws on the first
 * one absent.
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

public final class ChatVhGuideCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final YFImageView ivBg;

    @NonNull
    public final YFTextView tvButton;

    @NonNull
    public final YFTextView tvContent;

    @NonNull
    public final YFTextView tvSubTitle;

    public ChatVhGuideCardBinding(@NonNull ConstraintLayout rootView, @NonNull YFImageView ivBg,
            @NonNull YFTextView tvButton, @NonNull YFTextView tvContent, @NonNull YFTextView tvSubTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvButton = tvButton;
        this.tvContent = tvContent;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatVhGuideCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching, so parent only shapes layout parameters. A true
        // attachToParent adds the view below and requires a non-null parent.
        View root = inflater.inflate(R.layout.chat_vh_guide_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatVhGuideCardBinding bind(@NonNull View rootView) {
        int id;
        // Example: if ivBg and tvButton are found but tvContent is not, the third check breaks
        // with id equal to R.id.tvContent. tvSubTitle is then never looked up, and the exception
        // names tvContent.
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

            id = R.id.tvContent;
            YFTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            YFTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // Reached only when all four children exist. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new ChatVhGuideCardBinding((ConstraintLayout) rootView, ivBg, tvButton, tvContent, tvSubTitle);
        }
        // getResourceName makes the exception report the absent view as a package:id/entry name
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
