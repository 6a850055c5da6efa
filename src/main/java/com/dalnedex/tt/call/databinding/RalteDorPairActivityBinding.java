/*
 * Binds the fast_call_pair_activity layout: a root ConstraintLayout holding an avatar, three image
 * buttons, two LinearLayout button groups, a RadarView and three text views. inflate builds the
 * view tree and hands its root to bind. bind resolves the ten children by ID in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The finished binding exposes
 * the root twice, as rootView and rootLayout.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.fastcallpair.widget.RadarView;

public final class RalteDorPairActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final YFImageView ivBtnBack;

  @NonNull
  public final YFImageView ivBtnMusic;

  @NonNull
  public final YFImageView ivBtnSetting;

  @NonNull
  public final LinearLayout layoutBtnStartPair;

  @NonNull
  public final LinearLayout layoutBtnWaitPair;

  /**
   * Holds the same object as rootView; bind assigns it from the root by a cast rather than looking
   * it up by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final YFTextView tvBtnCancel;

  @NonNull
  public final YFTextView tvPairPrice;

  @NonNull
  public final YFTextView tvTag;

  public RalteDorPairActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull YFImageView ivBtnBack,
      @NonNull YFImageView ivBtnMusic, @NonNull YFImageView ivBtnSetting,
      @NonNull LinearLayout layoutBtnStartPair, @NonNull LinearLayout layoutBtnWaitPair,
      @NonNull ConstraintLayout rootLayout, @NonNull RadarView radarView,
      @NonNull YFTextView tvBtnCancel, @NonNull YFTextView tvPairPrice, @NonNull YFTextView tvTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBtnBack = ivBtnBack;
    this.ivBtnMusic = ivBtnMusic;
    this.ivBtnSetting = ivBtnSetting;
    this.layoutBtnStartPair = layoutBtnStartPair;
    this.layoutBtnWaitPair = layoutBtnWaitPair;
    this.rootLayout = rootLayout;
    this.radarView = radarView;
    this.tvBtnCancel = tvBtnCancel;
    this.tvPairPrice = tvPairPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalteDorPairActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout parameters, and addView below
    // attaches the root only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fast_call_pair_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalteDorPairActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block leaves it set to the
    // missing view; for example, if radarView is absent, the earlier checks pass and id equals
    // R.id.radarView when control reaches the throw.
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      YFImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.ivBtnMusic;
      YFImageView ivBtnMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMusic == null) {
        break missingId;
      }

      id = R.id.ivBtnSetting;
      YFImageView ivBtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSetting == null) {
        break missingId;
      }

      id = R.id.layoutBtnStartPair;
      LinearLayout layoutBtnStartPair = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnStartPair == null) {
        break missingId;
      }

      id = R.id.layoutBtnWaitPair;
      LinearLayout layoutBtnWaitPair = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnWaitPair == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so rootLayout cannot be missing; the cast
      // throws ClassCastException if the layout root is not a ConstraintLayout, before the
      // remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.radarView;
      RadarView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.tvBtnCancel;
      YFTextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tvPairPrice;
      YFTextView tvPairPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPairPrice == null) {
        break missingId;
      }

      id = R.id.tvTag;
      YFTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reaching this return means all ten lookups succeeded, which is why every field can be
      // marked @NonNull.
      return new RalteDorPairActivityBinding((ConstraintLayout) rootView, ivAvatar, ivBtnBack,
          ivBtnMusic, ivBtnSetting, layoutBtnStartPair, layoutBtnWaitPair, rootLayout, radarView,
          tvBtnCancel, tvPairPrice, tvTag);
    }
    // Resolves the failing numeric ID to its resource name so the exception message identifies the
    // view, such as one ending in id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
