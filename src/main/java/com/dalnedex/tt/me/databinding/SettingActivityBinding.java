/*
 * Gives typed access to the seventeen views of the setting_activity layout under a ScrollView
 * root. inflate creates the layout, optionally adds it to a parent, and passes the new root to
 * bind. bind resolves every id in a fixed order and either builds the binding with one constructor
 * call or throws on the first absent id. Each field is final and set once, so a binding reflects
 * the view tree as it was when bind ran.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.SettingItemView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

public final class SettingActivityBinding implements ViewBinding {
  /**
   * This is the ScrollView that bind receives. getRoot returns it with that concrete type, so
   * callers need no cast.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final YFImageView ivAboutUsRedPoint;

  @NonNull
  public final YFImageView ivArrow;

  @NonNull
  public final YFTextView tvBtnLogout;

  @NonNull
  public final YFTextView tvLabel;

  @NonNull
  public final SettingItemView vDeleteAccount;

  @NonNull
  public final SettingItemView vDev;

  @NonNull
  public final SettingItemView vHelpCenter;

  /**
   * Unlike the other v rows, this one is a LinearLayout rather than a SettingItemView, so
   * SettingItemView methods are not available on it.
   */
  @NonNull
  public final LinearLayout vItemAboutUs;

  @NonNull
  public final SettingItemView vItemBeauty;

  @NonNull
  public final SettingItemView vItemBlackUserList;

  @NonNull
  public final SettingItemView vItemMessageNotify;

  @NonNull
  public final SettingItemView vItemPhoneSetting;

  @NonNull
  public final SettingItemView vItemPriceSetting;

  @NonNull
  public final SettingItemView vItemPrivacySetting;

  @NonNull
  public final SettingItemView vItemPwdSetting;

  @NonNull
  public final SettingItemView vItemSayHi;

  @NonNull
  public final SettingItemView vItemTeenMode;

  /**
   * The constructor stores its arguments as given and checks none of them. The non-null promise of
   * the annotations rests on bind, which calls it only after every lookup has succeeded.
   */
  public SettingActivityBinding(@NonNull ScrollView rootView,
      @NonNull YFImageView ivAboutUsRedPoint, @NonNull YFImageView ivArrow,
      @NonNull YFTextView tvBtnLogout, @NonNull YFTextView tvLabel,
      @NonNull SettingItemView vDeleteAccount, @NonNull SettingItemView vDev,
      @NonNull SettingItemView vHelpCenter, @NonNull LinearLayout vItemAboutUs,
      @NonNull SettingItemView vItemBeauty, @NonNull SettingItemView vItemBlackUserList,
      @NonNull SettingItemView vItemMessageNotify, @NonNull SettingItemView vItemPhoneSetting,
      @NonNull SettingItemView vItemPriceSetting, @NonNull SettingItemView vItemPrivacySetting,
      @NonNull SettingItemView vItemPwdSetting, @NonNull SettingItemView vItemSayHi,
      @NonNull SettingItemView vItemTeenMode) {
    this.rootView = rootView;
    this.ivAboutUsRedPoint = ivAboutUsRedPoint;
    this.ivArrow = ivArrow;
    this.tvBtnLogout = tvBtnLogout;
    this.tvLabel = tvLabel;
    this.vDeleteAccount = vDeleteAccount;
    this.vDev = vDev;
    this.vHelpCenter = vHelpCenter;
    this.vItemAboutUs = vItemAboutUs;
    this.vItemBeauty = vItemBeauty;
    this.vItemBlackUserList = vItemBlackUserList;
    this.vItemMessageNotify = vItemMessageNotify;
    this.vItemPhoneSetting = vItemPhoneSetting;
    this.vItemPriceSetting = vItemPriceSetting;
    this.vItemPrivacySetting = vItemPrivacySetting;
    this.vItemPwdSetting = vItemPwdSetting;
    this.vItemSayHi = vItemSayHi;
    this.vItemTeenMode = vItemTeenMode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from parent
    // without attaching. The view returned is the layout's own top view, which bind then casts to
    // ScrollView. If attachToParent is true, it is added to parent explicitly before binding.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the value from the last attempted lookup
    // survives the break and can name the view that was missing.
    int id;
    missingId: {
      // All seventeen lookups run in field order, and the first gap aborts the rest, so ids after
      // it are neither checked nor reported in the message.
      id = R.id.ivAboutUsRedPoint;
      YFImageView ivAboutUsRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUsRedPoint == null) {
        break missingId;
      }

      // This id and tv_label are written with underscores while their fields are ivArrow and
      // tvLabel, so renaming either id in the layout means changing these constants too.
      id = R.id.iv_arrow;
      YFImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvBtnLogout;
      YFTextView tvBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLogout == null) {
        break missingId;
      }

      id = R.id.tv_label;
      YFTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.vDeleteAccount;
      SettingItemView vDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteAccount == null) {
        break missingId;
      }

      id = R.id.vDev;
      SettingItemView vDev = ViewBindings.findChildViewById(rootView, id);
      if (vDev == null) {
        break missingId;
      }

      id = R.id.vHelpCenter;
      SettingItemView vHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (vHelpCenter == null) {
        break missingId;
      }

      id = R.id.vItemAboutUs;
      LinearLayout vItemAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (vItemAboutUs == null) {
        break missingId;
      }

      id = R.id.vItemBeauty;
      SettingItemView vItemBeauty = ViewBindings.findChildViewById(rootView, id);
      if (vItemBeauty == null) {
        break missingId;
      }

      id = R.id.vItemBlackUserList;
      SettingItemView vItemBlackUserList = ViewBindings.findChildViewById(rootView, id);
      if (vItemBlackUserList == null) {
        break missingId;
      }

      id = R.id.vItemMessageNotify;
      SettingItemView vItemMessageNotify = ViewBindings.findChildViewById(rootView, id);
      if (vItemMessageNotify == null) {
        break missingId;
      }

      id = R.id.vItemPhoneSetting;
      SettingItemView vItemPhoneSetting = ViewBindings.findChildViewById(rootView, id);
      if (vItemPhoneSetting == null) {
        break missingId;
      }

      id = R.id.vItemPriceSetting;
      SettingItemView vItemPriceSetting = ViewBindings.findChildViewById(rootView, id);
      if (vItemPriceSetting == null) {
        break missingId;
      }

      id = R.id.vItemPrivacySetting;
      SettingItemView vItemPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (vItemPrivacySetting == null) {
        break missingId;
      }

      id = R.id.vItemPwdSetting;
      SettingItemView vItemPwdSetting = ViewBindings.findChildViewById(rootView, id);
      if (vItemPwdSetting == null) {
        break missingId;
      }

      id = R.id.vItemSayHi;
      SettingItemView vItemSayHi = ViewBindings.findChildViewById(rootView, id);
      if (vItemSayHi == null) {
        break missingId;
      }

      id = R.id.vItemTeenMode;
      SettingItemView vItemTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (vItemTeenMode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is anything but a ScrollView, and
      // that happens only after all seventeen lookups have succeeded.
      return new SettingActivityBinding((ScrollView) rootView, ivAboutUsRedPoint, ivArrow,
          tvBtnLogout, tvLabel, vDeleteAccount, vDev, vHelpCenter, vItemAboutUs, vItemBeauty,
          vItemBlackUserList, vItemMessageNotify, vItemPhoneSetting, vItemPriceSetting,
          vItemPrivacySetting, vItemPwdSetting, vItemSayHi, vItemTeenMode);
    }
    // getResourceName turns the int id back into its full resource name; a missing vDev, for
    // example, gives a message ending in id/vDev instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
