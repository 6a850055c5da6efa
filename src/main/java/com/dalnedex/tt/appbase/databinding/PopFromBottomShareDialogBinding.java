package com.dalnedex.tt.appbase.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import e2.a_2;

public final class PopFromBottomShareDialogBinding implements a_2 {
  public ConstraintLayout rootView;

  /**
   * Returns rootView as currently set; null until some caller assigns it.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
