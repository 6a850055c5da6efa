/*
 * Gives typed access to the invited_user_activity layout, a ConstraintLayout root holding a
 * SlidingTabLayout and a ViewPager2. bind requires both children and throws, naming the first
 * absent id, if either is missing.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalnedex.tt.me.R;

public final class InvitedUserActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * The field name differs from its id: bind fills it from R.id.vp, so that is the id to search
   * for in the layout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public InvitedUserActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvitedUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added to it
    // without a check.
    View root = inflater.inflate(R.layout.invited_user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitedUserActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The pager is looked up under the id vp even though the field is called viewPager.
      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new InvitedUserActivityBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    // Reached only through a break. id then holds either tabLayout or vp, and that id's resource
    // name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
