/*
 * Inflates the tag layout straight into a given parent and wraps that parent as the binding's
 * root, so getRoot returns the caller's own view group. A null parent is refused before any
 * inflation happens.
 */
package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dalnedex.tt.appbase.R;

import java.util.Objects;

/** Binding of avatar_auth_tag_view.xml (merged into its tag view; no view of it is looked up). */
public final class AvatarAuthTagViewBinding implements ViewBinding {
  public final View rootView;

  public AvatarAuthTagViewBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AvatarAuthTagViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.avatar_auth_tag_view, parent);
    return new AvatarAuthTagViewBinding(parent);
  }
}
