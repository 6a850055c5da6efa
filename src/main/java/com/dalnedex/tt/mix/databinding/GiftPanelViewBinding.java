/*
 * Binds the views of the gift_panel_view layout to typed fields. inflate attaches the layout to a
 * given parent and then binds that parent, while bind looks up each required child by ID and
 * builds the immutable holder. Lookups run in a fixed order and stop at the first missing view,
 * which is reported by its resource name in a NullPointerException. getRoot returns whichever view
 * was bound, and after inflate that is the parent itself.
 */
package com.dalnedex.tt.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.mix.R;

import java.util.Objects;

public final class GiftPanelViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivGiftBanner;

  @NonNull
  public final YFImageView ivIntimacyIcon;

  @NonNull
  public final LinearLayout layoutCurrDiamond;

  @NonNull
  public final LinearLayout layoutIntimacy;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final YFTextView tvBtnGive;

  @NonNull
  public final YFTextView tvCurrDiamond;

  @NonNull
  public final YFTextView tvIntimacy;

  /**
   * Looked up under the ID vp, not under an ID matching this field's name, so renaming that ID in
   * the layout must be matched in bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public GiftPanelViewBinding(@NonNull View rootView, @NonNull YFImageView ivGiftBanner,
      @NonNull YFImageView ivIntimacyIcon, @NonNull LinearLayout layoutCurrDiamond,
      @NonNull LinearLayout layoutIntimacy, @NonNull SlidingTabLayout tabLayout,
      @NonNull YFTextView tvBtnGive, @NonNull YFTextView tvCurrDiamond,
      @NonNull YFTextView tvIntimacy, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivGiftBanner = ivGiftBanner;
    this.ivIntimacyIcon = ivIntimacyIcon;
    this.layoutCurrDiamond = layoutCurrDiamond;
    this.layoutIntimacy = layoutIntimacy;
    this.tabLayout = tabLayout;
    this.tvBtnGive = tvBtnGive;
    this.tvCurrDiamond = tvCurrDiamond;
    this.tvIntimacy = tvIntimacy;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated layout to parent, so parent becomes the root
    // that bind searches, and the returned binding's getRoot is parent rather than a new view.
    inflater.inflate(R.layout.gift_panel_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GiftPanelViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break out of the labeled block names
    // the missing view; for example, if tvBtnGive is absent, id is R.id.tvBtnGive and the five
    // views already found are discarded.
    int id;
    missingId: {
      id = R.id.ivGiftBanner;
      // findChildViewById searches only below rootView, so the root view itself is never matched
      // even if it carries this ID.
      YFImageView ivGiftBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBanner == null) {
        break missingId;
      }

      id = R.id.ivIntimacyIcon;
      YFImageView ivIntimacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimacyIcon == null) {
        break missingId;
      }

      id = R.id.layoutCurrDiamond;
      LinearLayout layoutCurrDiamond = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrDiamond == null) {
        break missingId;
      }

      id = R.id.layoutIntimacy;
      LinearLayout layoutIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntimacy == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBtnGive;
      YFTextView tvBtnGive = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnGive == null) {
        break missingId;
      }

      id = R.id.tvCurrDiamond;
      YFTextView tvCurrDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrDiamond == null) {
        break missingId;
      }

      id = R.id.tvIntimacy;
      YFTextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new GiftPanelViewBinding((View) rootView, ivGiftBanner, ivIntimacyIcon,
          layoutCurrDiamond, layoutIntimacy, tabLayout, tvBtnGive, tvCurrDiamond, tvIntimacy,
          viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
