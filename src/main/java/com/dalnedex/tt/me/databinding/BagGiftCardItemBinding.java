/*
 * Exposes a CardView through getRoot, returning whatever was last assigned to the public rootView
 * field.
 */
package com.dalnedex.tt.me.databinding;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class BagGiftCardItemBinding implements ViewBinding {
  public CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
