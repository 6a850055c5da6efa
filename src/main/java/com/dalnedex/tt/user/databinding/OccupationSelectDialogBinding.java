/*
 * Exposes a LinearLayout root through a public non-final field; getRoot returns null until it is
 * set.
 */
package com.dalnedex.tt.user.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class OccupationSelectDialogBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
