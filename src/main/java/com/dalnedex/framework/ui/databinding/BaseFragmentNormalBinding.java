/*
 * View binding that exposes a RelativeLayout root through the public rootLayout field, which
 * callers assign and getRoot returns unchanged.
 */
package com.dalnedex.framework.ui.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseFragmentNormalBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
