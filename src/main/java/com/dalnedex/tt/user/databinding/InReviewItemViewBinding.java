/*
 * Gives typed access to an in-review item: an arrow, an icon, an in-review text, a label and a
 * value text. inflate adds the layout's content into the caller's parent and binds against that
 * parent. The parent therefore becomes the root and must already exist.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InReviewItemViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView iv_arrow;

  @NonNull
  public final YFImageView ivIcon;

  @NonNull
  public final TextView tvInReview;

  @NonNull
  public final YFTextView tvLabel;

  @NonNull
  public final YFTextView tvValue;

  public InReviewItemViewBinding(@NonNull View rootView, @NonNull YFImageView iv_arrow,
      @NonNull YFImageView ivIcon, @NonNull TextView tvInReview, @NonNull YFTextView tvLabel,
      @NonNull YFTextView tvValue) {
    this.rootView = rootView;
    this.iv_arrow = iv_arrow;
    this.ivIcon = ivIcon;
    this.tvInReview = tvInReview;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InReviewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is annotated non-null but is also checked here, so a null parent fails with the
    // message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the inflater attaches the inflated content to parent. bind then
    // searches parent, not the returned view.
    inflater.inflate(R.layout.in_review_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InReviewItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so the failure path names the first missing
    // child. The order is arrow, icon, in-review text, label, value.
    missingId: {
      id = R.id.iv_arrow;
      YFImageView iv_arrow = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv_arrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      YFImageView ivIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvInReview;
      TextView tvInReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInReview == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      YFTextView tvLabel = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      YFTextView tvValue = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is whatever view bind received, which is the parent when called from inflate. It
      // is kept as a plain View, with no cast.
      return new InReviewItemViewBinding(rootView, iv_arrow, ivIcon, tvInReview, tvLabel, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
