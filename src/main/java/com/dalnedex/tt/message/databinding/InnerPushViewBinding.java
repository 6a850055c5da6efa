/*
 * Binds the inner_push_view layout, inflated directly into a caller's ViewGroup, to a
 * RoundedImageView logo and three YFTextView fields for button, message and title. inflate
 * requires a non-null parent, inflates into it and binds against that same parent, so getRoot
 * returns the caller's container. bind checks the four ids in sequence and builds the binding only
 * when all of them resolve. The first absent id is reported by resource name in a
 * NullPointerException.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.message.R;

import java.util.Objects;

public final class InnerPushViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final YFTextView buttonText;

  @NonNull
  public final YFTextView messageText;

  @NonNull
  public final YFTextView titleText;

  public InnerPushViewBinding(@NonNull View rootView, @NonNull RoundedImageView logoImage,
      @NonNull YFTextView buttonText, @NonNull YFTextView messageText,
      @NonNull YFTextView titleText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.buttonText = buttonText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerPushViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent here rather than returned as a detached view, so the caller
    // gets no separate layout root; the binding's root is parent.
    inflater.inflate(R.layout.inner_push_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InnerPushViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // Lookup order is ivLogo, tvButton, tvMessage, tvTitle. A layout lacking tvMessage, for
      // example, throws with the name of R.id.tvMessage even if tvTitle is also missing.
      id = R.id.ivLogo;
      RoundedImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tvButton;
      YFTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      YFTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new InnerPushViewBinding(rootView, logoImage, buttonText, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
