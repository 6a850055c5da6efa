/*
 * getRoot returns the public LinearLayout rootView field, which nothing here sets, so it is null
 * until assigned.
 */
package com.dalnedex.tt.pay.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class RechargeFailedDialogBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
