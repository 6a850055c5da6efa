/*
 * getRoot returns whatever ConstraintLayout was stored in the public rootView field; nothing here
 * assigns it.
 */
package com.dalnedex.tt.appbase.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PopFromBottomShareDialogBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
