/*
 * Binds a layout whose ConstraintLayout root holds a LinearLayout and a Banner to typed fields.
 * inflate builds the tree unattached, optionally adds it to parent, and then bind looks up both
 * children and throws on the first missing one.
 */
package com.dalnedex.tt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.home.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendHeaderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutIndex;

  @NonNull
  public final Banner vBanner;

  public RecommendHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutIndex, @NonNull Banner vBanner) {
    this.rootView = rootView;
    this.layoutIndex = layoutIndex;
    this.vBanner = vBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Here parent is @NonNull and is passed to supply layout params even when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.recommend_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendHeaderViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.layoutIndex;
      LinearLayout layoutIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndex == null) {
        break missingId;
      }

      id = R.id.vBanner;
      Banner vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }

      // The root itself is only cast, not checked by id, so a root that is not a ConstraintLayout
      // raises ClassCastException.
      return new RecommendHeaderViewBinding((ConstraintLayout) rootView, layoutIndex, vBanner);
    }
    // Reached only via a break, with id still set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
