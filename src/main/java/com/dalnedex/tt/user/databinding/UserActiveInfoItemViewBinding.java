/*
 * Binds the background image and two text views of the user_active_info_item_view layout beside
 * its ConstraintLayout root. inflate inflates detached, attaches only when asked and calls bind,
 * which checks three IDs in order and returns a complete binding or throws naming the first one
 * missing.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

public final class UserActiveInfoItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFImageView background;

  @NonNull
  public final YFTextView dataText;

  @NonNull
  public final YFTextView descText;

  public UserActiveInfoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView background, @NonNull YFTextView dataText, @NonNull YFTextView descText) {
    this.rootView = rootView;
    this.background = background;
    this.dataText = dataText;
    this.descText = descText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActiveInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_active_info_item_view, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActiveInfoItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.ivBg;
      YFImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tvData;
      YFTextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      YFTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root, else a ClassCastException.
      return new UserActiveInfoItemViewBinding((ConstraintLayout) rootView, background, dataText,
          descText);
    }
    // For example, if ivBg exists but tvData does not, id is R.id.tvData and tvDesc is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
