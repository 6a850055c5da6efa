/*
 * View binding for check_in_history_dialog, whose root ConstraintLayout holds a FlexboxLayout for
 * history cells, a top background image, a close image, an inner dialog ConstraintLayout and a
 * check-in text button. bind checks five children in order and exposes the root twice, as rootView
 * and rootLayout. It throws a NullPointerException naming the first id it could not find.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckInHistoryDialogBinding implements ViewBinding {
    public final YFTextView checkInButton;
    public final FlexboxLayout checkInHistory;
    public final YFImageView closeButton;
    public final ConstraintLayout rootView;
    public final ConstraintLayout dialogLayout;
    /**
     * The same object as rootView; bind does no separate lookup for it.
     */
    public final ConstraintLayout rootLayout;
    public final YFImageView topBg;

    /**
     * Parameter order differs from field order; bind passes the root as both the first and the
     * sixth argument.
     */
    public CheckInHistoryDialogBinding(ConstraintLayout rootView, FlexboxLayout checkInHistory, YFImageView topBg, YFImageView closeButton, ConstraintLayout dialogLayout, ConstraintLayout rootLayout, YFTextView checkInButton) {
        this.rootView = rootView;
        this.checkInHistory = checkInHistory;
        this.topBg = topBg;
        this.closeButton = closeButton;
        this.dialogLayout = dialogLayout;
        this.rootLayout = rootLayout;
        this.checkInButton = checkInButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CheckInHistoryDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.check_in_history_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CheckInHistoryDialogBinding bind(View rootView) {
        // Id to field: flCheckInHistory→checkInHistory, ivCheckInTopBg→topBg, ivClose→closeButton,
        // layoutDialog→dialogLayout, tvBtnCheckIn→checkInButton.
        int i = R.id.flCheckInHistory;
        FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, R.id.flCheckInHistory);
        if (flexboxLayout != null) {
            i = R.id.ivCheckInTopBg;
            YFImageView yFImageView = (YFImageView) ViewBindings.findChildViewById(rootView, R.id.ivCheckInTopBg);
            if (yFImageView != null) {
                i = R.id.ivClose;
                YFImageView yFImageView2 = (YFImageView) ViewBindings.findChildViewById(rootView, R.id.ivClose);
                if (yFImageView2 != null) {
                    i = R.id.layoutDialog;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutDialog);
                    if (constraintLayout != null) {
                        // The root is cast only after the first four children are found; a
                        // non-ConstraintLayout root throws ClassCastException at this point.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;
                        i = R.id.tvBtnCheckIn;
                        YFTextView yFTextView = (YFTextView) ViewBindings.findChildViewById(rootView, R.id.tvBtnCheckIn);
                        if (yFTextView != null) {
                            return new CheckInHistoryDialogBinding(constraintLayout2, flexboxLayout, yFImageView, yFImageView2, constraintLayout, constraintLayout2, yFTextView);
                        }
                    }
                }
            }
        }
        // i names the first failed lookup, e.g. R.id.layoutDialog when the flexbox and both images
        // exist but the inner dialog layout does not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
