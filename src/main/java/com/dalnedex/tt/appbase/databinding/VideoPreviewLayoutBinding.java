package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import cn.com.dranelix.video.FMVideoView;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.ui.widget.YFImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

/**
 * A view binding class for the layout "video_preview_layout.xml".
 */
public final class VideoPreviewLayoutBinding implements ViewBinding {
  /**
   * The root view of the binding class.
   */
  public final View rootView;

  public final YFImageView ivCover;

  public final YFImageView ivPlayer;

  public final ProgressBar progressBar;

  public final FMVideoView videoView;

  public VideoPreviewLayoutBinding(View rootView, YFImageView ivCover, YFImageView ivPlayer,
      ProgressBar progressBar, FMVideoView videoView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlayer = ivPlayer;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Creates and returns an instance of the binding class using the specified {@link LayoutInflater}
   * by inflating the layout file "video_preview_layout.xml" into {@code parent}.
   *
   * @param inflater The LayoutInflater to inflate the binding view into the parent.
   * @param parent The parent to inflate the binding view into.
   */
  public static VideoPreviewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails here with the message "parent", because the layout is attached straight
    // into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.video_preview_layout, parent);
    // Lookups run under parent, so parent itself becomes rootView of the binding.
    return VideoPreviewLayoutBinding.bind(parent);
  }

  /**
   * Binds the specified view hierarchy to an instance of the binding class.
   *
   * @param rootView The root view of the specified view hierarchy.
   */
  public static VideoPreviewLayoutBinding bind(View rootView) {
    int id;
    // Views are looked up in field order and the first one missing ends the search; id is set
    // before each lookup so the error names that view.
    missingId: {
      id = R.id.ivCover;
      YFImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      YFImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      // The progress bar is found by the id pg, while the field and constructor parameter call it
      // progressBar.
      id = R.id.pg;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      FMVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only reached when all four views were found, so every field of the binding is non-null.
      return new VideoPreviewLayoutBinding(rootView, ivCover, ivPlayer, progressBar, videoView);
    }
    // The resource name of the last id tried is the one reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
