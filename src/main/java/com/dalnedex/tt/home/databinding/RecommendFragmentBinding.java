/*
 * Binds a layout with a FrameLayout root that holds an AppBarLayout, a SlidingTabLayout, a
 * ViewPager2, several image and text views and custom widgets to typed final fields. inflate
 * builds the view tree without attaching it, optionally adds it to the parent, and hands the tree
 * to bind. bind resolves each required child by id in a fixed order and either builds the binding
 * or throws naming the first id it could not find. The root is used twice: as rootView for getRoot
 * and as the separate root field.
 */
package com.dalnedex.tt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.home.R;
import com.dalnedex.tt.recommend.widget.RecommendCheckInView;
import com.dalnedex.tt.recommend.widget.RecommendSearchView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final YFImageView ivBtnRalteDorPair;

  @NonNull
  public final YFImageView ivBtnWelfareCenter;

  @NonNull
  public final RoundedImageView ivFastMatch1;

  @NonNull
  public final RoundedImageView ivFastMatch2;

  @NonNull
  public final RoundedImageView ivFastMatch3;

  @NonNull
  public final YFImageView ivFilter;

  @NonNull
  public final RecommendSearchView ivSearch;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Barrier tabBarrier;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final YFTextView tvDiscountTips;

  @NonNull
  public final YFTextView tvNoticeTitle;

  @NonNull
  public final YFTextView tvOpenLocation;

  @NonNull
  public final RecommendCheckInView vCheckIn;

  @NonNull
  public final LinearLayout vFloatPermissionLocation;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager2 vp;

  public RecommendFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull YFImageView ivBtnRalteDorPair,
      @NonNull YFImageView ivBtnWelfareCenter, @NonNull RoundedImageView ivFastMatch1,
      @NonNull RoundedImageView ivFastMatch2, @NonNull RoundedImageView ivFastMatch3,
      @NonNull YFImageView ivFilter, @NonNull RecommendSearchView ivSearch,
      @NonNull ConstraintLayout layoutContent, @NonNull FrameLayout root,
      @NonNull Barrier tabBarrier, @NonNull SlidingTabLayout tabLayout,
      @NonNull YFTextView tvDiscountTips, @NonNull YFTextView tvNoticeTitle,
      @NonNull YFTextView tvOpenLocation, @NonNull RecommendCheckInView vCheckIn,
      @NonNull LinearLayout vFloatPermissionLocation, @NonNull View vStatus, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBtnRalteDorPair = ivBtnRalteDorPair;
    this.ivBtnWelfareCenter = ivBtnWelfareCenter;
    this.ivFastMatch1 = ivFastMatch1;
    this.ivFastMatch2 = ivFastMatch2;
    this.ivFastMatch3 = ivFastMatch3;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.layoutContent = layoutContent;
    this.root = root;
    this.tabBarrier = tabBarrier;
    this.tabLayout = tabLayout;
    this.tvDiscountTips = tvDiscountTips;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvOpenLocation = tvOpenLocation;
    this.vCheckIn = vCheckIn;
    this.vFloatPermissionLocation = vFloatPermissionLocation;
    this.vStatus = vStatus;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only supplies layout params during
    // inflation; attaching is done separately below, which leaves the choice to the caller.
    View root = inflater.inflate(R.layout.recommend_fragment, parent, false);
    // parent is @Nullable, but when attachToParent is true it must be non-null because addView is
    // called on it; callers with a null parent pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing child throws with the new tree
    // possibly already attached to parent.
    return bind(root);
  }

  @NonNull
  public static RecommendFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the shared error
    // path with id still holding the id that failed. For example, if tabLayout is absent, the ten
    // lookups before it succeed, id is R.id.tabLayout, and the message names that id.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when the id is absent; a view of the wrong type with this id would instead fail the
      // implicit cast with ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivBtnRalteDorPair;
      YFImageView ivBtnRalteDorPair = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnRalteDorPair == null) {
        break missingId;
      }

      id = R.id.ivBtnWelfareCenter;
      YFImageView ivBtnWelfareCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnWelfareCenter == null) {
        break missingId;
      }

      id = R.id.ivFastMatch1;
      RoundedImageView ivFastMatch1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFastMatch1 == null) {
        break missingId;
      }

      id = R.id.ivFastMatch2;
      RoundedImageView ivFastMatch2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFastMatch2 == null) {
        break missingId;
      }

      id = R.id.ivFastMatch3;
      RoundedImageView ivFastMatch3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFastMatch3 == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      YFImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      RecommendSearchView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // No id check here: the root is simply cast, so bind throws ClassCastException rather than
      // the missing-view error if the root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tabBarrier;
      Barrier tabBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tabBarrier == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDiscountTips;
      YFTextView tvDiscountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTips == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      YFTextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenLocation;
      YFTextView tvOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLocation == null) {
        break missingId;
      }

      id = R.id.vCheckIn;
      RecommendCheckInView vCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (vCheckIn == null) {
        break missingId;
      }

      id = R.id.vFloatPermissionLocation;
      LinearLayout vFloatPermissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (vFloatPermissionLocation == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it and root end up as the same FrameLayout.
      return new RecommendFragmentBinding((FrameLayout) rootView, appBarLayout, ivBtnRalteDorPair,
          ivBtnWelfareCenter, ivFastMatch1, ivFastMatch2, ivFastMatch3, ivFilter, ivSearch,
          layoutContent, root, tabBarrier, tabLayout, tvDiscountTips, tvNoticeTitle, tvOpenLocation,
          vCheckIn, vFloatPermissionLocation, vStatus, vp);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
