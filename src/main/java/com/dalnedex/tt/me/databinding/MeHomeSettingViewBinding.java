/*
 * Maps the views of the me_home_setting_view layout to typed final fields so callers can reach
 * them without repeated lookups. The layout is inflated straight into a parent the caller
 * supplies, and that parent then becomes the binding's root, so bind searches the parent rather
 * than a newly created view. bind looks up each required id in a fixed order. The first id it
 * cannot find ends the search and raises a NullPointerException that names it. The constructor
 * only stores references, and bind is where their presence is checked.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.SettingItemView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

import java.util.Objects;

/**
 * Holds one final reference per id that bind requires. A binding stays tied to the view tree it
 * was built from, so inflating again needs a new binding.
 */
public final class MeHomeSettingViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because, when built through inflate, this is the caller's parent and not
   * a view taken from the layout.
   */
  public final View rootView;

  public final YFImageView ivCustomerService;

  public final YFImageView ivSetting;

  public final YFImageView ivSettingRedPoint;

  public final LinearLayout layoutCustomerService;

  public final YFTextView tvCustomerServiceUnread;

  public final SettingItemView vAuthCenter;

  public final SettingItemView vBag;

  public final SettingItemView vCheckIn;

  public final SettingItemView vFeedback;

  public final SettingItemView vHelpCenter;

  public final SettingItemView vInviteCode;

  public final SettingItemView vInviteInfo;

  public final SettingItemView vItemBeauty;

  public final SettingItemView vItemHistoryOrder;

  public final SettingItemView vItemSayHi;

  public final SettingItemView vPoints;

  public final LinearLayout vSetting;

  public final SettingItemView vUserActiveInfo;

  public final SettingItemView vUserLevel;

  /**
   * Stores the references as given, with no null checks. bind calls it only after every lookup has
   * returned non-null, so building a binding directly skips that guarantee.
   */
  public MeHomeSettingViewBinding(View rootView, YFImageView ivCustomerService,
      YFImageView ivSetting, YFImageView ivSettingRedPoint,
      LinearLayout layoutCustomerService, YFTextView tvCustomerServiceUnread,
      SettingItemView vAuthCenter, SettingItemView vBag,
      SettingItemView vCheckIn, SettingItemView vFeedback,
      SettingItemView vHelpCenter, SettingItemView vInviteCode,
      SettingItemView vInviteInfo, SettingItemView vItemBeauty,
      SettingItemView vItemHistoryOrder, SettingItemView vItemSayHi,
      SettingItemView vPoints, LinearLayout vSetting,
      SettingItemView vUserActiveInfo, SettingItemView vUserLevel) {
    this.rootView = rootView;
    this.ivCustomerService = ivCustomerService;
    this.ivSetting = ivSetting;
    this.ivSettingRedPoint = ivSettingRedPoint;
    this.layoutCustomerService = layoutCustomerService;
    this.tvCustomerServiceUnread = tvCustomerServiceUnread;
    this.vAuthCenter = vAuthCenter;
    this.vBag = vBag;
    this.vCheckIn = vCheckIn;
    this.vFeedback = vFeedback;
    this.vHelpCenter = vHelpCenter;
    this.vInviteCode = vInviteCode;
    this.vInviteInfo = vInviteInfo;
    this.vItemBeauty = vItemBeauty;
    this.vItemHistoryOrder = vItemHistoryOrder;
    this.vItemSayHi = vItemSayHi;
    this.vPoints = vPoints;
    this.vSetting = vSetting;
    this.vUserActiveInfo = vUserActiveInfo;
    this.vUserLevel = vUserLevel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag. The two-argument LayoutInflater.inflate with a non-null parent attaches
   * the layout's views to that parent at once, which is why parent is required.
   */
  public static MeHomeSettingViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Fails with the message "parent" before any inflation, because a null parent would leave bind
    // nothing to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.me_home_setting_view, parent);
    // Binds the parent rather than the inflater's return value, so the lookups cover every child
    // of parent, including children added before this call.
    return bind(parent);
  }

  public static MeHomeSettingViewBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Normal flow reaches the return at the end of this block, and every break jumps to the error
    // path below it.
    missingId: {
      // Each step assigns id before its lookup, so the error path reports exactly this id if this
      // view is absent. Because the order is fixed, if both ivSetting and vBag are missing, the
      // ivSetting check runs first and that is the id reported.
      id = R.id.ivCustomerService;
      YFImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      YFImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSettingRedPoint;
      YFImageView ivSettingRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingRedPoint == null) {
        break missingId;
      }

      id = R.id.layoutCustomerService;
      LinearLayout layoutCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerService == null) {
        break missingId;
      }

      id = R.id.tvCustomerServiceUnread;
      YFTextView tvCustomerServiceUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceUnread == null) {
        break missingId;
      }

      id = R.id.vAuthCenter;
      SettingItemView vAuthCenter = ViewBindings.findChildViewById(rootView, id);
      if (vAuthCenter == null) {
        break missingId;
      }

      id = R.id.vBag;
      SettingItemView vBag = ViewBindings.findChildViewById(rootView, id);
      if (vBag == null) {
        break missingId;
      }

      id = R.id.vCheckIn;
      SettingItemView vCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (vCheckIn == null) {
        break missingId;
      }

      id = R.id.vFeedback;
      SettingItemView vFeedback = ViewBindings.findChildViewById(rootView, id);
      if (vFeedback == null) {
        break missingId;
      }

      id = R.id.vHelpCenter;
      SettingItemView vHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (vHelpCenter == null) {
        break missingId;
      }

      id = R.id.vInviteCode;
      SettingItemView vInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (vInviteCode == null) {
        break missingId;
      }

      id = R.id.vInviteInfo;
      SettingItemView vInviteInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInviteInfo == null) {
        break missingId;
      }

      id = R.id.vItemBeauty;
      SettingItemView vItemBeauty = ViewBindings.findChildViewById(rootView, id);
      if (vItemBeauty == null) {
        break missingId;
      }

      id = R.id.vItemHistoryOrder;
      SettingItemView vItemHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (vItemHistoryOrder == null) {
        break missingId;
      }

      id = R.id.vItemSayHi;
      SettingItemView vItemSayHi = ViewBindings.findChildViewById(rootView, id);
      if (vItemSayHi == null) {
        break missingId;
      }

      id = R.id.vPoints;
      SettingItemView vPoints = ViewBindings.findChildViewById(rootView, id);
      if (vPoints == null) {
        break missingId;
      }

      id = R.id.vSetting;
      LinearLayout vSetting = ViewBindings.findChildViewById(rootView, id);
      if (vSetting == null) {
        break missingId;
      }

      id = R.id.vUserActiveInfo;
      SettingItemView vUserActiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (vUserActiveInfo == null) {
        break missingId;
      }

      id = R.id.vUserLevel;
      SettingItemView vUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLevel == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have found a view, so every field of the result is
      // non-null.
      return new MeHomeSettingViewBinding(rootView, ivCustomerService, ivSetting, ivSettingRedPoint,
          layoutCustomerService, tvCustomerServiceUnread, vAuthCenter, vBag, vCheckIn, vFeedback,
          vHelpCenter, vInviteCode, vInviteInfo, vItemBeauty, vItemHistoryOrder, vItemSayHi, vPoints,
          vSetting, vUserActiveInfo, vUserLevel);
    }
    // getResourceName returns the full package:type/entry form, so a missing vBag gives a message
    // ending in id/vBag.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException and no binding object is returned, so
    // nothing is ever half-bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
