/*
 * Exposes a mutable ConstraintLayout field as its ViewBinding root; with no inflate or bind,
 * getRoot returns null until rootView is assigned.
 */
package com.dalnedex.tt.mix.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class AccusationSubAdapterBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
