/*
 * Binds one privilege row, a LinearLayout holding an icon, a level name and an effective-time
 * text. inflate creates the row, adds it to parent only when attachToParent is true, and passes
 * the row to bind. bind finds the three children in order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

public final class UserLevelPrivilegeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YFImageView ivIcon;

  @NonNull
  public final YFTextView tvEffectiveTime;

  @NonNull
  public final YFTextView tvLevelName;

  public UserLevelPrivilegeItemBinding(@NonNull LinearLayout rootView,
      @NonNull YFImageView ivIcon, @NonNull YFTextView tvEffectiveTime,
      @NonNull YFTextView tvLevelName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvLevelName = tvLevelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLevelPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent's layout params while returning the row
    // itself, so when attachToParent is false the caller gets a detached row that can be added
    // later.
    View root = inflater.inflate(R.layout.user_level_privilege_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLevelPrivilegeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivIcon is found but tvEffectiveTime is not, id ends as R.id.tvEffectiveTime and
      // tvLevelName is never checked.
      id = R.id.ivIcon;
      YFImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvEffectiveTime;
      YFTextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      YFTextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      // The cast requires the row's root view to be a LinearLayout.
      return new UserLevelPrivilegeItemBinding((LinearLayout) rootView, ivIcon, tvEffectiveTime,
          tvLevelName);
    }
    // The int id is turned back into its resource name so the exception shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
