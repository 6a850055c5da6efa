/*
 * Holds typed references to the video_wrapper_view views: two tip layouts, a rounded cover image,
 * a plain overlay view and a video view. inflate attaches the layout to a required parent and
 * binds that parent, so the wrapper's parent is the root. bind looks up the five children by id in
 * order and either builds the holder or throws with the first missing id.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.call.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class VideoWrapperViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout llBigTips;

  @NonNull
  public final LinearLayout llSmartTips;

  @NonNull
  public final RoundedImageView rivCover;

  /**
   * Typed only as View, so any view class under R.id.vCallMonitorLayer is accepted.
   */
  @NonNull
  public final View vCallMonitorLayer;

  /**
   * The lookup's result is assigned to NERtcVideoView, so a view of another class under
   * R.id.vVideoView fails in bind with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final NERtcVideoView vVideoView;

  public VideoWrapperViewBinding(@NonNull View rootView, @NonNull LinearLayout bigTipsLayout,
      @NonNull LinearLayout smartTipsLayout, @NonNull RoundedImageView coverImage,
      @NonNull View callMonitorLayer, @NonNull NERtcVideoView videoView) {
    this.rootView = rootView;
    this.llBigTips = bigTipsLayout;
    this.llSmartTips = smartTipsLayout;
    this.rivCover = coverImage;
    this.vCallMonitorLayer = callMonitorLayer;
    this.vVideoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoWrapperViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the layout is attached to parent and parent is then
    // bound as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.video_wrapper_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoWrapperViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run llBigTips, llSmartTips, rivCover, vCallMonitorLayer, vVideoView; on a break id
    // holds the first absent one and no later view is looked up.
    missingId: {
      id = R.id.llBigTips;
      LinearLayout bigTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigTipsLayout == null) {
        break missingId;
      }

      id = R.id.llSmartTips;
      LinearLayout smartTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartTipsLayout == null) {
        break missingId;
      }

      id = R.id.rivCover;
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.vCallMonitorLayer;
      View callMonitorLayer = ViewBindings.findChildViewById(rootView, id);
      if (callMonitorLayer == null) {
        break missingId;
      }

      id = R.id.vVideoView;
      NERtcVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new VideoWrapperViewBinding(rootView, bigTipsLayout, smartTipsLayout, coverImage,
          callMonitorLayer, videoView);
    }
    // The NullPointerException carries the full resource name of that id, pointing at the entry to
    // restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
