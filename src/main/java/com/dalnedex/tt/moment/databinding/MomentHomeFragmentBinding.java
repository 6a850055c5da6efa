/*
 * Binds the moment home layout, rooted in a ConstraintLayout, to typed fields for its notification
 * and post buttons, top image, posting view, tab strip, unread label and pager. inflate builds the
 * layout detached, adds it to the parent if asked, and passes the new root to bind. bind finds the
 * seven children in order or throws, naming the first absent ID.
 */
package com.dalnedex.tt.moment.databinding;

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
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.moment.R;
import com.dalnedex.tt.moment.list.MomentPostingLayout;

public final class MomentHomeFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that callers of getRoot need no cast; bind casts the supplied
   * view to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFImageView ivNotification;

  @NonNull
  public final YFImageView ivTopBg;

  @NonNull
  public final MomentPostingLayout layoutMomentPosting;

  @NonNull
  public final YFImageView svgaBtnPost;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final YFTextView tvUnread;

  @NonNull
  public final ViewPager2 vp;

  public MomentHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView ivNotification, @NonNull YFImageView ivTopBg,
      @NonNull MomentPostingLayout layoutMomentPosting, @NonNull YFImageView svgaBtnPost,
      @NonNull SlidingTabLayout tabLayout, @NonNull YFTextView tvUnread, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.ivTopBg = ivTopBg;
    this.layoutMomentPosting = layoutMomentPosting;
    this.svgaBtnPost = svgaBtnPost;
    this.tabLayout = tabLayout;
    this.tvUnread = tvUnread;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done explicitly below, so the
    // binding is built from the new root either way.
    View root = inflater.inflate(R.layout.moment_home_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding starts at the inflated root rather than the parent, so only this layout's children
    // are searched.
    return bind(root);
  }

  @NonNull
  public static MomentHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the exception after the block reports the missing
    // view; for instance, it reports tabLayout if the first four views exist but tabLayout does
    // not.
    missingId: {
      id = R.id.ivNotification;
      YFImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      YFImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layoutMomentPosting;
      MomentPostingLayout layoutMomentPosting = ViewBindings.findChildViewById(rootView, id);
      if (layoutMomentPosting == null) {
        break missingId;
      }

      id = R.id.svgaBtnPost;
      YFImageView svgaBtnPost = ViewBindings.findChildViewById(rootView, id);
      if (svgaBtnPost == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      YFTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new MomentHomeFragmentBinding((ConstraintLayout) rootView, ivNotification, ivTopBg,
          layoutMomentPosting, svgaBtnPost, tabLayout, tvUnread, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
