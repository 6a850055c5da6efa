/*
 * Binds the message_banner_sub_adapter layout, a RelativeLayout with one YFImageView found under
 * R.id.ivImage. inflate creates the layout detached, adds it to parent when asked, and binds the
 * new root.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.message.R;

public final class MessageBannerSubAdapterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final YFImageView image;

  public MessageBannerSubAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull YFImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBannerSubAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_banner_sub_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBannerSubAdapterBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: a missing ivImage immediately throws a
    // NullPointerException carrying that id's resource name.
    int id = R.id.ivImage;
    YFImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to RelativeLayout, so bind only accepts a RelativeLayout or a subclass of
    // it.
    return new MessageBannerSubAdapterBinding((RelativeLayout) rootView, image);
  }
}
