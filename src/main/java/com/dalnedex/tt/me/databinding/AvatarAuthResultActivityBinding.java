/*
 * Holds typed references to the root ConstraintLayout and ten child views of the
 * avatar_auth_result_activity layout. Callers either use inflate, which builds the view tree and
 * hands its root to bind, or call bind on a tree they already have. bind finds each child by id
 * and the constructor only stores them, so each field keeps the same view for the life of the
 * binding. A missing child makes bind throw instead of returning a partial binding.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.me.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvatarAuthResultActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFImageView ivAuthResult;

  @NonNull
  public final RoundedImageView ivCurrAvatar;

  @NonNull
  public final RoundedImageView ivNewAvatar;

  @NonNull
  public final LinearLayout layoutRealPeople;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final YFTextView tvAuthReason;

  @NonNull
  public final YFTextView tvAuthResult;

  @NonNull
  public final YFTextView tvBtnAuth;

  @NonNull
  public final YFTextView tvCurrAvatarLabel;

  @NonNull
  public final YFTextView tvNewAvatarLabel;

  /**
   * Stores the views without checking them; within this file, bind is what makes sure they are
   * non-null and come from one tree.
   */
  public AvatarAuthResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView ivAuthResult, @NonNull RoundedImageView ivCurrAvatar,
      @NonNull RoundedImageView ivNewAvatar, @NonNull LinearLayout layoutRealPeople,
      @NonNull LinearLayout layoutResult, @NonNull YFTextView tvAuthReason,
      @NonNull YFTextView tvAuthResult, @NonNull YFTextView tvBtnAuth,
      @NonNull YFTextView tvCurrAvatarLabel, @NonNull YFTextView tvNewAvatarLabel) {
    this.rootView = rootView;
    this.ivAuthResult = ivAuthResult;
    this.ivCurrAvatar = ivCurrAvatar;
    this.ivNewAvatar = ivNewAvatar;
    this.layoutRealPeople = layoutRealPeople;
    this.layoutResult = layoutResult;
    this.tvAuthReason = tvAuthReason;
    this.tvAuthResult = tvAuthResult;
    this.tvBtnAuth = tvBtnAuth;
    this.tvCurrAvatarLabel = tvCurrAvatarLabel;
    this.tvNewAvatarLabel = tvNewAvatarLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null because it is dereferenced to add the root;
   * with false, parent may be null.
   */
  @NonNull
  public static AvatarAuthResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs; a given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.avatar_auth_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, since it is cast to that type when the
   * binding is built; any other root type fails with ClassCastException.
   */
  @NonNull
  public static AvatarAuthResultActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported: if
      // ivCurrAvatar were absent, ivAuthResult would be found, the block would exit at the second
      // check and the other eight ids would never be searched.
      id = R.id.ivAuthResult;
      YFImageView ivAuthResult = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAuthResult == null) {
        break missingId;
      }

      id = R.id.ivCurrAvatar;
      RoundedImageView ivCurrAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCurrAvatar == null) {
        break missingId;
      }

      id = R.id.ivNewAvatar;
      RoundedImageView ivNewAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewAvatar == null) {
        break missingId;
      }

      id = R.id.layoutRealPeople;
      LinearLayout layoutRealPeople = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRealPeople == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      LinearLayout layoutResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.tvAuthReason;
      YFTextView tvAuthReason = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthReason == null) {
        break missingId;
      }

      id = R.id.tvAuthResult;
      YFTextView tvAuthResult = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthResult == null) {
        break missingId;
      }

      id = R.id.tvBtnAuth;
      YFTextView tvBtnAuth = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAuth == null) {
        break missingId;
      }

      id = R.id.tvCurrAvatarLabel;
      YFTextView tvCurrAvatarLabel = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrAvatarLabel == null) {
        break missingId;
      }

      id = R.id.tvNewAvatarLabel;
      YFTextView tvNewAvatarLabel = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewAvatarLabel == null) {
        break missingId;
      }

      return new AvatarAuthResultActivityBinding((ConstraintLayout) rootView, ivAuthResult,
          ivCurrAvatar, ivNewAvatar, layoutRealPeople, layoutResult, tvAuthReason, tvAuthResult,
          tvBtnAuth, tvCurrAvatarLabel, tvNewAvatarLabel);
    }
    // id still holds the id from the failed check, and getResourceName turns it into a readable
    // name of the form package:id/tvBtnAuth for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
