/*
 * Exposes the LinearLayout held in its public rootView field as the root view returned by getRoot.
 */
package com.dalnedex.tt.base.util.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class AppToastLayoutBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }
}
