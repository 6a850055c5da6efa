/*
 * Binds the gift_list_adapter item layout to typed fields: a ConstraintLayout root holding a gift
 * tag image, an icon image, name and price text views and a plain limit view. inflate creates the
 * item unattached, optionally adds it to parent, then calls bind, which resolves the five children
 * by id and throws NullPointerException naming the first that is absent.
 */
package com.dalnedex.tt.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.mix.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftListAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFImageView ivGiftTag;

  @NonNull
  public final YFImageView ivIcon;

  @NonNull
  public final YFTextView tvName;

  @NonNull
  public final YFTextView tvPrice;

  @NonNull
  public final View vLimitLayout;

  public GiftListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView ivGiftTag, @NonNull YFImageView ivIcon, @NonNull YFTextView tvName,
      @NonNull YFTextView tvPrice, @NonNull View vLimitLayout) {
    this.rootView = rootView;
    this.ivGiftTag = ivGiftTag;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vLimitLayout = vLimitLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item's own root as the returned view for bind; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.gift_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftListAdapterBinding bind(@NonNull View rootView) {
    // On the first missing child, fall through and report its id.
    int id;
    missingId: {
      id = R.id.ivGiftTag;
      // Lookups run in field order (ivGiftTag, ivIcon, tvName, tvPrice, vLimitLayout); with
      // several missing, only the earliest is reported.
      YFImageView ivGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftTag == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      YFImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      YFTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      YFTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vLimitLayout;
      // vLimitLayout is typed as a plain View, so any view class carrying this id satisfies the
      // lookup.
      View vLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLimitLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException before a binding is built.
      return new GiftListAdapterBinding((ConstraintLayout) rootView, ivGiftTag, ivIcon, tvName,
          tvPrice, vLimitLayout);
    }
    // id still holds the id that failed, so the message names it, for example ending in id/tvPrice
    // when only the price view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
