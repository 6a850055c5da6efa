/*
 * Holds typed references to the views of an inflated dialog layout: a ConstraintLayout root and
 * twelve required children. Callers either use inflate, which builds the view tree and passes it
 * to bind, or call bind directly on a tree they inflated themselves. bind looks up each child by
 * id in a fixed order and builds the binding only when every one is found; otherwise it throws,
 * naming the first id that failed. All fields are final and set once in the constructor, so one
 * binding always refers to the single tree it was built from.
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

public final class UserInfoIntimacyEnoughDialogBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the given view to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every child field below, this is non-null once built through bind, because bind never
   * reaches the constructor while a lookup has returned null.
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
   * Declared as a plain ImageView rather than YFImageView, so any ImageView subclass placed under
   * this id can be assigned here.
   */
  @NonNull
  public final ImageView ivClose;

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
   * Stores the views exactly as given, without checks; only the bind path guarantees that none is
   * null, so a direct caller must ensure that itself.
   */
  public UserInfoIntimacyEnoughDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView FMImageView4, @NonNull YFImageView FMImageView7,
      @NonNull RoundedImageView ivAvatarRemote, @NonNull RoundedImageView ivAvatarSelf,
      @NonNull YFImageView ivBg, @NonNull ImageView ivClose, @NonNull YFImageView ivIntimacy,
      @NonNull YFImageView ivLove, @NonNull TextView tvIntimacyPrefix, @NonNull TextView tvLevel,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.FMImageView4 = FMImageView4;
    this.FMImageView7 = FMImageView7;
    this.ivAvatarRemote = ivAvatarRemote;
    this.ivAvatarSelf = ivAvatarSelf;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivIntimacy = ivIntimacy;
    this.ivLove = ivLove;
    this.tvIntimacyPrefix = tvIntimacyPrefix;
    this.tvLevel = tvLevel;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, already typed as ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so LayoutInflater returns the new root itself rather than the
   * parent, while a non-null parent still supplies its layout params; attaching is then done by
   * hand.
   */
  @NonNull
  public static UserInfoIntimacyEnoughDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_intimacy_enough_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so inflating a layout that lacks one of the views fails the same way bind
    // does.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree. The lookups run in field order, so if both ivBg and tvTips
   * were absent, id would hold the ivBg id at the break and the error would name ivBg.
   */
  @NonNull
  public static UserInfoIntimacyEnoughDialogBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that it always holds the id being searched when a break
      // leaves the block.
      id = R.id.FMImageView4;
      // findChildViewById searches the views under rootView and returns null rather than throwing
      // when none has this id.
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // Reached only after all twelve lookups have succeeded.
      return new UserInfoIntimacyEnoughDialogBinding((ConstraintLayout) rootView, FMImageView4,
          FMImageView7, ivAvatarRemote, ivAvatarSelf, ivBg, ivClose, ivIntimacy, ivLove,
          tvIntimacyPrefix, tvLevel, tvSubmit, tvTips);
    }
    // Converts the numeric id into its resource name, so the message shows a readable id instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once on a mismatch between layout and binding rather than returning an object with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
