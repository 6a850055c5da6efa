package com.dalnedex.tt.user.databinding;

import android.widget.LinearLayout;

import e2.a_2;

public final class NewComerGiftDialogContentBinding implements a_2 {
  public LinearLayout rootView;

  /**
   * Returns whatever was last assigned to rootView, null by default.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
