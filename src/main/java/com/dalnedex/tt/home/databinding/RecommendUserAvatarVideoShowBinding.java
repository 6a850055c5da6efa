/*
 * Binds the views of R.layout.recommend_user_avatar_video_show, placing them directly inside a
 * supplied parent rather than under a root of their own. inflate adds the layout's views to parent
 * and then binds against parent, so getRoot returns that parent. bind finds a card view, a rounded
 * cover image and a scaled video view, and throws if any of them is absent.
 */
package com.dalnedex.tt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dranelix.video.corner2.ScaleVideoView;

import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.home.R;

public final class RecommendUserAvatarVideoShowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ScaleVideoView videoView;

  public RecommendUserAvatarVideoShowBinding(@NonNull View rootView,
      @NonNull CardView cardView, @NonNull RoundedImageView ivCover,
      @NonNull ScaleVideoView videoView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendUserAvatarVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails early with a named NullPointerException. With a null parent,
    // inflate would have no container for the views and bind would have nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the non-null parent. That is why
    // parent, not the returned view, is bound next.
    inflater.inflate(R.layout.recommend_user_avatar_video_show, parent);
    return bind(parent);
  }

  @NonNull
  public static RecommendUserAvatarVideoShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.videoView;
      ScaleVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new RecommendUserAvatarVideoShowBinding(rootView, cardView, ivCover, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
