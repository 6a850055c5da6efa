/*
 * Holds a RelativeLayout root that callers set directly; getRoot returns null until rootView is
 * assigned.
 */
package com.dalnedex.tt.message.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ChatBottomVoiceViewBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
