/*
 * Binds the user level screen, whose root is a NestedScrollView, to thirteen child views covering
 * the header, the level progress and the privilege list. inflate builds the layout, optionally
 * adds it to parent, then calls bind. bind looks up each id in field order, stops at the first one
 * missing and throws a NullPointerException with that id's resource name. Otherwise it calls the
 * constructor once, and the resulting final fields mirror the view tree at that moment.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.me.R;

public final class UserLevelActivityBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final YFImageView ivBack;

  @NonNull
  public final YFImageView ivLevelIcon;

  /**
   * layoutOutside and tabLayout are both ConstraintLayouts. Only their ids tell them apart, so
   * swapping ids in the layout would swap the fields with no error.
   */
  @NonNull
  public final ConstraintLayout layoutOutside;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final RoundedImageView rivAvatar;

  /**
   * rvPrivilege is only located here; whatever adapter fills it is attached elsewhere through this
   * field.
   */
  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final YFTextView tvCurLevel;

  @NonNull
  public final YFTextView tvLevelPoint;

  @NonNull
  public final YFTextView tvNextLevel;

  @NonNull
  public final YFTextView tvNickname;

  /**
   * Declared as plain View, so any view type with this id satisfies bind; code that needs more
   * than View methods must cast it itself.
   */
  @NonNull
  public final View vBackground;

  /**
   * The constructor only assigns its fourteen arguments and validates none of them; bind is the
   * path that guarantees each one is non-null.
   */
  public UserLevelActivityBinding(@NonNull NestedScrollView rootView, @NonNull YFImageView ivBack,
      @NonNull YFImageView ivLevelIcon, @NonNull ConstraintLayout layoutOutside,
      @NonNull LinearLayout llTitle, @NonNull ProgressBar pbLevel,
      @NonNull RoundedImageView rivAvatar, @NonNull RecyclerView rvPrivilege,
      @NonNull ConstraintLayout tabLayout, @NonNull YFTextView tvCurLevel,
      @NonNull YFTextView tvLevelPoint, @NonNull YFTextView tvNextLevel,
      @NonNull YFTextView tvNickname, @NonNull View vBackground) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLevelIcon = ivLevelIcon;
    this.layoutOutside = layoutOutside;
    this.llTitle = llTitle;
    this.pbLevel = pbLevel;
    this.rivAvatar = rivAvatar;
    this.rvPrivilege = rvPrivilege;
    this.tabLayout = tabLayout;
    this.tvCurLevel = tvCurLevel;
    this.tvLevelPoint = tvLevelPoint;
    this.tvNextLevel = tvNextLevel;
    this.tvNickname = tvNickname;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own NestedScrollView rather than parent. That
    // matters for the cast in bind, and it means parent receives the view only through addView
    // below.
    View root = inflater.inflate(R.layout.user_level_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLevelActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from ivBack to vBackground. With pbLevel and tvNickname both missing, the
      // method stops at pbLevel and never reaches the later ids.
      id = R.id.ivBack;
      YFImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLevelIcon;
      YFImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.layoutOutside;
      ConstraintLayout layoutOutside = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutside == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pbLevel;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rvPrivilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCurLevel;
      YFTextView tvCurLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelPoint;
      YFTextView tvLevelPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelPoint == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      YFTextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      YFTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView. A different root type throws ClassCastException here
      // even though every child was found.
      return new UserLevelActivityBinding((NestedScrollView) rootView, ivBack, ivLevelIcon,
          layoutOutside, llTitle, pbLevel, rivAvatar, rvPrivilege, tabLayout, tvCurLevel,
          tvLevelPoint, tvNextLevel, tvNickname, vBackground);
    }
    // id still holds the value from the failed lookup, since each step assigns id before calling
    // findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
