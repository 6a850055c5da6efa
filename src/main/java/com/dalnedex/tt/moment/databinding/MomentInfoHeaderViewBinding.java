/*
 * Binds the moment info header layout, whose only required child is a moment item layout. inflate
 * inflates straight into the required parent and binds that parent as the root. bind returns the
 * binding, or throws with the resource name if the child ID is absent.
 */
package com.dalnedex.tt.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.moment.R;
import com.dalnedex.tt.moment.api.ui.MomentItemLayout;

import java.util.Objects;

public final class MomentInfoHeaderViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MomentItemLayout layoutMoment;

  public MomentInfoHeaderViewBinding(@NonNull View rootView,
      @NonNull MomentItemLayout layoutMoment) {
    this.rootView = rootView;
    this.layoutMoment = layoutMoment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentInfoHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected, because the views are added to it and it becomes the binding's
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.moment_info_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MomentInfoHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutMoment;
      MomentItemLayout layoutMoment = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoment == null) {
        break missingId;
      }

      // Reached only when the single child was found.
      return new MomentInfoHeaderViewBinding(rootView, layoutMoment);
    }
    // Converts the missing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
