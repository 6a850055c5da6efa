/*
 * Binds one notification row: two rounded avatars, a ConstraintLayout for the original content and
 * five text views. Unlike the activity bindings, inflate adds the layout's children straight into
 * the given parent and binds the parent itself, so rootView is the caller's container. bind checks
 * eight ids in declaration order and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.dalnedex.tt.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.moment.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentNotificationItemViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivOriginAvatar;

  @NonNull
  public final ConstraintLayout layoutOriginContent;

  @NonNull
  public final YFTextView tvContent;

  @NonNull
  public final YFTextView tvNickname;

  @NonNull
  public final YFTextView tvOperateType;

  @NonNull
  public final YFTextView tvOriginContent;

  @NonNull
  public final YFTextView tvTime;

  public MomentNotificationItemViewBinding(@NonNull View rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivOriginAvatar,
      @NonNull ConstraintLayout layoutOriginContent, @NonNull YFTextView tvContent,
      @NonNull YFTextView tvNickname, @NonNull YFTextView tvOperateType,
      @NonNull YFTextView tvOriginContent, @NonNull YFTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivOriginAvatar = ivOriginAvatar;
    this.layoutOriginContent = layoutOriginContent;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvOperateType = tvOperateType;
    this.tvOriginContent = tvOriginContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and it becomes the root; a null
    // parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent at once, so there is no attach
    // flag and no separate root view to return.
    inflater.inflate(R.layout.moment_notification_item_view, parent);
    // Binding parent, not an inflated child, means every view lookup below runs against the
    // caller's container.
    return bind(parent);
  }

  @NonNull
  public static MomentNotificationItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // Each lookup result is null-checked before the next id is tried, so a failure leaves id at
      // the offending view.
      RoundedImageView ivAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivOriginAvatar;
      RoundedImageView ivOriginAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOriginAvatar == null) {
        break missingId;
      }

      id = R.id.layoutOriginContent;
      ConstraintLayout layoutOriginContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOriginContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      YFTextView tvContent = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      YFTextView tvNickname = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOperateType;
      YFTextView tvOperateType = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOperateType == null) {
        break missingId;
      }

      id = R.id.tvOriginContent;
      YFTextView tvOriginContent = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      YFTextView tvTime = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root needs no cast here, so any View that contains all eight ids can be bound.
      return new MomentNotificationItemViewBinding(rootView, ivAvatar, ivOriginAvatar,
          layoutOriginContent, tvContent, tvNickname, tvOperateType, tvOriginContent, tvTime);
    }
    // With eight ids checked in order, if tvOperateType and tvTime are both absent, the block is
    // left at tvOperateType and the exception names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
