/*
 * Exposes a LinearLayout root through a mutable public field that getRoot returns, with no child
 * lookups.
 */
package com.dalnedex.tt.message.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SelectOptionsViewBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
