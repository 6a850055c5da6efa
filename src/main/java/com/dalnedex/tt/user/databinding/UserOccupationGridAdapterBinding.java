/*
 * Wraps a YFTextView root assigned directly by callers; it has no inflate or bind, so getRoot
 * returns null until rootView is set.
 */
package com.dalnedex.tt.user.databinding;

import androidx.viewbinding.ViewBinding;

import com.dalnedex.tt.base.ui.widget.YFTextView;

public final class UserOccupationGridAdapterBinding implements ViewBinding {
  public YFTextView rootView;

  @Override
  public YFTextView getRoot() {
    return rootView;
  }
}
