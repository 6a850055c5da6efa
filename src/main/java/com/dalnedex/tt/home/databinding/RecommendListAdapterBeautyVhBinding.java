/*
 * Binds a layout whose ConstraintLayout root holds a FrameLayout, a UserAvatarVideoShow, a
 * RoundedImageView, a YFImageView and three YFTextViews. inflate builds the tree without attaching
 * it, adds it to parent only if attachToParent is true, and calls bind. bind resolves the seven
 * children by id in declaration order and either returns a binding holding all of them or throws
 * naming the first one absent. All fields are final, so a binding keeps pointing at the views
 * found at bind time.
 */
package com.dalnedex.tt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.home.R;
import com.dalnedex.tt.recommend.widget.UserAvatarVideoShow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendListAdapterBeautyVhBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * flMediaContainer and videoView are bound independently; bind does not check that one sits
   * inside the other, only that both ids exist somewhere under the root.
   */
  @NonNull
  public final FrameLayout flMediaContainer;

  @NonNull
  public final YFImageView ivBtnGreeting;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final YFTextView tvInfo;

  @NonNull
  public final YFTextView tvName;

  @NonNull
  public final YFTextView tvOnline;

  @NonNull
  public final UserAvatarVideoShow videoView;

  public RecommendListAdapterBeautyVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMediaContainer, @NonNull YFImageView ivBtnGreeting,
      @NonNull RoundedImageView rivAvatar, @NonNull YFTextView tvInfo, @NonNull YFTextView tvName,
      @NonNull YFTextView tvOnline, @NonNull UserAvatarVideoShow videoView) {
    this.rootView = rootView;
    this.flMediaContainer = flMediaContainer;
    this.ivBtnGreeting = ivBtnGreeting;
    this.rivAvatar = rivAvatar;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendListAdapterBeautyVhBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the parent's type produce the item's
    // layout params without adding the item yet.
    View root = inflater.inflate(R.layout.recommend_list_adapter_beauty_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendListAdapterBeautyVhBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookup order matches the constructor arguments; with flMediaContainer present but
      // ivBtnGreeting absent, the block breaks with id equal to R.id.ivBtnGreeting and no later
      // ids are searched.
      id = R.id.flMediaContainer;
      FrameLayout flMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMediaContainer == null) {
        break missingId;
      }

      id = R.id.ivBtnGreeting;
      YFImageView ivBtnGreeting = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnGreeting == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      YFTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      YFTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      YFTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.videoView;
      UserAvatarVideoShow videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root is unchecked, so a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new RecommendListAdapterBeautyVhBinding((ConstraintLayout) rootView, flMediaContainer,
          ivBtnGreeting, rivAvatar, tvInfo, tvName, tvOnline, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
