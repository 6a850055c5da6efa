/*
 * Holds typed references to the user_tag_selected_item_view layout's delete image and label text.
 * inflate adds the layout's views to a caller's parent and binds against that parent as root. bind
 * looks up the delete image first, then the label, and throws naming whichever is missing first.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import java.util.Objects;

public final class UserTagSelectedItemViewBinding implements ViewBinding {
  /**
   * The parent given to inflate or the view given to bind; getRoot returns it as is.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivDelete;

  @NonNull
  public final YFTextView label;

  public UserTagSelectedItemViewBinding(@NonNull View rootView, @NonNull YFImageView ivDelete,
      @NonNull YFTextView label) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTagSelectedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the views to parent, which is why
    // parent is bound next.
    inflater.inflate(R.layout.user_tag_selected_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserTagSelectedItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivDelete;
      YFImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The field label is found by the id tvLabel. If ivDelete is also absent, the error names
      // ivDelete instead, because it is checked first.
      id = R.id.tvLabel;
      YFTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new UserTagSelectedItemViewBinding(rootView, ivDelete, label);
    }
    // Turns the failed id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
