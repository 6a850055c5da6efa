/*
 * Wraps a RelativeLayout root assigned directly by callers; with no inflate or bind, getRoot
 * returns null until rootView is set.
 */
package com.dalnedex.tt.user.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class UserPhotoEditAdapterBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
