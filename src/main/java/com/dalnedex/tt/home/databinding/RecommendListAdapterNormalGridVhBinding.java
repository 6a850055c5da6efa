/*
 * Binds a layout whose ConstraintLayout root holds six YFImageViews, a RoundedImageView, a
 * UserSexAndAgeView, two YFTextViews and a plain View to final fields. inflate builds the tree
 * unattached, adds it to parent only when attachToParent is true, and passes it to bind. bind
 * searches for eleven children by id in a fixed order, stopping at the first one that is absent
 * and throwing with its resource name. Otherwise it hands all of them to the constructor.
 */
package com.dalnedex.tt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.appbase.widget.UserSexAndAgeView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendListAdapterNormalGridVhBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFImageView ivBtnGreeting;

  /**
   * ivPicture1 to ivPicture3 are separate fields rather than an array, so code that fills them by
   * position has to pick each field by name.
   */
  @NonNull
  public final YFImageView ivPicture1;

  @NonNull
  public final YFImageView ivPicture2;

  @NonNull
  public final YFImageView ivPicture3;

  @NonNull
  public final YFImageView ivRealPeople;

  @NonNull
  public final YFImageView ivUserOnlineTag;

  @NonNull
  public final UserSexAndAgeView layoutAgeGender;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final YFTextView tvDeclaration;

  @NonNull
  public final YFTextView tvName;

  /**
   * Typed as plain View, so any view kind with this id satisfies the lookup.
   */
  @NonNull
  public final View vInnerBlock;

  public RecommendListAdapterNormalGridVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView ivBtnGreeting, @NonNull YFImageView ivPicture1,
      @NonNull YFImageView ivPicture2, @NonNull YFImageView ivPicture3,
      @NonNull YFImageView ivRealPeople, @NonNull YFImageView ivUserOnlineTag,
      @NonNull UserSexAndAgeView layoutAgeGender, @NonNull RoundedImageView rivAvatar,
      @NonNull YFTextView tvDeclaration, @NonNull YFTextView tvName, @NonNull View vInnerBlock) {
    this.rootView = rootView;
    this.ivBtnGreeting = ivBtnGreeting;
    this.ivPicture1 = ivPicture1;
    this.ivPicture2 = ivPicture2;
    this.ivPicture3 = ivPicture3;
    this.ivRealPeople = ivRealPeople;
    this.ivUserOnlineTag = ivUserOnlineTag;
    this.layoutAgeGender = layoutAgeGender;
    this.rivAvatar = rivAvatar;
    this.tvDeclaration = tvDeclaration;
    this.tvName = tvName;
    this.vInnerBlock = vInnerBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendListAdapterNormalGridVhBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false: parent only shapes the layout params here, and addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.recommend_list_adapter_normal_grid_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendListAdapterNormalGridVhBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Worked case: if ivPicture2 is missing, ivBtnGreeting and ivPicture1 are found, id is set to
    // R.id.ivPicture2 and the break skips the rest, so the exception message ends with that id's
    // package:type/entry name.
    missingId: {
      id = R.id.ivBtnGreeting;
      YFImageView ivBtnGreeting = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnGreeting == null) {
        break missingId;
      }

      id = R.id.ivPicture1;
      YFImageView ivPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture1 == null) {
        break missingId;
      }

      id = R.id.ivPicture2;
      YFImageView ivPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture2 == null) {
        break missingId;
      }

      id = R.id.ivPicture3;
      YFImageView ivPicture3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture3 == null) {
        break missingId;
      }

      id = R.id.ivRealPeople;
      YFImageView ivRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPeople == null) {
        break missingId;
      }

      id = R.id.ivUserOnlineTag;
      YFImageView ivUserOnlineTag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserOnlineTag == null) {
        break missingId;
      }

      id = R.id.layoutAgeGender;
      // The lookup's generic return type is assigned to UserSexAndAgeView, so a view of another
      // type with this id throws ClassCastException here rather than being reported missing.
      UserSexAndAgeView layoutAgeGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgeGender == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDeclaration;
      YFTextView tvDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaration == null) {
        break missingId;
      }

      id = R.id.tvName;
      YFTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vInnerBlock;
      View vInnerBlock = ViewBindings.findChildViewById(rootView, id);
      if (vInnerBlock == null) {
        break missingId;
      }

      // The root is cast unchecked; the eleven children are passed in the same order they were
      // looked up.
      return new RecommendListAdapterNormalGridVhBinding((ConstraintLayout) rootView,
          ivBtnGreeting, ivPicture1, ivPicture2, ivPicture3, ivRealPeople, ivUserOnlineTag,
          layoutAgeGender, rivAvatar, tvDeclaration, tvName, vInnerBlock);
    }
    // id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
