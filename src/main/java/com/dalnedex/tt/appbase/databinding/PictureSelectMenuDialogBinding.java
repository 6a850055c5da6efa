package com.dalnedex.tt.appbase.databinding;

import android.widget.LinearLayout;

import e2.a_2;

public final class PictureSelectMenuDialogBinding implements a_2 {
  public LinearLayout rootView;

  /**
   * Returns rootView as currently set; null until some caller assigns it.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
