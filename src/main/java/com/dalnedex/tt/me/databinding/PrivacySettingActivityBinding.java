/*
 * Binds the privacy_setting_activity layout. Its LinearLayout root holds four LabelSwitchLayout
 * rows, an online-notify row built from a ConstraintLayout with an image switch and two labels,
 * and a divider view. Callers get an instance from inflate, which creates the tree, or from bind,
 * which takes an existing root. bind resolves nine child IDs one after another and constructs the
 * binding only when every one is found. Otherwise it throws with the name of the first missing ID.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.appbase.widget.LabelSwitchLayout;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivacySettingActivityBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LabelSwitchLayout cityLocationLayout;

  public final YFTextView friendOnlineNotifyDesc;

  public final LabelSwitchLayout hideBusyCallLayout;

  /**
   * The field is typed as a plain View, so the lookup accepts a view of any class under this ID.
   */
  public final View hideBusyCallDivider;

  public final LabelSwitchLayout levelVisibleLayout;

  public final YFImageView onlineNotifySwitch;

  public final YFTextView onlineNotifyLabel;

  public final ConstraintLayout onlineNotifyLayout;

  public final LabelSwitchLayout personalizedRecommendLayout;

  /**
   * Parameters are in lookup order. Four of them share the LabelSwitchLayout type and two share
   * YFTextView, so arguments swapped within those groups compile yet bind the wrong rows.
   */
  public PrivacySettingActivityBinding(LinearLayout rootView,
      YFImageView onlineNotifySwitch, LabelSwitchLayout cityLocationLayout,
      LabelSwitchLayout hideBusyCallLayout, LabelSwitchLayout levelVisibleLayout,
      ConstraintLayout onlineNotifyLayout, LabelSwitchLayout personalizedRecommendLayout,
      YFTextView friendOnlineNotifyDesc, YFTextView onlineNotifyLabel,
      View hideBusyCallDivider) {
    this.rootView = rootView;
    this.cityLocationLayout = cityLocationLayout;
    this.friendOnlineNotifyDesc = friendOnlineNotifyDesc;
    this.hideBusyCallLayout = hideBusyCallLayout;
    this.hideBusyCallDivider = hideBusyCallDivider;
    this.levelVisibleLayout = levelVisibleLayout;
    this.onlineNotifySwitch = onlineNotifySwitch;
    this.onlineNotifyLabel = onlineNotifyLabel;
    this.onlineNotifyLayout = onlineNotifyLayout;
    this.personalizedRecommendLayout = personalizedRecommendLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PrivacySettingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView below is called on
    // it. When attachToParent is false, a null parent yields a root without parent layout
    // parameters.
    View root = inflater.inflate(R.layout.privacy_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrivacySettingActivityBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookups run in ID order and stop at the first null. Assigning id first keeps the
      // failing ID available after the break.
      id = R.id.ivOnlineNotifySwitch;
      YFImageView onlineNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlineNotifySwitch == null) {
        break missingId;
      }

      id = R.id.layoutCityLocation;
      LabelSwitchLayout cityLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLocationLayout == null) {
        break missingId;
      }

      id = R.id.layoutHideBusyCall;
      LabelSwitchLayout hideBusyCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideBusyCallLayout == null) {
        break missingId;
      }

      id = R.id.layoutLevelVisible;
      LabelSwitchLayout levelVisibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelVisibleLayout == null) {
        break missingId;
      }

      id = R.id.layoutOnlineNotify;
      ConstraintLayout onlineNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineNotifyLayout == null) {
        break missingId;
      }

      id = R.id.layoutPersonalizedRecommend;
      LabelSwitchLayout personalizedRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalizedRecommendLayout == null) {
        break missingId;
      }

      id = R.id.tvFriendOnlineNotifyDesc;
      YFTextView friendOnlineNotifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (friendOnlineNotifyDesc == null) {
        break missingId;
      }

      id = R.id.tvOnlineNotifyLabel;
      YFTextView onlineNotifyLabel = ViewBindings.findChildViewById(rootView, id);
      if (onlineNotifyLabel == null) {
        break missingId;
      }

      id = R.id.vDividerHideBusyCall;
      View hideBusyCallDivider = ViewBindings.findChildViewById(rootView, id);
      if (hideBusyCallDivider == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new PrivacySettingActivityBinding((LinearLayout) rootView, onlineNotifySwitch,
          cityLocationLayout, hideBusyCallLayout, levelVisibleLayout, onlineNotifyLayout,
          personalizedRecommendLayout, friendOnlineNotifyDesc, onlineNotifyLabel, hideBusyCallDivider);
    }
    // This is reached only through a break from the block above. getResourceName turns the numeric
    // ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
