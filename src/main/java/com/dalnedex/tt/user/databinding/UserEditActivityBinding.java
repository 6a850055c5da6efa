/*
 * Gives typed access to the user edit activity layout: a NestedScrollView root and 27 child views.
 * Among them are 13 SettingItemView rows, 3 InReviewItemLayout rows, five text views, four image
 * views, a FrameLayout and a UserPhotoEditLayout. inflate builds the tree detached, optionally
 * adds it to parent, and hands the root to bind. bind finds each child by id in a fixed order and
 * passes all of them to the constructor, which stores them in public final fields. Callers read
 * and update the rows through these fields; the binding itself sets no view state.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.dalnedex.tt.base.ui.widget.SettingItemView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.edit.widget.UserPhotoEditLayout;
import com.dalnedex.tt.user.widget.InReviewItemLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserEditActivityBinding implements ViewBinding {
  /**
   * Typed exactly as NestedScrollView, so getRoot returns it without a cast. bind casts the passed
   * view to this type.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * ivVideoAdd, ivVideoPhoto and ivVideoPlayer are image views of two different classes. bind
   * casts each one to the class declared here, so changing a view's class in the layout means
   * changing the field type too.
   */
  @NonNull
  public final YFImageView ivVideoAdd;

  @NonNull
  public final RoundedImageView ivVideoPhoto;

  @NonNull
  public final YFImageView ivVideoPlayer;

  /**
   * Like every field here it is required, so removing its id from the layout makes bind throw.
   */
  @NonNull
  public final UserPhotoEditLayout layoutUserPhotoEdit;

  @NonNull
  public final RoundedImageView rivAvatar;

  /**
   * The view under this id must be a FrameLayout or a subclass, since bind casts it to this type.
   */
  @NonNull
  public final FrameLayout rlAddVideo;

  /**
   * The five YFTextView fields from tvAvatarTips to tvUserPhotoEditTips are looked up seventh to
   * eleventh, after the image and container views.
   */
  @NonNull
  public final YFTextView tvAvatarTips;

  @NonNull
  public final YFTextView tvInVideoReviewWarn;

  @NonNull
  public final YFTextView tvPhotoRewardTips;

  @NonNull
  public final YFTextView tvUserInfoRewardTips;

  @NonNull
  public final YFTextView tvUserPhotoEditTips;

  /**
   * vAge and the other SettingItemView fields are rows of one widget class. bind looks them up in
   * alphabetical order of their names, from vAge to vZodiacs, with the three InReviewItemLayout
   * rows placed among them by name.
   */
  @NonNull
  public final SettingItemView vAge;

  @NonNull
  public final SettingItemView vCity;

  @NonNull
  public final SettingItemView vConstellation;

  /**
   * vDeclaration, vNickname and vSincere are InReviewItemLayout rather than SettingItemView. If
   * the layout swaps one of these types, the cast in bind throws ClassCastException.
   */
  @NonNull
  public final InReviewItemLayout vDeclaration;

  @NonNull
  public final SettingItemView vEmotionalState;

  @NonNull
  public final SettingItemView vGender;

  @NonNull
  public final SettingItemView vHeight;

  @NonNull
  public final SettingItemView vHometown;

  @NonNull
  public final SettingItemView vIncome;

  @NonNull
  public final SettingItemView vInterest;

  @NonNull
  public final InReviewItemLayout vNickname;

  @NonNull
  public final SettingItemView vOccupation;

  @NonNull
  public final SettingItemView vPersonality;

  @NonNull
  public final InReviewItemLayout vSincere;

  @NonNull
  public final SettingItemView vWeight;

  @NonNull
  public final SettingItemView vZodiacs;

  /**
   * Public, so a binding can be built from views obtained elsewhere without any lookup. It stores
   * the arguments as given and performs no checks.
   */
  public UserEditActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull YFImageView ivVideoAdd, @NonNull RoundedImageView ivVideoPhoto,
      @NonNull YFImageView ivVideoPlayer, @NonNull UserPhotoEditLayout layoutUserPhotoEdit,
      @NonNull RoundedImageView rivAvatar, @NonNull FrameLayout rlAddVideo,
      @NonNull YFTextView tvAvatarTips, @NonNull YFTextView tvInVideoReviewWarn,
      @NonNull YFTextView tvPhotoRewardTips, @NonNull YFTextView tvUserInfoRewardTips,
      @NonNull YFTextView tvUserPhotoEditTips, @NonNull SettingItemView vAge,
      @NonNull SettingItemView vCity, @NonNull SettingItemView vConstellation,
      @NonNull InReviewItemLayout vDeclaration, @NonNull SettingItemView vEmotionalState,
      @NonNull SettingItemView vGender, @NonNull SettingItemView vHeight,
      @NonNull SettingItemView vHometown, @NonNull SettingItemView vIncome,
      @NonNull SettingItemView vInterest, @NonNull InReviewItemLayout vNickname,
      @NonNull SettingItemView vOccupation, @NonNull SettingItemView vPersonality,
      @NonNull InReviewItemLayout vSincere, @NonNull SettingItemView vWeight,
      @NonNull SettingItemView vZodiacs) {
    this.rootView = rootView;
    this.ivVideoAdd = ivVideoAdd;
    this.ivVideoPhoto = ivVideoPhoto;
    this.ivVideoPlayer = ivVideoPlayer;
    this.layoutUserPhotoEdit = layoutUserPhotoEdit;
    this.rivAvatar = rivAvatar;
    this.rlAddVideo = rlAddVideo;
    this.tvAvatarTips = tvAvatarTips;
    this.tvInVideoReviewWarn = tvInVideoReviewWarn;
    this.tvPhotoRewardTips = tvPhotoRewardTips;
    this.tvUserInfoRewardTips = tvUserInfoRewardTips;
    this.tvUserPhotoEditTips = tvUserPhotoEditTips;
    this.vAge = vAge;
    this.vCity = vCity;
    this.vConstellation = vConstellation;
    this.vDeclaration = vDeclaration;
    this.vEmotionalState = vEmotionalState;
    this.vGender = vGender;
    this.vHeight = vHeight;
    this.vHometown = vHometown;
    this.vIncome = vIncome;
    this.vInterest = vInterest;
    this.vNickname = vNickname;
    this.vOccupation = vOccupation;
    this.vPersonality = vPersonality;
    this.vSincere = vSincere;
    this.vWeight = vWeight;
    this.vZodiacs = vZodiacs;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates user_edit_activity with attachToRoot false, so parent, which may be null, only
   * provides layout params. The tree is added to parent only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static UserEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 27 lookups, one per field, in alphabetical order of the id names, and throws on the first
   * null. For example, a layout lacking both vHeight and vWeight reports vHeight, the 18th lookup,
   * and never reaches vWeight, the 26th.
   */
  @NonNull
  public static UserEditActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivVideoAdd;
      YFImageView ivVideoAdd = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAdd == null) {
        break missingId;
      }

      id = R.id.ivVideoPhoto;
      RoundedImageView ivVideoPhoto = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPhoto == null) {
        break missingId;
      }

      id = R.id.ivVideoPlayer;
      YFImageView ivVideoPlayer = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayer == null) {
        break missingId;
      }

      id = R.id.layoutUserPhotoEdit;
      UserPhotoEditLayout layoutUserPhotoEdit = (UserPhotoEditLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPhotoEdit == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rlAddVideo;
      FrameLayout rlAddVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddVideo == null) {
        break missingId;
      }

      id = R.id.tvAvatarTips;
      YFTextView tvAvatarTips = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTips == null) {
        break missingId;
      }

      id = R.id.tvInVideoReviewWarn;
      YFTextView tvInVideoReviewWarn = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInVideoReviewWarn == null) {
        break missingId;
      }

      id = R.id.tvPhotoRewardTips;
      YFTextView tvPhotoRewardTips = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoRewardTips == null) {
        break missingId;
      }

      id = R.id.tvUserInfoRewardTips;
      YFTextView tvUserInfoRewardTips = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoRewardTips == null) {
        break missingId;
      }

      id = R.id.tvUserPhotoEditTips;
      YFTextView tvUserPhotoEditTips = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhotoEditTips == null) {
        break missingId;
      }

      id = R.id.vAge;
      SettingItemView vAge = (SettingItemView) ViewBindings.findChildViewById(rootView, id);
      if (vAge == null) {
        break missingId;
      }

      id = R.id.vCity;
      SettingItemView vCity = (SettingItemView) ViewBindings.findChildViewById(rootView, id);
      if (vCity == null) {
        break missingId;
      }

      id = R.id.vConstellation;
      SettingItemView vConstellation = (SettingItemView) ViewBindings.findChildViewById(rootView, id);
      if (vConstellation == null) {
        break missingId;
      }

      id = R.id.vDeclaration;
      InReviewItemLayout vDeclaration = (InReviewItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (vDeclaration == null) {
        break missingId;
      }

      id = R.id.vEmotionalState;
      SettingItemView vEmotionalState = (SettingItemView) ViewBindings.findChildViewById(rootView, id);
      if (vEmotionalState == null) {
        break missingId;
      }

      id = R.id.vGender;
      SettingItemView vGender = (SettingItemView) ViewBindings.findChildViewById(rootView, id);
      if (vGender == null) {
        break missingId;
      }

      id = R.id.vHeight;
      SettingItemView vHeight = (SettingItemView) ViewBindings.findChildViewById(rootView, id);
      if (vHeight == null) {
        break missingId;
      }

      id = R.id.vHometown;
      SettingItemView vHometown = (SettingItemView) ViewBindings.findChildViewById(rootView, id);
      if (vHometown == null) {
        break missingId;
      }

      id = R.id.vIncome;
      SettingItemView vIncome = (SettingItemView) ViewBindings.findChildViewById(rootView, id);
      if (vIncome == null) {
        break missingId;
      }

      id = R.id.vInterest;
      SettingItemView vInterest = (SettingItemView) ViewBindings.findChildViewById(rootView, id);
      if (vInterest == null) {
        break missingId;
      }

      id = R.id.vNickname;
      InReviewItemLayout vNickname = (InReviewItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (vNickname == null) {
        break missingId;
      }

      id = R.id.vOccupation;
      SettingItemView vOccupation = (SettingItemView) ViewBindings.findChildViewById(rootView, id);
      if (vOccupation == null) {
        break missingId;
      }

      id = R.id.vPersonality;
      SettingItemView vPersonality = (SettingItemView) ViewBindings.findChildViewById(rootView, id);
      if (vPersonality == null) {
        break missingId;
      }

      id = R.id.vSincere;
      InReviewItemLayout vSincere = (InReviewItemLayout) ViewBindings.findChildViewById(rootView, id);
      if (vSincere == null) {
        break missingId;
      }

      id = R.id.vWeight;
      SettingItemView vWeight = (SettingItemView) ViewBindings.findChildViewById(rootView, id);
      if (vWeight == null) {
        break missingId;
      }

      id = R.id.vZodiacs;
      SettingItemView vZodiacs = (SettingItemView) ViewBindings.findChildViewById(rootView, id);
      if (vZodiacs == null) {
        break missingId;
      }

      // The final cast requires rootView to be a NestedScrollView. If bind is called on any other
      // root, it throws ClassCastException only after all 27 children have been found.
      return new UserEditActivityBinding((NestedScrollView) rootView, ivVideoAdd, ivVideoPhoto,
          ivVideoPlayer, layoutUserPhotoEdit, rivAvatar, rlAddVideo, tvAvatarTips, tvInVideoReviewWarn,
          tvPhotoRewardTips, tvUserInfoRewardTips, tvUserPhotoEditTips, vAge, vCity, vConstellation,
          vDeclaration, vEmotionalState, vGender, vHeight, vHometown, vIncome, vInterest, vNickname,
          vOccupation, vPersonality, vSincere, vWeight, vZodiacs);
    }
    // Reached only after a break, when id holds the id of the lookup that returned null.
    // getResourceName gives the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
