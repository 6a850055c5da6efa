/*
 * Binds the sayhi_setting_activity layout: a LinearLayout root with three SettingItemView rows for
 * picture, text and voice items. inflate builds the tree and hands its root to bind. bind looks up
 * the three rows and constructs the binding only when all of them are present.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalnedex.tt.base.ui.widget.SettingItemView;
import com.dalnedex.tt.me.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SayhiSettingActivityBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final SettingItemView pictureItem;

  public final SettingItemView textItem;

  public final SettingItemView voiceItem;

  /**
   * All three row parameters are SettingItemView, so only their position tells them apart; bind
   * passes them as picture, text, voice.
   */
  public SayhiSettingActivityBinding(LinearLayout rootView,
      SettingItemView pictureItem, SettingItemView textItem,
      SettingItemView voiceItem) {
    this.rootView = rootView;
    this.pictureItem = pictureItem;
    this.textItem = textItem;
    this.voiceItem = voiceItem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SayhiSettingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sayhi_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SayhiSettingActivityBinding bind(View rootView) {
    int id;
    // Because id is set before each lookup, a missing vItemText, for example, breaks out with id
    // still equal to R.id.vItemText, and the exception then names that ID.
    missingId: {
      id = R.id.vItemPicture;
      SettingItemView pictureItem = ViewBindings.findChildViewById(rootView, id);
      if (pictureItem == null) {
        break missingId;
      }

      id = R.id.vItemText;
      SettingItemView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.vItemVoice;
      SettingItemView voiceItem = ViewBindings.findChildViewById(rootView, id);
      if (voiceItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SayhiSettingActivityBinding((LinearLayout) rootView, pictureItem, textItem,
          voiceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
