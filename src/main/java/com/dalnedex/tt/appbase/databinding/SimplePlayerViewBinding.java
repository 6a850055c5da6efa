/*
 * Binds a small video player layout made of a SurfaceView, a play image, a linear progress
 * indicator with an action image, two time labels and a ConstraintLayout Group. The layout is
 * inflated directly into a caller-supplied parent. bind then collects all seven views from that
 * parent, so the binding's root is the caller's container.
 */
package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class SimplePlayerViewBinding implements ViewBinding {
  /**
   * Refers to the parent given to inflate, or whatever view was passed to bind, so it can be any
   * View.
   */
  public final View rootView;

  public final YFImageView videoPlay;

  public final LinearProgressIndicator videoProgress;

  public final YFImageView videoProgressAction;

  /**
   * A ConstraintLayout Group, found by ID like the other views; which views it covers is not set
   * by this class.
   */
  public final Group videoProgressLayout;

  public final YFTextView videoProgressTime;

  public final YFTextView videoTotalTime;

  public final SurfaceView videoView;

  public SimplePlayerViewBinding(View rootView, YFImageView videoPlay,
      LinearProgressIndicator videoProgress, YFImageView videoProgressAction,
      Group videoProgressLayout, YFTextView videoProgressTime,
      YFTextView videoTotalTime, SurfaceView videoView) {
    this.rootView = rootView;
    this.videoPlay = videoPlay;
    this.videoProgress = videoProgress;
    this.videoProgressAction = videoProgressAction;
    this.videoProgressLayout = videoProgressLayout;
    this.videoProgressTime = videoProgressTime;
    this.videoTotalTime = videoTotalTime;
    this.videoView = videoView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SimplePlayerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent is mandatory because the two-argument inflate adds the layout's views straight into
    // it, and bind then searches parent rather than a new root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.simple_player_view, parent);
    return bind(parent);
  }

  public static SimplePlayerViewBinding bind(View rootView) {
    int id;
    // Seven lookups run in a fixed order. The first null one ends the block with id still naming
    // it, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.video_play;
      YFImageView videoPlay = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_progress;
      LinearProgressIndicator videoProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.video_progress_action;
      YFImageView videoProgressAction = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoProgressAction == null) {
        break missingId;
      }

      id = R.id.video_progress_layout;
      Group videoProgressLayout = (Group) ViewBindings.findChildViewById(rootView, id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      id = R.id.video_progress_time;
      YFTextView videoProgressTime = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (videoProgressTime == null) {
        break missingId;
      }

      id = R.id.video_total_time;
      YFTextView videoTotalTime = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTotalTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      SurfaceView videoView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new binding is null.
      return new SimplePlayerViewBinding(rootView, videoPlay, videoProgress, videoProgressAction,
          videoProgressLayout, videoProgressTime, videoTotalTime, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
