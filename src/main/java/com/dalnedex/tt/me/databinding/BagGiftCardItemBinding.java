package com.dalnedex.tt.me.databinding;

import androidx.cardview.widget.CardView;

import e2.a_2;

/**
 * rootView is mutable, so getRoot returns whatever was last assigned, or null.
 */
public final class BagGiftCardItemBinding implements a_2 {
  public CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
