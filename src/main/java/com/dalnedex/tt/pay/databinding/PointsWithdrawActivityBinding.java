/*
 * Binds the points exchange screen, whose root is a ConstraintLayout. inflate builds the layout
 * detached, optionally adds it to a parent, and passes it to bind. bind looks up nine required
 * descendants by id, among them a nested ConstraintLayout, a SlidingTabLayout and a ViewPager2,
 * and stores them with the root in final fields. The first missing descendant ends binding with a
 * NullPointerException naming its id. Adding a view here means adding a field, a constructor
 * argument and a lookup together.
 */
package com.dalnedex.tt.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.pay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/***
 * 兑换页面
 */
public final class PointsWithdrawActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final YFImageView ivGiftIcon;

    @NonNull
    public final YFImageView ivTopBg;

    @NonNull
    public final YFImageView ivTopBg2;

    /**
     * Typed as plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final View rvTopCorner;

    /**
     * SlidingTabLayout comes from the flyco tablayout library, and this binding only finds it;
     * linking it to vp is left to the caller.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * Unlike rootView, this nested ConstraintLayout is found by id below the root.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final YFTextView tvCurrPoints;

    @NonNull
    public final YFTextView tvLabelCurrPoints;

    @NonNull
    public final ViewPager2 vp;

    /**
     * The constructor stores the views it is given and checks nothing, so it relies on bind or
     * another caller to pass matching views.
     */
    public PointsWithdrawActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull YFImageView ivGiftIcon, @NonNull YFImageView ivTopBg,
            @NonNull YFImageView ivTopBg2, @NonNull View rvTopCorner,
            @NonNull SlidingTabLayout tabLayout, @NonNull ConstraintLayout topLayout,
            @NonNull YFTextView tvCurrPoints, @NonNull YFTextView tvLabelCurrPoints,
            @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.ivGiftIcon = ivGiftIcon;
        this.ivTopBg = ivTopBg;
        this.ivTopBg2 = ivTopBg2;
        this.rvTopCorner = rvTopCorner;
        this.tabLayout = tabLayout;
        this.topLayout = topLayout;
        this.tvCurrPoints = tvCurrPoints;
        this.tvLabelCurrPoints = tvLabelCurrPoints;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it.
        View root = inflater.inflate(R.layout.points_withdraw_activity, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsWithdrawActivityBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        // Lookups follow field order from ivGiftIcon to vp, and id is set before each one; for
        // example, if everything up to tabLayout is found but topLayout is not, the error names
        // topLayout and tvCurrPoints onward are never searched.
        missingId: {
            id = R.id.ivGiftIcon;
            YFImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftIcon == null) {
                break missingId;
            }

            id = R.id.ivTopBg;
            YFImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.ivTopBg2;
            YFImageView ivTopBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg2 == null) {
                break missingId;
            }

            id = R.id.rvTopCorner;
            View rvTopCorner = ViewBindings.findChildViewById(rootView, id);
            if (rvTopCorner == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // A topLayout id that belongs to the root itself would not be found, because
            // findChildViewById searches only the root's descendants.
            id = R.id.topLayout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tvCurrPoints;
            YFTextView tvCurrPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrPoints == null) {
                break missingId;
            }

            id = R.id.tvLabelCurrPoints;
            YFTextView tvLabelCurrPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelCurrPoints == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException for any
            // other type once all nine lookups succeed.
            return new PointsWithdrawActivityBinding((ConstraintLayout) rootView, ivGiftIcon,
                    ivTopBg, ivTopBg2, rvTopCorner, tabLayout, topLayout, tvCurrPoints,
                    tvLabelCurrPoints, vp);
        }
        // getResourceName returns the package:type/entry form, so a missing vp gives a message
        // ending in ":id/vp".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
