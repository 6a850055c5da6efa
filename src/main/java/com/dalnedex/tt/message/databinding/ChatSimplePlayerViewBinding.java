/*
 * Returns whatever View callers stored in the public rootView field, null until one is set.
 */
package com.dalnedex.tt.message.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ChatSimplePlayerViewBinding implements ViewBinding {
  public View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
