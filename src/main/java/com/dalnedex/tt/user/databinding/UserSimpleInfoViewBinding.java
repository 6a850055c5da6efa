/*
 * Holds typed references to ten children of the user_simple_info_view layout: a ConstraintLayout
 * Barrier, an image, text widgets and several project widgets for age and gender, avatar
 * authentication, blacklist, online state, level and relationship. inflate adds the layout's views
 * to a caller's parent and then binds against the parent, making it the root. bind looks the ten
 * ids up one after another and stops at the first absent one. Either it constructs the binding
 * with all fields non-null, or it throws a NullPointerException carrying that id's resource name.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.appbase.widget.AvatarAuthTagView;
import com.dalnedex.tt.appbase.widget.BlackedTagLayout;
import com.dalnedex.tt.appbase.widget.UserOnlineTagView;
import com.dalnedex.tt.appbase.widget.UserSexAndAgeView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.info.widget.UserInfoRelationshipLayout;

import java.util.Objects;

public final class UserSimpleInfoViewBinding implements ViewBinding {
  /**
   * The search root: the parent passed to inflate, or whatever view was given to bind.
   */
  @NonNull
  public final View rootView;

  /**
   * A Barrier is a layout helper that positions itself from other views, but bind still requires
   * its id, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final YFImageView ivIcon;

  @NonNull
  public final UserSexAndAgeView layoutAgeGender;

  @NonNull
  public final AvatarAuthTagView layoutAvatarAuth;

  @NonNull
  public final BlackedTagLayout layoutBlackedTag;

  @NonNull
  public final UserOnlineTagView layoutOnline;

  @NonNull
  public final LinearLayout layoutUserLevel;

  /**
   * Its type is the project's UserInfoRelationshipLayout. If the id is placed on a view of another
   * class, bind throws ClassCastException at the lookup instead of the missing-view error.
   */
  @NonNull
  public final UserInfoRelationshipLayout layoutUserRelationship;

  @NonNull
  public final YFTextView tvNickname;

  @NonNull
  public final YFTextView tvUserLevel;

  public UserSimpleInfoViewBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull YFImageView ivIcon, @NonNull UserSexAndAgeView layoutAgeGender,
      @NonNull AvatarAuthTagView layoutAvatarAuth, @NonNull BlackedTagLayout layoutBlackedTag,
      @NonNull UserOnlineTagView layoutOnline, @NonNull LinearLayout layoutUserLevel,
      @NonNull UserInfoRelationshipLayout layoutUserRelationship, @NonNull YFTextView tvNickname,
      @NonNull YFTextView tvUserLevel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivIcon = ivIcon;
    this.layoutAgeGender = layoutAgeGender;
    this.layoutAvatarAuth = layoutAvatarAuth;
    this.layoutBlackedTag = layoutBlackedTag;
    this.layoutOnline = layoutOnline;
    this.layoutUserLevel = layoutUserLevel;
    this.layoutUserRelationship = layoutUserRelationship;
    this.tvNickname = tvNickname;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSimpleInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation, since bind needs it
    // as root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.user_simple_info_view, parent);
    // The two-argument inflate has attached the layout's views to parent, so parent is the root
    // that gets searched.
    return bind(parent);
  }

  @NonNull
  public static UserSimpleInfoViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The order below decides which id the error reports. For example, with both tvNickname and
      // tvUserLevel missing, eight lookups succeed and tvNickname is named.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      YFImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutAgeGender;
      UserSexAndAgeView layoutAgeGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgeGender == null) {
        break missingId;
      }

      id = R.id.layoutAvatarAuth;
      AvatarAuthTagView layoutAvatarAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarAuth == null) {
        break missingId;
      }

      id = R.id.layoutBlackedTag;
      BlackedTagLayout layoutBlackedTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlackedTag == null) {
        break missingId;
      }

      id = R.id.layoutOnline;
      UserOnlineTagView layoutOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnline == null) {
        break missingId;
      }

      id = R.id.layoutUserLevel;
      LinearLayout layoutUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLevel == null) {
        break missingId;
      }

      id = R.id.layoutUserRelationship;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment, and only a missing id yields null.
      UserInfoRelationshipLayout layoutUserRelationship =
          ViewBindings.findChildViewById(rootView, id);
      if (layoutUserRelationship == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      YFTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      YFTextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      // This point is reached only after all ten checks have passed.
      return new UserSimpleInfoViewBinding(rootView, barrier, ivIcon, layoutAgeGender,
          layoutAvatarAuth, layoutBlackedTag, layoutOnline, layoutUserLevel, layoutUserRelationship,
          tvNickname, tvUserLevel);
    }
    // id holds the last id attempted, which is the first one found missing, in the package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
