/*
 * Binds the receive_call_dialog_banner_vh layout: a RelativeLayout root with one RoundedImageView,
 * ivPhoto. inflate creates the layout and passes its root to bind, which looks up ivPhoto and
 * throws a NullPointerException naming its ID if the view is absent.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.call.R;

public final class ReceiveCallDialogBannerVhBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivPhoto;

  public ReceiveCallDialogBannerVhBinding(@NonNull RelativeLayout rootView,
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
  public static ReceiveCallDialogBannerVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.receive_call_dialog_banner_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveCallDialogBannerVhBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out of this block always leaves id equal to R.id.ivPhoto.
    missingId: {
      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ReceiveCallDialogBannerVhBinding((RelativeLayout) rootView, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
