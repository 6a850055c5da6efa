package com.dalnedex.tt.message.databinding;

import android.widget.RelativeLayout;

import e2.a_2;

public final class ChatBottomVoiceViewBinding implements a_2 {
  /**
   * Not final and set by no constructor, so getRoot returns null until rootView is assigned.
   */
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
