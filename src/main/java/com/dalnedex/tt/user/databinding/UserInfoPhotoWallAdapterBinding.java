/*
 * Holds typed references to the views of a layout whose root is a FrameLayout with three required
 * children: a cover image, a rounded photo and a ScaleVideoView. inflate creates the tree and
 * passes it to bind, which finds each child by id and constructs the binding only when all three
 * exist, otherwise throwing with the first missing id.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.dranelix.video.corner2.ScaleVideoView;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoPhotoWallAdapterBinding implements ViewBinding {
  /**
   * Must be a FrameLayout, since bind casts the given root to that type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YFImageView ivCover;

  @NonNull
  public final RoundedImageView ivPhoto;

  /**
   * Bound like the images, with no setup; bind does not configure or start the video view.
   */
  @NonNull
  public final ScaleVideoView videoView;

  /**
   * Stores the three views unchecked; non-null values are ensured only on the bind path.
   */
  public UserInfoPhotoWallAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull YFImageView ivCover, @NonNull RoundedImageView ivPhoto,
      @NonNull ScaleVideoView videoView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPhoto = ivPhoto;
    this.videoView = videoView;
  }

  /**
   * Returns the root already typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the returned view is the new root rather than the parent.
   */
  @NonNull
  public static UserInfoPhotoWallAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_photo_wall_adapter, parent, false);
    // parent must be non-null here, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in the order ivCover, ivPhoto, videoView, so a layout without both ivPhoto and
   * videoView is reported as missing ivPhoto.
   */
  @NonNull
  public static UserInfoPhotoWallAdapterBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id for the error below.
    int id;
    missingId: {
      // Each reassignment keeps id naming the view being searched when a break occurs.
      id = R.id.ivCover;
      YFImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.videoView;
      // findChildViewById returns null rather than throwing when the id is absent, which the check
      // below relies on.
      ScaleVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only once all three views are found.
      return new UserInfoPhotoWallAdapterBinding((FrameLayout) rootView, ivCover, ivPhoto,
          videoView);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the mismatch at once instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
