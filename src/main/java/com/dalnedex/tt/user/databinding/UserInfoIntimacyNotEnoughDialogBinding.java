/*
 * Holds typed references to the views of a second dialog layout with the same twelve required
 * children and the same lookup order as UserInfoIntimacyEnoughDialogBinding, except that the close
 * image is found under the id ivCLose. A caller enters through inflate, which creates the tree and
 * forwards it, or through bind for a tree created elsewhere. bind resolves each child in turn and
 * calls the constructor only when all of them are present, otherwise throwing with the first
 * missing id. The fields are final, so the object describes one tree for its whole lifetime.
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

public final class UserInfoIntimacyNotEnoughDialogBinding implements ViewBinding {
  /**
   * Root of the tree; it must be a ConstraintLayout, since bind casts to that type when
   * constructing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Non-null whenever the binding comes from bind, as does every child field here.
   */
  @NonNull
  public final YFImageView FMImageView4;

  @NonNull
  public final YFImageView FMImageView7;

  @NonNull
  public final RoundedImageView ivAvatarRemote;

  @NonNull
  public final RoundedImageView ivAvatarSelf;

  @NonNull
  public final YFImageView ivBg;

  /**
   * Spelled ivCLose both as a field and as the looked-up id, so code or layouts that refer to it
   * must use this exact spelling.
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
   * Performs no checks of its own; null safety of the fields depends on callers going through
   * bind.
   */
  public UserInfoIntimacyNotEnoughDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView FMImageView4, @NonNull YFImageView FMImageView7,
      @NonNull RoundedImageView ivAvatarRemote, @NonNull RoundedImageView ivAvatarSelf,
      @NonNull YFImageView ivBg, @NonNull ImageView ivCLose, @NonNull YFImageView ivIntimacy,
      @NonNull YFImageView ivLove, @NonNull TextView tvIntimacyPrefix, @NonNull TextView tvLevel,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.FMImageView4 = FMImageView4;
    this.FMImageView7 = FMImageView7;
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
   * Returns the root held since construction, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes parent with attachToRoot false so the returned view is the new root itself, not the
   * parent, while a non-null parent still supplies its layout params.
   */
  @NonNull
  public static UserInfoIntimacyNotEnoughDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_intimacy_not_enough_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child in the inflated layout surfaces here through bind's exception.
    return bind(root);
  }

  /**
   * Works on a tree inflated by any means. Because lookups run top to bottom, a layout missing
   * both ivLove and tvSubmit is reported as missing ivLove.
   */
  @NonNull
  public static UserInfoIntimacyNotEnoughDialogBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id for the error below.
    int id;
    missingId: {
      // Updating id before every search keeps it pointing at the view that was just looked for
      // when a break occurs.
      id = R.id.FMImageView4;
      // Returns null rather than throwing when no view under rootView carries this id, which is
      // what the null checks rely on.
      YFImageView FMImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (FMImageView4 == null) {
        break missingId;
      }

      id = R.id.FMImageView7;
      YFImageView FMImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (FMImageView7 == null) {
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
      // Declared as ImageView, so any ImageView subclass under this id can be assigned.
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

      // Only reached once all twelve views have been found.
      return new UserInfoIntimacyNotEnoughDialogBinding((ConstraintLayout) rootView, FMImageView4,
          FMImageView7, ivAvatarRemote, ivAvatarSelf, ivBg, ivCLose, ivIntimacy, ivLove,
          tvIntimacyPrefix, tvLevel, tvSubmit, tvTips);
    }
    // Looks up the resource name for the failing id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the layout and binding mismatch immediately instead of returning a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
