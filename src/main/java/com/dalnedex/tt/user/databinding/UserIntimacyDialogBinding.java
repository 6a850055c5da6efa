/*
 * Holds typed references to the views of a dialog layout whose root is a LinearLayout with eleven
 * required children, including a ProgressBar, a RecyclerView and several text views. Callers use
 * inflate to build the tree, which then flows into bind, or call bind on a tree they already have.
 * bind resolves the children in a fixed order and constructs the binding only when all are found,
 * otherwise throwing with the first missing id. Several children are found under snake_case ids
 * that differ from their camelCase field names, so renaming a layout id means changing the
 * matching lookup here.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserIntimacyDialogBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout; bind casts to that type, so a layout with another root class fails
   * with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatarRemote;

  @NonNull
  public final RoundedImageView ivAvatarSelf;

  /**
   * Filled from the id iv_intimacy_sign; the field name is the camelCase form of that id.
   */
  @NonNull
  public final YFImageView ivIntimacySign;

  /**
   * Looked up from pb_intimacy; bind sets neither progress nor max, so it shows whatever the
   * layout defines until a caller changes it.
   */
  @NonNull
  public final ProgressBar pbIntimacy;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvIntimacy;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCurrentIntimacyDes;

  @NonNull
  public final TextView tvCurrentIntimacyLevel;

  @NonNull
  public final TextView tvCurrentTitle;

  @NonNull
  public final TextView tvProgressLeft;

  @NonNull
  public final TextView tvProgressRight;

  /**
   * Stores the eleven views unchecked; only bind guarantees they are non-null.
   */
  public UserIntimacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatarRemote, @NonNull RoundedImageView ivAvatarSelf,
      @NonNull YFImageView ivIntimacySign, @NonNull ProgressBar pbIntimacy,
      @NonNull RecyclerView rvIntimacy, @NonNull TextView tvClose,
      @NonNull TextView tvCurrentIntimacyDes, @NonNull TextView tvCurrentIntimacyLevel,
      @NonNull TextView tvCurrentTitle, @NonNull TextView tvProgressLeft,
      @NonNull TextView tvProgressRight) {
    this.rootView = rootView;
    this.ivAvatarRemote = ivAvatarRemote;
    this.ivAvatarSelf = ivAvatarSelf;
    this.ivIntimacySign = ivIntimacySign;
    this.pbIntimacy = pbIntimacy;
    this.rvIntimacy = rvIntimacy;
    this.tvClose = tvClose;
    this.tvCurrentIntimacyDes = tvCurrentIntimacyDes;
    this.tvCurrentIntimacyLevel = tvCurrentIntimacyLevel;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvProgressLeft = tvProgressLeft;
    this.tvProgressRight = tvProgressRight;
  }

  /**
   * Returns the root already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the returned view is the new root rather than the parent,
   * while a non-null parent still supplies layout params.
   */
  @NonNull
  public static UserIntimacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_intimacy_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if both pb_intimacy and tvClose were missing, the error would
   * name pb_intimacy, the earlier one.
   */
  @NonNull
  public static UserIntimacyDialogBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id for the error below.
    int id;
    missingId: {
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

      // The id iv_intimacy_sign is snake_case while the field is ivIntimacySign; only the id has
      // to match the layout.
      id = R.id.iv_intimacy_sign;
      YFImageView ivIntimacySign = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimacySign == null) {
        break missingId;
      }

      // Another snake_case id; the ProgressBar type must match the layout's view, or the
      // assignment fails with a ClassCastException.
      id = R.id.pb_intimacy;
      ProgressBar pbIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (pbIntimacy == null) {
        break missingId;
      }

      // findChildViewById returns null when no view under rootView has this id, which triggers the
      // break below.
      id = R.id.rvIntimacy;
      RecyclerView rvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (rvIntimacy == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_current_intimacy_des;
      TextView tvCurrentIntimacyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIntimacyDes == null) {
        break missingId;
      }

      id = R.id.tv_current_intimacy_level;
      TextView tvCurrentIntimacyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIntimacyLevel == null) {
        break missingId;
      }

      id = R.id.tvCurrentTitle;
      TextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_left;
      TextView tvProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLeft == null) {
        break missingId;
      }

      id = R.id.tv_progress_right;
      TextView tvProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressRight == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded.
      return new UserIntimacyDialogBinding((LinearLayout) rootView, ivAvatarRemote, ivAvatarSelf,
          ivIntimacySign, pbIntimacy, rvIntimacy, tvClose, tvCurrentIntimacyDes,
          tvCurrentIntimacyLevel, tvCurrentTitle, tvProgressLeft, tvProgressRight);
    }
    // Converts the failing id to its resource name, so the message shows a readable id instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast on a mismatch between layout and binding instead of returning an object with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
