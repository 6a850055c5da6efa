/*
 * Holds typed references to the views of a dialog layout whose root is a ConstraintLayout with
 * eleven required children. It has the same children as the two intimacy dialog bindings except
 * that it has no FMImageView7, and, like UserInfoIntimacyNotEnoughDialogBinding, it finds its
 * close image under the id ivCLose. inflate builds the tree and passes it to bind; bind can also
 * be called on its own. bind checks each child in order and only constructs the binding when none
 * is missing, otherwise throwing with the first missing id.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoInviteToSetWechatBinding implements ViewBinding {
  /**
   * The cast in bind requires this root to be a ConstraintLayout; any other type throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * FMImageView4 is the only FMImageView field here, and bind looks it up first, so a layout
   * without it is reported as missing FMImageView4 regardless of what else is absent.
   */
  @NonNull
  public final YFImageView FMImageView4;

  @NonNull
  public final RoundedImageView ivAvatarRemote;

  @NonNull
  public final RoundedImageView ivAvatarSelf;

  @NonNull
  public final YFImageView ivBg;

  /**
   * Spelled ivCLose both as a field and as the id that bind searches for.
   */
  @NonNull
  public final ImageView ivCLose;

  @NonNull
  public final YFImageView ivIntimacy;

  @NonNull
  public final YFImageView ivLove;

  @NonNull
  public final TextView tvIntimacyPrefix;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Assigns the views without checks; bind is what ensures none is null.
   */
  public UserInfoInviteToSetWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView FMImageView4, @NonNull RoundedImageView ivAvatarRemote,
      @NonNull RoundedImageView ivAvatarSelf, @NonNull YFImageView ivBg, @NonNull ImageView ivCLose,
      @NonNull YFImageView ivIntimacy, @NonNull YFImageView ivLove,
      @NonNull TextView tvIntimacyPrefix, @NonNull TextView tvLevel, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.FMImageView4 = FMImageView4;
    this.ivAvatarRemote = ivAvatarRemote;
    this.ivAvatarSelf = ivAvatarSelf;
    this.ivBg = ivBg;
    this.ivCLose = ivCLose;
    this.ivIntimacy = ivIntimacy;
    this.ivLove = ivLove;
    this.tvIntimacyPrefix = tvIntimacyPrefix;
    this.tvLevel = tvLevel;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  /**
   * Returns the stored root as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Keeps attachToRoot false so LayoutInflater returns the inflated root rather than the parent,
   * then attaches manually if asked.
   */
  @NonNull
  public static UserInfoInviteToSetWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_invite_to_set_wechat, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any of the eleven views fails here through bind.
    return bind(root);
  }

  /**
   * Lookups run in field order, so with two views missing the error names whichever comes first,
   * for example ivBg before tvLevel.
   */
  @NonNull
  public static UserInfoInviteToSetWechatBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each search so it still names the sought view when a break leaves the
      // block.
      id = R.id.FMImageView4;
      // Gives null instead of throwing when no view under rootView has this id.
      YFImageView FMImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (FMImageView4 == null) {
        break missingId;
      }

      id = R.id.ivAvatarRemote;
      RoundedImageView ivAvatarRemote = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRemote == null) {
        break missingId;
      }

      id = R.id.ivAvatarSelf;
      RoundedImageView ivAvatarSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSelf == null) {
        break missingId;
      }

      id = R.id.ivBg;
      YFImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCLose;
      ImageView ivCLose = ViewBindings.findChildViewById(rootView, id);
      if (ivCLose == null) {
        break missingId;
      }

      id = R.id.ivIntimacy;
      YFImageView ivIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimacy == null) {
        break missingId;
      }

      id = R.id.ivLove;
      YFImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.tvIntimacyPrefix;
      TextView tvIntimacyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyPrefix == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new UserInfoInviteToSetWechatBinding((ConstraintLayout) rootView, FMImageView4,
          ivAvatarRemote, ivAvatarSelf, ivBg, ivCLose, ivIntimacy, ivLove, tvIntimacyPrefix,
          tvLevel, tvSubmit, tvTips);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops at the first mismatch rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
