/*
 * Binds the receiving_call_video_button layout and exposes a reject image plus three LinearLayouts
 * for accept, accept without picture and reject. inflate adds the layout's content to the given
 * parent and binds against that parent, so the parent serves as the binding's root. bind checks
 * the four children by ID in order and throws a NullPointerException naming the first missing one.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.call.R;

public final class ReceivingCallVideoButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivReject;

  @NonNull
  public final LinearLayout layoutAccept;

  @NonNull
  public final LinearLayout layoutAcceptWithoutPicture;

  @NonNull
  public final LinearLayout layoutReject;

  public ReceivingCallVideoButtonBinding(@NonNull View rootView, @NonNull YFImageView ivReject,
      @NonNull LinearLayout layoutAccept, @NonNull LinearLayout layoutAcceptWithoutPicture,
      @NonNull LinearLayout layoutReject) {
    this.rootView = rootView;
    this.ivReject = ivReject;
    this.layoutAccept = layoutAccept;
    this.layoutAcceptWithoutPicture = layoutAcceptWithoutPicture;
    this.layoutReject = layoutReject;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivingCallVideoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check is needed because @NonNull alone does not prevent a null parent at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent, so bind must be given parent to find them.
    inflater.inflate(R.layout.receiving_call_video_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ReceivingCallVideoButtonBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being sought; for example, if only layoutAcceptWithoutPicture is missing,
    // the first two checks pass and the break leaves id at R.id.layoutAcceptWithoutPicture.
    missingId: {
      id = R.id.ivReject;
      YFImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.layoutAccept;
      LinearLayout layoutAccept = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccept == null) {
        break missingId;
      }

      id = R.id.layoutAcceptWithoutPicture;
      LinearLayout layoutAcceptWithoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutAcceptWithoutPicture == null) {
        break missingId;
      }

      id = R.id.layoutReject;
      LinearLayout layoutReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutReject == null) {
        break missingId;
      }

      // No cast is applied, so rootView keeps whatever View type the caller passed in.
      return new ReceivingCallVideoButtonBinding(rootView, ivReject, layoutAccept,
          layoutAcceptWithoutPicture, layoutReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
