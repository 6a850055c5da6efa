/*
 * Binds the icon, retry text and tips text of layout_fm_status_common_error. inflate appends that
 * layout to parent and binds parent. bind gathers the three children or throws naming the first
 * missing id.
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

public final class LayoutFmStatusCommonErrorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivErrorIcon;

  @NonNull
  public final YFTextView tvBtnRetry;

  @NonNull
  public final YFTextView tvErrorTips;

  public LayoutFmStatusCommonErrorBinding(@NonNull View rootView,
      @NonNull YFImageView ivErrorIcon, @NonNull YFTextView tvBtnRetry,
      @NonNull YFTextView tvErrorTips) {
    this.rootView = rootView;
    this.ivErrorIcon = ivErrorIcon;
    this.tvBtnRetry = tvBtnRetry;
    this.tvErrorTips = tvErrorTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFmStatusCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front so a null parent fails with the message "parent" instead of failing inside
    // the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_fm_status_common_error, parent);
    // The binding's root is parent itself, so getRoot gives back the caller's container, not the
    // inflated layout.
    return bind(parent);
  }

  @NonNull
  public static LayoutFmStatusCommonErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The checks run in this order: icon, retry text, tips text. A layout holding only
    // tv_error_tips fails at the first check and reports iv_error_icon, even though two views are
    // missing.
    missingId: {
      id = R.id.iv_error_icon;
      YFImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_btn_retry;
      YFTextView tvBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRetry == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      YFTextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      return new LayoutFmStatusCommonErrorBinding(rootView, ivErrorIcon, tvBtnRetry, tvErrorTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
