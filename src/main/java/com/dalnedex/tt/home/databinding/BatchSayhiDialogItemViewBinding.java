/*
 * Unlike the other bindings, the root is a public non-final field set from outside; getRoot
 * returns it unchanged, so it may be null.
 */
package com.dalnedex.tt.home.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class BatchSayhiDialogItemViewBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
