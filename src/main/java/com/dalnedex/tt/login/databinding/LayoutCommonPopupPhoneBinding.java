/*
 * Exposes a FlexboxLayout root only; rootView is public and mutable, so getRoot returns null until
 * it is assigned.
 */
package com.dalnedex.tt.login.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class LayoutCommonPopupPhoneBinding implements ViewBinding {
  public FlexboxLayout rootView;

  @Override
  public FlexboxLayout getRoot() {
    return rootView;
  }
}
