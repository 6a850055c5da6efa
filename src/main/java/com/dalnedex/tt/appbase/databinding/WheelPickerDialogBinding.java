package com.dalnedex.tt.appbase.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout "wheel_picker_dialog.xml".
 */
public final class WheelPickerDialogBinding implements ViewBinding {
  /**
   * The root view of the binding class.
   */
  public LinearLayout rootView;

  /**
   * rootView is not final and nothing here assigns it, so getRoot returns null until some caller
   * sets it.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
