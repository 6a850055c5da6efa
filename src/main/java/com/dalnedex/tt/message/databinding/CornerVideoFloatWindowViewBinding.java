/*
 * Binds the corner_video_float_window_view layout to typed fields: a cover image, a tips text, a
 * ConstraintLayout container and an FMVideoView. Its views are inflated straight into a parent the
 * caller supplies. inflate attaches the views to parent and then binds against parent itself, so
 * rootView is that parent rather than a separate layout root. bind fetches each child by id in
 * turn and throws a NullPointerException naming the first id it cannot find.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dranelix.video.FMVideoView;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

import java.util.Objects;

public final class CornerVideoFloatWindowViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView coverImage;

  @NonNull
  public final YFTextView tipsText;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final FMVideoView videoView;

  public CornerVideoFloatWindowViewBinding(@NonNull View rootView,
      @NonNull YFImageView coverImage, @NonNull YFTextView tipsText,
      @NonNull ConstraintLayout videoContainer, @NonNull FMVideoView videoView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.tipsText = tipsText;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerVideoFloatWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is "parent".
    // The views are added directly to parent and then bound through it, so there is nothing to
    // work with without it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind is given
    // parent and not the returned view.
    inflater.inflate(R.layout.corner_video_float_window_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CornerVideoFloatWindowViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // Field names differ from the ids: coverImage comes from R.id.ivCover and tipsText from
      // R.id.tvTips. Renaming either id in the layout must be matched here.
      id = R.id.ivCover;
      YFImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tvTips;
      YFTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoView;
      FMVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new CornerVideoFloatWindowViewBinding(rootView, coverImage, tipsText, videoContainer,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
