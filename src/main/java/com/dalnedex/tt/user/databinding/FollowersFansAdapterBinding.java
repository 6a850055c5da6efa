/*
 * Gives typed access to the eleven child views of a followers and fans row layout, rooted in a
 * ConstraintLayout. inflate creates the row, attached or detached as asked, and passes the root to
 * bind. bind looks up every child by ID and casts it to its widget type. It builds the binding
 * only once all eleven have been found. The fields are final, so a binding stays tied to the one
 * view tree it was created from.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.appbase.widget.AvatarAuthTagView;
import com.dalnedex.tt.appbase.widget.BlackedTagLayout;
import com.dalnedex.tt.appbase.widget.UserSexAndAgeView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.relationship.FollowButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FollowersFansAdapterBinding implements ViewBinding {
  /**
   * The row root itself. bind casts the view it is given to ConstraintLayout, so binding any other
   * root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FollowButton btnFollow;

  @NonNull
  public final YFImageView ivUserOnlineTag;

  @NonNull
  public final UserSexAndAgeView layoutAgeGender;

  @NonNull
  public final AvatarAuthTagView layoutAvatarAuth;

  @NonNull
  public final BlackedTagLayout layoutBlackedTag;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final YFTextView tvDeclaration;

  @NonNull
  public final YFTextView tvInfo;

  @NonNull
  public final YFTextView tvName;

  @NonNull
  public final YFTextView tvTagActiveRecently;

  @NonNull
  public final YFTextView tvTagCallable;

  /**
   * Stores the views as given, without checks. bind calls it only after every lookup has
   * succeeded.
   */
  public FollowersFansAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FollowButton btnFollow, @NonNull YFImageView ivUserOnlineTag,
      @NonNull UserSexAndAgeView layoutAgeGender, @NonNull AvatarAuthTagView layoutAvatarAuth,
      @NonNull BlackedTagLayout layoutBlackedTag, @NonNull RoundedImageView rivAvatar,
      @NonNull YFTextView tvDeclaration, @NonNull YFTextView tvInfo, @NonNull YFTextView tvName,
      @NonNull YFTextView tvTagActiveRecently, @NonNull YFTextView tvTagCallable) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivUserOnlineTag = ivUserOnlineTag;
    this.layoutAgeGender = layoutAgeGender;
    this.layoutAvatarAuth = layoutAvatarAuth;
    this.layoutBlackedTag = layoutBlackedTag;
    this.rivAvatar = rivAvatar;
    this.tvDeclaration = tvDeclaration;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTagActiveRecently = tvTagActiveRecently;
    this.tvTagCallable = tvTagCallable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowersFansAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view stays detached unless attachToParent is set. A
    // null parent works only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.followers_fans_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowersFansAdapterBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so the code after the labeled block can
    // report which child was missing.
    int id;
    // The labeled block acts as a shared failure exit. Any null lookup breaks out to the
    // exception, and the return is reached only when all eleven children exist.
    missingId: {
      id = R.id.btnFollow;
      // The cast assumes the view with this ID is a FollowButton. A mismatch throws
      // ClassCastException here instead of the missing-view exception.
      FollowButton btnFollow = (FollowButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivUserOnlineTag;
      YFImageView ivUserOnlineTag = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserOnlineTag == null) {
        break missingId;
      }

      id = R.id.layoutAgeGender;
      UserSexAndAgeView layoutAgeGender = (UserSexAndAgeView) ViewBindings.findChildViewById(rootView, id);
      if (layoutAgeGender == null) {
        break missingId;
      }

      id = R.id.layoutAvatarAuth;
      AvatarAuthTagView layoutAvatarAuth = (AvatarAuthTagView) ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarAuth == null) {
        break missingId;
      }

      id = R.id.layoutBlackedTag;
      BlackedTagLayout layoutBlackedTag = (BlackedTagLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBlackedTag == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDeclaration;
      YFTextView tvDeclaration = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaration == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      YFTextView tvInfo = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      YFTextView tvName = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTagActiveRecently;
      YFTextView tvTagActiveRecently = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagActiveRecently == null) {
        break missingId;
      }

      id = R.id.tvTagCallable;
      YFTextView tvTagCallable = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagCallable == null) {
        break missingId;
      }

      // The cast root is passed separately from the children, so getRoot returns the same object
      // bind was given.
      return new FollowersFansAdapterBinding((ConstraintLayout) rootView, btnFollow, ivUserOnlineTag,
          layoutAgeGender, layoutAvatarAuth, layoutBlackedTag, rivAvatar, tvDeclaration, tvInfo,
          tvName, tvTagActiveRecently, tvTagCallable);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if tvName is absent but the views before it exist, the message names tvName even
    // when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
