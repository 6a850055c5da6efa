/*
 * Keeps a FrameLayout root that callers set through the public field; getRoot returns it as is.
 */
package com.dalnedex.tt.message.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ChatPopMenuItemViewBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
