/*
 * Wraps a root view in a ViewBinding with no child lookups; getRoot returns null until rootView is
 * assigned.
 */
package com.dalnedex.tt.moment.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class MomentCommentItemViewBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
