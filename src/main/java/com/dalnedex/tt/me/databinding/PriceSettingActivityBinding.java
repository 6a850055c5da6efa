/*
 * Binds the price_setting_activity layout: a LinearLayout root with a description text and three
 * SettingItemView rows for message, audio call and video call prices. inflate creates the view
 * tree and hands its root to bind. bind resolves the four children in ID order and builds the
 * binding only when all of them are present.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalnedex.tt.base.ui.widget.SettingItemView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PriceSettingActivityBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final YFTextView descriptionText;

  public final SettingItemView audioCallPrice;

  public final SettingItemView messagePrice;

  public final SettingItemView videoCallPrice;

  /**
   * The three SettingItemView parameters share a type, so argument order must match the call in
   * bind: audio, then message, then video.
   */
  public PriceSettingActivityBinding(LinearLayout rootView,
      YFTextView descriptionText, SettingItemView audioCallPrice,
      SettingItemView messagePrice, SettingItemView videoCallPrice) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.audioCallPrice = audioCallPrice;
    this.messagePrice = messagePrice;
    this.videoCallPrice = videoCallPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PriceSettingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.price_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PriceSettingActivityBinding bind(View rootView) {
    int id;
    // id is updated before each lookup so the exception below names whichever view was missing
    // first. For example, if only vItemMessagePrice is absent, the first two lookups succeed and
    // the message names that ID.
    missingId: {
      id = R.id.tvDesc;
      YFTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.vItemAudioCallPrice;
      SettingItemView audioCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (audioCallPrice == null) {
        break missingId;
      }

      id = R.id.vItemMessagePrice;
      SettingItemView messagePrice = ViewBindings.findChildViewById(rootView, id);
      if (messagePrice == null) {
        break missingId;
      }

      id = R.id.vItemVideoCallPrice;
      SettingItemView videoCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (videoCallPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new PriceSettingActivityBinding((LinearLayout) rootView, descriptionText,
          audioCallPrice, messagePrice, videoCallPrice);
    }
    // This is reached only through a break, and id still holds the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
