/*
 * View binding for check_in_history_item_view, whose content is inflated straight into an existing
 * parent rather than under a new root. inflate requires a non-null parent, inflates into it and
 * binds with the parent as root. The binding then exposes the ivIcon, tvDay and tvTips children as
 * icon, day and tips.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class CheckInHistoryItemViewBinding implements ViewBinding {
    public final YFTextView day;
    public final YFImageView icon;
    /**
     * Typed as View because the root is whatever parent inflate was given, not an element of the
     * layout file.
     */
    public final View rootView;
    public final YFTextView tips;

    public CheckInHistoryItemViewBinding(View rootView, YFImageView icon, YFTextView day, YFTextView tips) {
        this.rootView = rootView;
        this.icon = icon;
        this.day = day;
        this.tips = tips;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * There is no attach flag: LayoutInflater.inflate with a non-null root always attaches, so the
     * layout's views are always added to parent.
     */
    public static CheckInHistoryItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // A null parent fails here with a NullPointerException whose message is "parent", before
        // anything is inflated.
        Objects.requireNonNull(parent, "parent");
        layoutInflater.inflate(R.layout.check_in_history_item_view, parent);
        // Binds on parent rather than the inflated result, so rootView is the parent and children
        // are searched inside it.
        return bind(parent);
    }

    public static CheckInHistoryItemViewBinding bind(View rootView) {
        // Lookups run in the order ivIcon, tvDay, tvTips; i holds the current id so the exception
        // names the first one missing.
        int i = R.id.ivIcon;
        YFImageView yFImageView = (YFImageView) ViewBindings.findChildViewById(rootView, R.id.ivIcon);
        if (yFImageView != null) {
            i = R.id.tvDay;
            YFTextView yFTextView = (YFTextView) ViewBindings.findChildViewById(rootView, R.id.tvDay);
            if (yFTextView != null) {
                i = R.id.tvTips;
                YFTextView yFTextView2 = (YFTextView) ViewBindings.findChildViewById(rootView, R.id.tvTips);
                if (yFTextView2 != null) {
                    return new CheckInHistoryItemViewBinding(rootView, yFImageView, yFTextView, yFTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
