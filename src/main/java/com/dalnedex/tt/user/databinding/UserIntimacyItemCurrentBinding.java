/*
 * Holds typed references to the views of a list-item layout whose root is a ConstraintLayout with
 * five required children: a decoration view, an icon, and description, title and tvWechat text
 * views. inflate creates the tree and passes it to bind, which resolves each child by id and
 * constructs the binding only when all are present, otherwise throwing with the first missing id.
 * UserIntimacyItemLockBinding binds the same views except the description.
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

public final class UserIntimacyItemCurrentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view class the layout uses under ivDecoration is accepted.
   */
  @NonNull
  public final View ivDecoration;

  @NonNull
  public final YFImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  /**
   * Stores the five views without checks; only bind ensures they are non-null.
   */
  public UserIntimacyItemCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivDecoration, @NonNull YFImageView ivIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivDecoration = ivDecoration;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the new root, not the parent, is returned and bound.
   */
  @NonNull
  public static UserIntimacyItemCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_intimacy_item_current, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so a layout lacking both tvDesc and tvWechat is reported as
   * missing tvDesc.
   */
  @NonNull
  public static UserIntimacyItemCurrentBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivDecoration;
      // Returns null rather than throwing when no view under rootView carries this id; id stays
      // set for the error if so.
      View ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      YFImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // Reached only once all five views are found; the cast requires a ConstraintLayout root.
      return new UserIntimacyItemCurrentBinding((ConstraintLayout) rootView, ivDecoration, ivIcon,
          tvDesc, tvTitle, tvWechat);
    }
    // Resolves the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
