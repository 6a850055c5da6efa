/*
 * Maps the four required views of the me_item_view layout to fields. The layout is inflated
 * directly into the caller's parent, which becomes the root. bind checks ivArrow, ivIcon, tvLabel
 * and tvValue in that order and throws on the first one that is absent.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

import java.util.Objects;

public final class MeItemViewBinding implements ViewBinding {
  /**
   * When built through inflate, this is the parent given to inflate and not a view from the
   * layout.
   */
  public final View rootView;

  public final YFImageView ivArrow;

  public final YFImageView ivIcon;

  public final YFTextView tvLabel;

  public final YFTextView tvValue;

  public MeItemViewBinding(View rootView, YFImageView ivArrow,
      YFImageView ivIcon, YFTextView tvLabel, YFTextView tvValue) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MeItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Required because the two-argument inflate attaches only to a non-null parent, and bind then
    // searches that parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.me_item_view, parent);
    return bind(parent);
  }

  public static MeItemViewBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the failing id in it. If both iv_icon and
      // tv_value are missing, iv_icon is the one reported.
      id = R.id.iv_arrow;
      YFImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      YFImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      YFTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      YFTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new MeItemViewBinding(rootView, ivArrow, ivIcon, tvLabel, tvValue);
    }
    // Converts the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
