/*
 * Inflates or binds the user_intimacy_item_next layout and returns its ConstraintLayout root plus
 * five child views as final fields. inflate builds the view tree and then hands it to bind. bind
 * looks up each child by ID in a fixed order and either builds the binding or throws naming the
 * first ID it could not find. The binding holds only references, so it reflects whatever state the
 * bound view tree is in.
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

public final class UserIntimacyItemNextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public UserIntimacyItemNextBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static UserIntimacyItemNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view. Adding happens below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_intimacy_item_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIntimacyItemNextBinding bind(@NonNull View rootView) {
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

      // The root is cast only after all five children are found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-ID message.
      return new UserIntimacyItemNextBinding((ConstraintLayout) rootView, ivDecoration, ivIcon,
          tvDesc, tvTitle, tvWechat);
    }
    // id is reassigned before every lookup, so here it holds the one that failed. For example, if
    // tvDesc and tvWechat are both absent, tvDesc is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
