/*
 * Holds direct references to the views of one recommended-user list item: a ConstraintLayout root
 * plus twelve children, including the avatar, the name and tag text views, a greeting button and a
 * video view. inflate builds the layout from R.layout.recommend_list_adapter_normal_list_vh,
 * optionally adds it to a parent, and hands it to bind. bind looks up each child by id and passes
 * them all to the constructor. Because bind either returns a fully populated object or throws,
 * every field of an instance built this way is non-null, and callers can read the fields without
 * checks.
 */
package com.dalnedex.tt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.home.R;
import com.dalnedex.tt.recommend.widget.UserAvatarVideoShow;

public final class RecommendListAdapterNormalListVhBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns; bind finds every other field among its descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMediaContainer;

  @NonNull
  public final YFImageView ivBtnGreeting;

  @NonNull
  public final ImageView ivRealPeople;

  @NonNull
  public final YFImageView ivUserOnlineTag;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvActiveCity;

  @NonNull
  public final YFTextView tvDeclaration;

  @NonNull
  public final YFTextView tvInfo;

  @NonNull
  public final YFTextView tvName;

  @NonNull
  public final YFTextView tvTagActiveRecently;

  @NonNull
  public final YFTextView tvTagCallable;

  @NonNull
  public final UserAvatarVideoShow videoView;

  /**
   * The constructor only stores the references and does no lookups or null checks. The non-null
   * guarantee therefore comes from bind, and a direct call relies on its caller for it.
   */
  public RecommendListAdapterNormalListVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMediaContainer, @NonNull YFImageView ivBtnGreeting,
      @NonNull ImageView ivRealPeople, @NonNull YFImageView ivUserOnlineTag,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvActiveCity,
      @NonNull YFTextView tvDeclaration, @NonNull YFTextView tvInfo, @NonNull YFTextView tvName,
      @NonNull YFTextView tvTagActiveRecently, @NonNull YFTextView tvTagCallable,
      @NonNull UserAvatarVideoShow videoView) {
    this.rootView = rootView;
    this.flMediaContainer = flMediaContainer;
    this.ivBtnGreeting = ivBtnGreeting;
    this.ivRealPeople = ivRealPeople;
    this.ivUserOnlineTag = ivUserOnlineTag;
    this.rivAvatar = rivAvatar;
    this.tvActiveCity = tvActiveCity;
    this.tvDeclaration = tvDeclaration;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTagActiveRecently = tvTagActiveRecently;
    this.tvTagCallable = tvTagCallable;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendListAdapterNormalListVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets parent supply layout parameters while inflate returns
    // the layout's own root rather than the parent. bind needs that root to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.recommend_list_adapter_normal_list_vh, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendListAdapterNormalListVhBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a lookup returns null and control
    // breaks out of the labeled block, the message below names that view.
    int id;
    // The labeled block gives all failures a single exit: each null result breaks to the throw.
    // Only the path where all twelve lookups succeed reaches the return.
    missingId: {
      id = R.id.flMediaContainer;
      // ViewBindings.findChildViewById searches the descendants of rootView for this id and
      // returns null when none matches.
      FrameLayout flMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMediaContainer == null) {
        break missingId;
      }

      id = R.id.ivBtnGreeting;
      YFImageView ivBtnGreeting = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnGreeting == null) {
        break missingId;
      }

      id = R.id.ivRealPeople;
      ImageView ivRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPeople == null) {
        break missingId;
      }

      id = R.id.ivUserOnlineTag;
      YFImageView ivUserOnlineTag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserOnlineTag == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvActiveCity;
      TextView tvActiveCity = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCity == null) {
        break missingId;
      }

      id = R.id.tvDeclaration;
      YFTextView tvDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaration == null) {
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

      id = R.id.tvTagActiveRecently;
      YFTextView tvTagActiveRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvTagActiveRecently == null) {
        break missingId;
      }

      id = R.id.tvTagCallable;
      YFTextView tvTagCallable = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCallable == null) {
        break missingId;
      }

      id = R.id.videoView;
      UserAvatarVideoShow videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new RecommendListAdapterNormalListVhBinding((ConstraintLayout) rootView,
          flMediaContainer, ivBtnGreeting, ivRealPeople, ivUserOnlineTag, rivAvatar, tvActiveCity,
          tvDeclaration, tvInfo, tvName, tvTagActiveRecently, tvTagCallable, videoView);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing tvName gives a message ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
