/*
 * Binds the image and text views with ids iv_empty_icon and tv_empty_tips. inflate attaches
 * layout_fm_status_common_empty into the parent and binds that parent. bind returns both children
 * or throws.
 */
package com.dalnedex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.framework.ui.R;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;

import java.util.Objects;

public final class LayoutFmStatusCommonEmptyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivEmptyIcon;

  @NonNull
  public final YFTextView tvEmptyTips;

  public LayoutFmStatusCommonEmptyBinding(@NonNull View rootView,
      @NonNull YFImageView ivEmptyIcon, @NonNull YFTextView tvEmptyTips) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvEmptyTips = tvEmptyTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFmStatusCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached into parent rather than returned as a separate view, so the binding
    // root is parent, and calling inflate again on the same parent adds a second copy.
    inflater.inflate(R.layout.layout_fm_status_common_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFmStatusCommonEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run in declaration order, so when both views are missing the exception names
    // iv_empty_icon, the one checked first.
    missingId: {
      id = R.id.iv_empty_icon;
      YFImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      YFTextView tvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      return new LayoutFmStatusCommonEmptyBinding(rootView, ivEmptyIcon, tvEmptyTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
