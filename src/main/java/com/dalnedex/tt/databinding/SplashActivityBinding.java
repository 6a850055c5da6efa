/*
 * Inflates or wraps the splash screen's layout and resolves its one required child, the countdown
 * view, up front. inflate builds the view tree, and bind checks and casts it. A layout lacking the
 * countdown view fails here rather than later in the activity.
 */
package com.dalnedex.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.R;
import com.dalnedex.tt.splash.SplashCountdownLayout;

/** Binds splash_activity: the splash background and its countdown view. */
public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SplashCountdownLayout countdownLayout;

  public SplashActivityBinding(@NonNull FrameLayout rootView,
      @NonNull SplashCountdownLayout countdownLayout) {
    this.rootView = rootView;
    this.countdownLayout = countdownLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent, which is what bind needs
    // to search.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id = R.id.countdownLayout;
    // Searches only the direct children of rootView, so the countdown view must sit at the top
    // level of the layout.
    SplashCountdownLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
    if (countdownLayout == null) {
      // The error names the missing ID by its resource name rather than its number, to aid
      // debugging.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails unless the layout's root element is a FrameLayout.
    return new SplashActivityBinding((FrameLayout) rootView, countdownLayout);
  }
}
