/*
 * Binds a layout whose RelativeLayout root holds one RoundedImageView. inflate creates the tree
 * unattached, adds it to parent only when attachToParent is true, and passes it to bind.
 */
package com.dalnedex.tt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendListAdapterBannerVhBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivPhoto;

  public RecommendListAdapterBannerVhBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendListAdapterBannerVhBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when the view is not attached.
    View root = inflater.inflate(R.layout.recommend_list_adapter_banner_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendListAdapterBannerVhBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so that the break below leaves it naming the missing view
    // for the error message after the block.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type throws ClassCastException.
      return new RecommendListAdapterBannerVhBinding((RelativeLayout) rootView, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
