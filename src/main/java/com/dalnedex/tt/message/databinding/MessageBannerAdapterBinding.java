/*
 * Binds the message_banner_adapter layout, a ConstraintLayout holding a LinearLayout index
 * container and a Banner view. inflate inflates the layout detached, adds it to parent when
 * attachToParent is true, and then binds the new root. bind requires both children; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.message.R;
import com.youth.banner.Banner;

public final class MessageBannerAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout indexLayout;

  @NonNull
  public final Banner banner;

  public MessageBannerAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout indexLayout, @NonNull Banner banner) {
    this.rootView = rootView;
    this.indexLayout = indexLayout;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBannerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_banner_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBannerAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // layoutIndex is looked up before vBanner, so when both are missing the reported id is
      // R.id.layoutIndex. The banner field is bound from R.id.vBanner.
      id = R.id.layoutIndex;
      LinearLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.vBanner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded. The root is cast to ConstraintLayout, so
      // binding a root of any other type throws ClassCastException.
      return new MessageBannerAdapterBinding((ConstraintLayout) rootView, indexLayout, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
