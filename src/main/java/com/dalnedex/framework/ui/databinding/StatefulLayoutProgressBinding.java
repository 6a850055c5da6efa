/*
 * View binding with a single public, assignable root view that getRoot returns as set.
 */
package com.dalnedex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StatefulLayoutProgressBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
