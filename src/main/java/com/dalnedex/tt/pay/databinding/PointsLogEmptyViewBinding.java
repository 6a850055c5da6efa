/*
 * Holds a YFTextView root in a public mutable field, which getRoot returns unchanged.
 */
package com.dalnedex.tt.pay.databinding;

import com.dalnedex.tt.base.ui.widget.YFTextView;

import androidx.viewbinding.ViewBinding;

public final class PointsLogEmptyViewBinding implements ViewBinding {
    public YFTextView rootView;

    @Override
    public YFTextView getRoot() {
        return rootView;
    }
}
