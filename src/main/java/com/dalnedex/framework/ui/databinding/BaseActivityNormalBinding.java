/*
 * View binding whose root is a ConstraintLayout held in the public, assignable rootLayout field;
 * getRoot returns whatever was last assigned there.
 */
package com.dalnedex.framework.ui.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BaseActivityNormalBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
