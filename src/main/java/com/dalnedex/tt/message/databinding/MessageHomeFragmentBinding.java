/*
 * Wraps the message_home_fragment layout so callers get its menu icon, search view, tab strip and
 * pager as typed final fields instead of searching the tree each time. inflate builds the view
 * tree and always hands it to bind. bind looks up every child by id and either builds the holder
 * or throws, so both entry points fail in the same way when a required view is absent.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.home.widget.MessageSearchView;

public final class MessageHomeFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final YFImageView ivMenu;

  public final MessageSearchView ivSearch;

  public final SlidingTabLayout tabLayout;

  public final ViewPager2 vp;

  public MessageHomeFragmentBinding(ConstraintLayout rootView, YFImageView ivMenu,
      MessageSearchView ivSearch, SlidingTabLayout tabLayout,
      ViewPager2 vp) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MessageHomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // while leaving insertion to the next step; with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.message_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageHomeFragmentBinding bind(View rootView) {
    // On a missing view, id is left at that view's resource id.
    int id;
    // Views are checked in field order and the block is left at the first null, so only one
    // missing view is reported; for example, if ivSearch is absent, the message ends in
    // id/ivSearch.
    missingId: {
      id = R.id.ivMenu;
      YFImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      MessageSearchView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new MessageHomeFragmentBinding((ConstraintLayout) rootView, ivMenu, ivSearch,
          tabLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
