/*
 * Binds a level display made of an icon and a level label, inflated directly into a
 * caller-supplied parent so that parent becomes the binding's root.
 */
package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class UserLevelViewBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view owned by the layout; bind accepts any
   * View and performs no cast.
   */
  public final View rootView;

  public final YFImageView ivLevelIcon;

  public final YFTextView tvLevel;

  public UserLevelViewBinding(View rootView, YFImageView ivLevelIcon,
      YFTextView tvLevel) {
    this.rootView = rootView;
    this.ivLevelIcon = ivLevelIcon;
    this.tvLevel = tvLevel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static UserLevelViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The two-argument inflate adds the layout's views into parent, which is why bind is then run
    // on parent. A null parent fails here with a NullPointerException naming parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.user_level_view, parent);
    return bind(parent);
  }

  public static UserLevelViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivLevelIcon;
      YFImageView ivLevelIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      YFTextView tvLevel = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new UserLevelViewBinding(rootView, ivLevelIcon, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
