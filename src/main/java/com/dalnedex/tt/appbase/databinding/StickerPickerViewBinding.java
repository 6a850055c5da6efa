/*
 * getRoot returns whatever LinearLayout was stored in the public rootView field; nothing here
 * assigns it.
 */
package com.dalnedex.tt.appbase.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class StickerPickerViewBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
