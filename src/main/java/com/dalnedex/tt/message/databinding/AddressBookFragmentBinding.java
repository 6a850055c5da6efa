/*
 * Binds the address book fragment layout. inflate builds the view tree from its layout resource
 * and passes the root to bind. bind looks up the tab layout and the view pager by id and stores
 * them in final fields. bind throws a NullPointerException naming the first missing id, so a
 * binding is never built with a null view.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.dalnedex.tt.message.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressBookFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CommonTabLayout tabLayout;

  public final ViewPager2 viewPager;

  public AddressBookFragmentBinding(ConstraintLayout rootView,
      CommonTabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView. Inflating with attach set to false and then adding the root by hand still lets
   * parent supply layout params. It also means bind receives the inflated root rather than the
   * parent, which an attaching inflate would return.
   */
  public static AddressBookFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_book_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddressBookFragmentBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tabLayout;
      CommonTabLayout tabLayout = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AddressBookFragmentBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
