/*
 * Holds typed references to the views of a list-item layout whose root is a ConstraintLayout with
 * four required children: a decoration view, an icon and two text views, with no description view.
 * inflate builds the tree and forwards it to bind, which finds each child by id and constructs the
 * binding only when all four exist, otherwise throwing with the first missing id.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserIntimacyItemLockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class the layout uses under ivDecoration is accepted.
   */
  @NonNull
  public final View ivDecoration;

  @NonNull
  public final YFImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  /**
   * Assigns the four views unchecked; their non-null guarantee comes from bind.
   */
  public UserIntimacyItemLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivDecoration, @NonNull YFImageView ivIcon, @NonNull TextView tvTitle,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivDecoration = ivDecoration;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes attachToRoot false so the new root itself is returned and bound, then attaches manually
   * if asked.
   */
  @NonNull
  public static UserIntimacyItemLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_intimacy_item_lock, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so a layout missing both ivIcon and tvTitle is reported as missing
   * ivIcon.
   */
  @NonNull
  public static UserIntimacyItemLockBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivDecoration;
      // findChildViewById returns null rather than throwing when the id is absent, which sends
      // control to the error path.
      View ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      YFImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; the cast requires a ConstraintLayout root.
      return new UserIntimacyItemLockBinding((ConstraintLayout) rootView, ivDecoration, ivIcon,
          tvTitle, tvWechat);
    }
    // Looks up the resource name of the failing id so the message names the view instead of
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
