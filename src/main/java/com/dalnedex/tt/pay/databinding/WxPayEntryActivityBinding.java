/*
 * getRoot returns the public RelativeLayout rootView field, which is null until a caller assigns
 * it, as nothing here sets it.
 */
package com.dalnedex.tt.pay.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class WxPayEntryActivityBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
