/*
 * Holds typed references to the float_call_view layout's root ConstraintLayout and five child
 * views: an image, a video wrapper, two text views and a countdown view. Callers either call
 * inflate, which passes the new root to bind, or hand an existing root straight to bind. bind
 * looks up every child by ID and throws a NullPointerException naming the first missing ID, so a
 * constructed binding never holds a null field.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.calling.widget.VideoViewWrapper;
import com.dalnedex.tt.call.widget.CallArrearsFloatCountdownView;

public final class FloatCallViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFImageView ivCall;

  @NonNull
  public final VideoViewWrapper layoutVideoView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvHangUp;

  @NonNull
  public final CallArrearsFloatCountdownView vCountdownView;

  public FloatCallViewBinding(@NonNull ConstraintLayout rootView, @NonNull YFImageView ivCall,
      @NonNull VideoViewWrapper layoutVideoView, @NonNull TextView tvCall,
      @NonNull TextView tvHangUp, @NonNull CallArrearsFloatCountdownView vCountdownView) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.layoutVideoView = layoutVideoView;
    this.tvCall = tvCall;
    this.tvHangUp = tvHangUp;
    this.vCountdownView = vCountdownView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters for the root;
    // the explicit addView below attaches it only on request, and only that branch dereferences
    // parent.
    View root = inflater.inflate(R.layout.float_call_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatCallViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id at the view that was not found; for example, a layout lacking tvCall exits with id
    // equal to R.id.tvCall.
    missingId: {
      id = R.id.ivCall;
      YFImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.layoutVideoView;
      VideoViewWrapper layoutVideoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoView == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvHangUp;
      TextView tvHangUp = ViewBindings.findChildViewById(rootView, id);
      if (tvHangUp == null) {
        break missingId;
      }

      id = R.id.vCountdownView;
      CallArrearsFloatCountdownView vCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (vCountdownView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FloatCallViewBinding((ConstraintLayout) rootView, ivCall, layoutVideoView, tvCall,
          tvHangUp, vCountdownView);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
