/*
 * Binds a header layout with one progress bar, inflated straight into a caller-supplied parent
 * rather than into its own root.
 */
package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.dalnedex.tt.appbase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class RefreshLayoutHeaderBinding implements ViewBinding {
  /**
   * After inflate this is the parent that received the layout's views, so getRoot returns the
   * caller's container.
   */
  public final View rootView;

  public final ProgressBar pb;

  public RefreshLayoutHeaderBinding(View rootView, ProgressBar pb) {
    this.rootView = rootView;
    this.pb = pb;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RefreshLayoutHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so bind then searches parent
    // itself for pb. A null parent is rejected first with a NullPointerException named parent.
    inflater.inflate(R.layout.refresh_layout_header, parent);
    return bind(parent);
  }

  public static RefreshLayoutHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pb;
      ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      return new RefreshLayoutHeaderBinding(rootView, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
