/*
 * Binds the receive_call_vs_view layout into an existing parent and exposes a CardView and a
 * ScaleVideoView from that layout. inflate adds the layout's content to parent and then binds
 * against parent itself, so the binding's root is the caller's container rather than a view of its
 * own.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dranelix.video.corner2.ScaleVideoView;

import com.dalnedex.tt.call.R;

public final class ReceiveCallVsViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CardView flVideo;

  @NonNull
  public final ScaleVideoView videoView;

  public ReceiveCallVsViewBinding(@NonNull View rootView, @NonNull CardView flVideo,
      @NonNull ScaleVideoView videoView) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveCallVsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected explicitly before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind then
    // receives parent and searches its children.
    inflater.inflate(R.layout.receive_call_vs_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ReceiveCallVsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flVideo;
      CardView flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.videoView;
      ScaleVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container works as the root.
      return new ReceiveCallVsViewBinding(rootView, flVideo, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
