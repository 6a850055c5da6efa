/*
 * Exposes a public mutable rootView through getRoot; until code assigns it, getRoot returns null.
 */
package com.dalnedex.tt.login.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class QuickLoginViewBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
