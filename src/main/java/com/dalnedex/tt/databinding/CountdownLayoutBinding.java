/*
 * Binds the countdown layout by inflating its children straight into a given parent and wrapping
 * that parent as the binding's root. The binding holds no child views, so callers find the
 * countdown's views on the parent themselves.
 */
package com.dalnedex.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalnedex.tt.R;

/** Binds countdown_layout, a merge layout inflated into SplashCountdownLayout. */
public final class CountdownLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public CountdownLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop Java callers from passing null, so this fails early with the
    // argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A merge layout has no root of its own, so it must be inflated with a parent and attached at
    // once; its children become the parent's children.
    inflater.inflate(R.layout.countdown_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CountdownLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CountdownLayoutBinding(rootView);
  }
}
