/*
 * Holds typed references to the views of the chat_vh_gift layout: a LinearLayout root, two
 * YFImageViews, a nested LinearLayout and two YFTextViews. inflate builds the tree and delegates
 * to bind. bind looks up ivGiftIconEnd, ivGiftIconStart, layoutLabel, tvGiftName and
 * tvSendGiftLabel by id in that order and throws at the first one missing.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatVhGiftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final YFImageView ivGiftIconEnd;

    @NonNull
    public final YFImageView ivGiftIconStart;

    /**
     * Unlike the root, layoutLabel is found by id inside the tree, so it is a separate
     * LinearLayout from rootView.
     */
    @NonNull
    public final LinearLayout layoutLabel;

    @NonNull
    public final YFTextView tvGiftName;

    @NonNull
    public final YFTextView tvSendGiftLabel;

    public ChatVhGiftBinding(@NonNull LinearLayout rootView, @NonNull YFImageView ivGiftIconEnd,
            @NonNull YFImageView ivGiftIconStart, @NonNull LinearLayout layoutLabel, @NonNull YFTextView tvGiftName,
            @NonNull YFTextView tvSendGiftLabel) {
        this.rootView = rootView;
        this.ivGiftIconEnd = ivGiftIconEnd;
        this.ivGiftIconStart = ivGiftIconStart;
        this.layoutLabel = layoutLabel;
        this.tvGiftName = tvGiftName;
        this.tvSendGiftLabel = tvSendGiftLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatVhGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view; parent only lends layout parameters. When
        // attachToParent is true the view is added by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_vh_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatVhGiftBinding bind(@NonNull View rootView) {
        int id;
        // Example: if both icons and layoutLabel are found but tvGiftName is not, the fourth check
        // breaks with id equal to R.id.tvGiftName. tvSendGiftLabel is then never searched, and the
        // exception names tvGiftName.
        missingId: {
            id = R.id.ivGiftIconEnd;
            YFImageView ivGiftIconEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftIconEnd == null) {
                break missingId;
            }

            id = R.id.ivGiftIconStart;
            YFImageView ivGiftIconStart = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftIconStart == null) {
                break missingId;
            }

            id = R.id.layoutLabel;
            LinearLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
            if (layoutLabel == null) {
                break missingId;
            }

            id = R.id.tvGiftName;
            YFTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tvSendGiftLabel;
            YFTextView tvSendGiftLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSendGiftLabel == null) {
                break missingId;
            }

            // ivGiftIconEnd comes before ivGiftIconStart in both lookup and constructor order. The
            // two share a type, so swapping them here would still compile.
            return new ChatVhGiftBinding((LinearLayout) rootView, ivGiftIconEnd, ivGiftIconStart, layoutLabel,
                    tvGiftName, tvSendGiftLabel);
        }
        // Converts the numeric id left by the break into its package:id/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
