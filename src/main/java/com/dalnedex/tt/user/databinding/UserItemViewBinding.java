/*
 * Inflates or binds the user_item_view layout, whose LinearLayout root holds two YFTextView
 * children. inflate delegates to bind, which finds tvTitle and then tvValue. bind returns the
 * binding only when both are present and otherwise throws with the missing ID.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

public final class UserItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YFTextView tvTitle;

  @NonNull
  public final YFTextView tvValue;

  public UserItemViewBinding(@NonNull LinearLayout rootView, @NonNull YFTextView tvTitle,
      @NonNull YFTextView tvValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root gets parent-based layout params without being added. It is
    // attached below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tvTitle;
      YFTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      YFTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws a ClassCastException here, after
      // both children were found.
      return new UserItemViewBinding((LinearLayout) rootView, tvTitle, tvValue);
    }
    // If tvTitle is missing, tvValue is never looked up, so the message names only the first
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
