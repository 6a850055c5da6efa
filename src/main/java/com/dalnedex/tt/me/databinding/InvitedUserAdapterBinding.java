/*
 * Gives typed access to the invited_user_adapter layout, whose ConstraintLayout root holds an
 * avatar, an online tag image and five text views. inflate creates the tree and bind looks up all
 * seven children in a fixed order. Only when every one is found does bind construct the binding
 * with final fields. The first missing child ends bind with an exception that names its resource
 * id.
 */
package com.dalnedex.tt.me.databinding;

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
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.me.R;

/**
 * Each field refers to a view inside the single inflated tree held by root. A binding is therefore
 * tied to one inflated copy of the layout for as long as it is kept.
 */
public final class InvitedUserAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YFImageView ivUserOnlineTag;

  /**
   * Declared as RoundedImageView, so the layout must place that class or a subclass at rivAvatar,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final YFTextView tvBottomMessage;

  @NonNull
  public final YFTextView tvEarningCommissionToday;

  @NonNull
  public final YFTextView tvEarningCommissionTotal;

  @NonNull
  public final YFTextView tvInfo;

  @NonNull
  public final YFTextView tvName;

  public InvitedUserAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView ivUserOnlineTag, @NonNull RoundedImageView rivAvatar,
      @NonNull YFTextView tvBottomMessage, @NonNull YFTextView tvEarningCommissionToday,
      @NonNull YFTextView tvEarningCommissionTotal, @NonNull YFTextView tvInfo,
      @NonNull YFTextView tvName) {
    this.root = rootView;
    this.ivUserOnlineTag = ivUserOnlineTag;
    this.rivAvatar = rivAvatar;
    this.tvBottomMessage = tvBottomMessage;
    this.tvEarningCommissionToday = tvEarningCommissionToday;
    this.tvEarningCommissionTotal = tvEarningCommissionTotal;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvitedUserAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape the layout parameters without attaching the view. The later
    // addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.invited_user_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitedUserAdapterBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // Order of checks: ivUserOnlineTag, rivAvatar, tvBottomMessage, tvEarningCommissionToday,
      // tvEarningCommissionTotal, tvInfo, tvName. When several are absent, only the earliest in
      // this list is named.
      id = R.id.ivUserOnlineTag;
      YFImageView ivUserOnlineTag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserOnlineTag == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvBottomMessage;
      YFTextView tvBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMessage == null) {
        break missingId;
      }

      id = R.id.tvEarningCommissionToday;
      YFTextView tvEarningCommissionToday = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningCommissionToday == null) {
        break missingId;
      }

      id = R.id.tvEarningCommissionTotal;
      YFTextView tvEarningCommissionTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningCommissionTotal == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      YFTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      YFTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All seven children exist at this point. The root cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new InvitedUserAdapterBinding((ConstraintLayout) rootView, ivUserOnlineTag, rivAvatar,
          tvBottomMessage, tvEarningCommissionToday, tvEarningCommissionTotal, tvInfo, tvName);
    }
    // Looks up the resource name of the id left by the failed step, for example a name ending in
    // id/tvInfo when only tvInfo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
