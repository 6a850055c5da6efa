/*
 * Inflates or binds the user_intimacy_item_unlcok layout and exposes its ConstraintLayout root and
 * four children, in the same shape as the next-item binding but without tvDesc. inflate creates
 * the tree, and bind resolves each child ID in order. If any child is absent, bind throws a
 * NullPointerException naming that child instead of returning a partly filled binding.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.user.R;

public final class UserIntimacyItemUnlcokBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View ivDecoration;

  @NonNull
  public final YFImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  public UserIntimacyItemUnlcokBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static UserIntimacyItemUnlcokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false creates layout params from parent without attaching. The
    // manual addView then runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.user_intimacy_item_unlcok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIntimacyItemUnlcokBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ivDecoration;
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

      // Construction happens only after every lookup succeeds, and the cast requires the inflated
      // root to be a ConstraintLayout.
      return new UserIntimacyItemUnlcokBinding((ConstraintLayout) rootView, ivDecoration, ivIcon,
          tvTitle, tvWechat);
    }
    // getResourceName turns the failing numeric ID into its full resource name, so the message
    // points to a layout entry such as the one for tvTitle rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
