/*
 * Exposes a ConstraintLayout as the view-binding root: getRoot returns whatever the public,
 * non-final rootView field currently holds.
 */
package com.dalnedex.tt.message.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConversatoinHistoryListAdapterBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
