/*
 * Binds the gift_list_view layout, which is inflated directly into a caller-supplied parent, to
 * typed fields: an empty-state layout, an index layout and a ViewPager2. The parent itself becomes
 * the binding's root, so inflate requires a non-null parent and then binds it, and bind throws
 * NullPointerException with the resource name of the first child it cannot find.
 */
package com.dalnedex.tt.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnedex.tt.mix.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftListViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutIndex;

  @NonNull
  public final ViewPager2 viewPager;

  public GiftListViewBinding(@NonNull View rootView, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutIndex, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutIndex = layoutIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check reports a null parent as NullPointerException("parent") instead of
    // failing deeper inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so parent is the root that
    // bind searches and the view returned by inflate is not used.
    inflater.inflate(R.layout.gift_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GiftListViewBinding bind(@NonNull View rootView) {
    // On the first missing child, fall through and report its id.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutIndex;
      LinearLayout layoutIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndex == null) {
        break missingId;
      }

      // The pager is looked up by id vp although its field is named viewPager, so a missing pager
      // is reported under the vp name.
      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is kept as the plain View passed in, with no cast, so any container type can
      // serve as the root.
      return new GiftListViewBinding(rootView, layoutEmpty, layoutIndex, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
