/*
 * Wraps a RelativeLayout root that callers assign directly; getRoot returns null until rootView is
 * set.
 */
package com.dalnedex.tt.me.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class PictureSayhiSettingAdapterBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
