/*
 * Holds typed references to the video_call_view views: a big and a small video wrapper, a duration
 * frame and a duration text. inflate attaches the layout to a required parent and binds that
 * parent as the root; bind resolves the four children by id in order and throws naming the first
 * one missing.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.calling.widget.VideoViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class VideoCallViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final VideoViewWrapper layoutBigVideoView;

  /**
   * Bound from R.id.layoutDuration; the duration field below comes from R.id.tvDuration, not from
   * an id named duration.
   */
  @NonNull
  public final FrameLayout layoutDuration;

  @NonNull
  public final VideoViewWrapper layoutSmallVideoView;

  @NonNull
  public final YFTextView duration;

  public VideoCallViewBinding(@NonNull View rootView, @NonNull VideoViewWrapper bigVideoView,
      @NonNull FrameLayout durationLayout, @NonNull VideoViewWrapper smallVideoView,
      @NonNull YFTextView duration) {
    this.rootView = rootView;
    this.layoutBigVideoView = bigVideoView;
    this.layoutDuration = durationLayout;
    this.layoutSmallVideoView = smallVideoView;
    this.duration = duration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the layout goes into parent and parent becomes the
    // root.
    Objects.requireNonNull(parent, "parent");
    // A non-null root makes LayoutInflater attach the content to parent, so bind searches parent.
    inflater.inflate(R.layout.video_call_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoCallViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The big view is checked first, then the duration frame, the small view and the text; id at
    // the break is the first of these that is absent.
    missingId: {
      id = R.id.layoutBigVideoView;
      VideoViewWrapper bigVideoView = ViewBindings.findChildViewById(rootView, id);
      if (bigVideoView == null) {
        break missingId;
      }

      id = R.id.layoutDuration;
      FrameLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.layoutSmallVideoView;
      VideoViewWrapper smallVideoView = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoView == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      YFTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      return new VideoCallViewBinding(rootView, bigVideoView, durationLayout, smallVideoView,
          duration);
    }
    // Resolves the id to its resource name for the message, e.g. one ending in
    // id/layoutSmallVideoView when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
