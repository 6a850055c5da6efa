package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.ui.widget.YFTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

/**
 * A view binding class for the layout "user_tag_edit_view.xml".
 */
public final class UserTagEditViewBinding implements ViewBinding {
  /**
   * The root view of the binding class.
   */
  public final View rootView;

  public final YFTextView tvLabel;

  public UserTagEditViewBinding(View rootView, YFTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Creates and returns an instance of the binding class using the specified {@link LayoutInflater}
   * by inflating the layout file "user_tag_edit_view.xml" into {@code parent}.
   *
   * @param inflater The LayoutInflater to inflate the binding view into the parent.
   * @param parent The parent to inflate the binding view into.
   */
  public static UserTagEditViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails here with the message "parent", because the layout is attached straight
    // into it and cannot be inflated without one.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.user_tag_edit_view, parent);
    // The views are looked up under parent, so parent itself becomes rootView of the binding
    // rather than a separately inflated view.
    return UserTagEditViewBinding.bind(parent);
  }

  /**
   * Binds the specified view hierarchy to an instance of the binding class.
   *
   * @param rootView The root view of the specified view hierarchy.
   */
  public static UserTagEditViewBinding bind(View rootView) {
    int id;
    // Any missing view breaks out of this labeled block to one shared error path; id still holds
    // the id that was not found.
    missingId: {
      id = R.id.tvLabel;
      YFTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new UserTagEditViewBinding(rootView, tvLabel);
    }
    // The error names the missing view by its resource name, so a layout without tvLabel is
    // reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
