/*
 * Gives typed access to the receiving-call preview layout. A LinearLayout root holds a video card,
 * close, coin and cover images, an operator row, a media container, a top ConstraintLayout, three
 * text fields and a ScaleVideoView. inflate builds the layout and passes its root to bind. bind
 * looks up each child by ID in a fixed order and builds the binding only once every lookup has
 * succeeded. The first absent ID is reported by name in a NullPointerException, and rootContainer
 * is the root itself, not a child.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.dranelix.video.corner2.ScaleVideoView;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReceivingCallVsPreviewActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView flVideo;

  @NonNull
  public final YFImageView ivClose;

  @NonNull
  public final YFImageView ivCoin;

  @NonNull
  public final YFImageView ivCover;

  /**
   * Same view as rootView. bind fills it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout llOperator;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final YFTextView tvCallExpense;

  @NonNull
  public final YFTextView tvCallName;

  @NonNull
  public final YFTextView tvInviteText;

  @NonNull
  public final ScaleVideoView videoView;

  /**
   * Takes thirteen views in fixed positional order. bind passes them in the same order as the
   * fields, so adding a view means keeping the parameter list and the call aligned.
   */
  public ReceivingCallVsPreviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView flVideo, @NonNull YFImageView ivClose, @NonNull YFImageView ivCoin,
      @NonNull YFImageView ivCover, @NonNull LinearLayout rootContainer,
      @NonNull LinearLayout llOperator, @NonNull FrameLayout mediaContainer,
      @NonNull ConstraintLayout topLayout, @NonNull YFTextView tvCallExpense,
      @NonNull YFTextView tvCallName, @NonNull YFTextView tvInviteText,
      @NonNull ScaleVideoView videoView) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivCover = ivCover;
    this.rootContainer = rootContainer;
    this.llOperator = llOperator;
    this.mediaContainer = mediaContainer;
    this.topLayout = topLayout;
    this.tvCallExpense = tvCallExpense;
    this.tvCallName = tvCallName;
    this.tvInviteText = tvInviteText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivingCallVsPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The root is added to parent only when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.receiving_call_vs_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivingCallVsPreviewActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when any lookup returns null, the break leaves id
    // on that view's ID for the error message.
    missingId: {
      id = R.id.flVideo;
      CardView flVideo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      YFImageView ivClose = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      YFImageView ivCoin = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivCover;
      YFImageView ivCover = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root needs no lookup because findChildViewById searches only beneath it. A root that
      // is not a LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.llOperator;
      LinearLayout llOperator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOperator == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvCallExpense;
      YFTextView tvCallExpense = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallExpense == null) {
        break missingId;
      }

      id = R.id.tvCallName;
      YFTextView tvCallName = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallName == null) {
        break missingId;
      }

      id = R.id.tvInviteText;
      YFTextView tvInviteText = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteText == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Last lookup. If only videoView is missing, every earlier view was found and the message
      // names videoView.
      ScaleVideoView videoView = (ScaleVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ReceivingCallVsPreviewActivityBinding((LinearLayout) rootView, flVideo, ivClose,
          ivCoin, ivCover, rootContainer, llOperator, mediaContainer, topLayout, tvCallExpense,
          tvCallName, tvInviteText, videoView);
    }
    // getResourceName maps the int ID back to its full resource name, so the message shows the
    // layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
