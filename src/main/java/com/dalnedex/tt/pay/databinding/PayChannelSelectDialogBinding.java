/*
 * Holds a LinearLayout root in a public mutable field, which getRoot returns unchanged.
 */
package com.dalnedex.tt.pay.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PayChannelSelectDialogBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
