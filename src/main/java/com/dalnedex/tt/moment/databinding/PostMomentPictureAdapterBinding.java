/*
 * Keeps a mutable RelativeLayout root with no inflate or bind step; getRoot returns null until
 * rootView is assigned.
 */
package com.dalnedex.tt.moment.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class PostMomentPictureAdapterBinding implements ViewBinding {
  @Nullable
  public RelativeLayout rootView;

  @Override
  @Nullable
  public RelativeLayout getRoot() {
    return rootView;
  }
}
