/*
 * Inflates or binds the app bar layout and exposes its back image and title text. Both inflate
 * overloads funnel into bind, which resolves the two views and throws if either is missing; the
 * root is kept private and reached through getRoot.
 */
package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnedex.tt.appbase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout_app_bar (back button and title). */
public final class LayoutAppBarBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, so callers reach it only through getRoot.
   */
  private final LinearLayout rootView;

  public final ImageView backView;

  public final TextView titleView;

  private LayoutAppBarBinding(LinearLayout rootView, ImageView backView, TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutAppBarBinding inflate(LayoutInflater inflater) {
    // Passes no parent and never attaches, so the root gets no layout params from a parent and
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  public static LayoutAppBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAppBarBinding bind(View rootView) {
    ImageView backView = ViewBindings.findChildViewById(rootView, R.id.backView);
    TextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
    if (backView == null || titleView == null) {
      throw new NullPointerException("Missing required view in layout_app_bar");
    }
    return new LayoutAppBarBinding((LinearLayout) rootView, backView, titleView);
  }
}
