/*
 * Typed holder for the views of the base_viewpager_activity layout, rooted at a ConstraintLayout.
 * inflate builds the view tree and passes it to bind. bind finds every required child by id and
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.dalnedex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnedex.framework.ui.R;
import com.dalnedex.tt.base.ui.widget.YFImageView;

public final class BaseViewpagerActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFImageView ivClose;

  @NonNull
  public final YFImageView ivFloatCard;

  @NonNull
  public final RelativeLayout rlCardContainer;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager2 viewPager;

  public BaseViewpagerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView ivClose, @NonNull YFImageView ivFloatCard,
      @NonNull RelativeLayout rlCardContainer, @NonNull LinearLayout tabLayout,
      @NonNull View vDivider, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFloatCard = ivFloatCard;
    this.rlCardContainer = rlCardContainer;
    this.tabLayout = tabLayout;
    this.vDivider = vDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewpagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout params come from parent while attaching is
    // done by hand below; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.base_viewpager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewpagerActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each id is stored before its lookup, so on a break id holds the view that failed. If ivClose
    // and the next three are found but v_divider is not, the message ends with that id's full name
    // from getResourceName, in package:id/v_divider form.
    missingId: {
      id = R.id.ivClose;
      YFImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFloatCard;
      YFImageView ivFloatCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatCard == null) {
        break missingId;
      }

      id = R.id.rlCardContainer;
      RelativeLayout rlCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCardContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast succeeds only when the passed view is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new BaseViewpagerActivityBinding((ConstraintLayout) rootView, ivClose, ivFloatCard,
          rlCardContainer, tabLayout, vDivider, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
