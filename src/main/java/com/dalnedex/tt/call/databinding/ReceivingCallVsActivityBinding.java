/*
 * Holds typed references to the views of the receiving_call_vs_activity layout, whose root is a
 * LinearLayout: cover image, answer, reject and close controls, coin and expense text, invite
 * text, banner, media container and ringing view. Unlike the other bindings here, inflate creates
 * the layout detached and only then optionally adds it to parent, and bind treats the passed view
 * itself as the root. bind resolves every required child by id in a fixed order and throws with
 * the first missing id; otherwise it builds a holder whose fields are all final.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.receivingcall.widget.CallComeRingingSVView;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReceivingCallVsActivityBinding implements ViewBinding {
  /**
   * This is the same object as rootContainer; getRoot returns it already typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.ivAnswerIcon. Most fields drop the id's prefix (closeIcon is ivClose,
   * answerLayout is llAnswer, callExpense is tvCallExpense), while ivCover, topLayout,
   * mediaContainer, receiveCallView, tvVideoCallBtnTag and vBanner keep the id name.
   */
  @NonNull
  public final YFImageView answerIcon;

  @NonNull
  public final YFImageView closeIcon;

  @NonNull
  public final YFImageView coinIcon;

  @NonNull
  public final YFImageView ivCover;

  @NonNull
  public final YFImageView rejectOrAnswerIcon;

  /**
   * Not a child lookup: bind fills it by casting the root view, so it and rootView refer to one
   * view.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final LinearLayout answerNoCameraLayout;

  @NonNull
  public final LinearLayout operatorLayout;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final CallComeRingingSVView receiveCallView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final YFTextView callExpense;

  @NonNull
  public final YFTextView callName;

  @NonNull
  public final YFTextView inviteText;

  @NonNull
  public final YFTextView rejectOrAnswerText;

  @NonNull
  public final YFTextView tvVideoCallBtnTag;

  @NonNull
  public final Banner vBanner;

  /**
   * Takes the root twice, as rootView and as rootContainer, and stores every view as given without
   * checks.
   */
  public ReceivingCallVsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull YFImageView answerIcon, @NonNull YFImageView closeIcon,
      @NonNull YFImageView coinIcon, @NonNull YFImageView coverImage,
      @NonNull YFImageView rejectOrAnswerIcon, @NonNull LinearLayout rootContainer,
      @NonNull LinearLayout answerLayout, @NonNull LinearLayout answerNoCameraLayout,
      @NonNull LinearLayout operatorLayout, @NonNull FrameLayout mediaContainer,
      @NonNull CallComeRingingSVView receiveCallView, @NonNull ConstraintLayout topLayout,
      @NonNull YFTextView callExpense, @NonNull YFTextView callName, @NonNull YFTextView inviteText,
      @NonNull YFTextView rejectOrAnswerText, @NonNull YFTextView videoCallBtnTag,
      @NonNull Banner vBanner) {
    this.rootView = rootView;
    this.answerIcon = answerIcon;
    this.closeIcon = closeIcon;
    this.coinIcon = coinIcon;
    this.ivCover = coverImage;
    this.rejectOrAnswerIcon = rejectOrAnswerIcon;
    this.rootContainer = rootContainer;
    this.answerLayout = answerLayout;
    this.answerNoCameraLayout = answerNoCameraLayout;
    this.operatorLayout = operatorLayout;
    this.mediaContainer = mediaContainer;
    this.receiveCallView = receiveCallView;
    this.topLayout = topLayout;
    this.callExpense = callExpense;
    this.callName = callName;
    this.inviteText = inviteText;
    this.rejectOrAnswerText = rejectOrAnswerText;
    this.tvVideoCallBtnTag = videoCallBtnTag;
    this.vBanner = vBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivingCallVsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent, which may be null, only supplies layout
    // parameters and root is the layout's own top view. That is why bind receives root rather than
    // parent.
    View root = inflater.inflate(R.layout.receiving_call_vs_activity, parent, false);
    // Attaching here needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivingCallVsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ivAnswerIcon is present but ivClose is not, the second check breaks out with id equal to
    // R.id.ivClose, the message names that id, and no later view is looked up.
    missingId: {
      id = R.id.ivAnswerIcon;
      YFImageView answerIcon = ViewBindings.findChildViewById(rootView, id);
      if (answerIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      YFImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      YFImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.ivCover;
      YFImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivRejectOrAnswer;
      YFImageView rejectOrAnswerIcon = ViewBindings.findChildViewById(rootView, id);
      if (rejectOrAnswerIcon == null) {
        break missingId;
      }

      // Casts the root itself, after the first five lookups, so a missing icon is reported before
      // a root that is not a LinearLayout would fail with ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.llAnswer;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.llAnswerNoCamera;
      LinearLayout answerNoCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerNoCameraLayout == null) {
        break missingId;
      }

      id = R.id.llOperator;
      LinearLayout operatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (operatorLayout == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.receiveCallView;
      CallComeRingingSVView receiveCallView = ViewBindings.findChildViewById(rootView, id);
      if (receiveCallView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvCallExpense;
      YFTextView callExpense = ViewBindings.findChildViewById(rootView, id);
      if (callExpense == null) {
        break missingId;
      }

      id = R.id.tvCallName;
      YFTextView callName = ViewBindings.findChildViewById(rootView, id);
      if (callName == null) {
        break missingId;
      }

      id = R.id.tvInviteText;
      YFTextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.tvRejectOrAnswer;
      YFTextView rejectOrAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (rejectOrAnswerText == null) {
        break missingId;
      }

      id = R.id.tvVideoCallBtnTag;
      YFTextView videoCallBtnTag = ViewBindings.findChildViewById(rootView, id);
      if (videoCallBtnTag == null) {
        break missingId;
      }

      id = R.id.vBanner;
      Banner vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }

      // Casts rootView again for the root field; both casts target the same object already held in
      // rootContainer.
      return new ReceivingCallVsActivityBinding((LinearLayout) rootView, answerIcon, closeIcon,
          coinIcon, coverImage, rejectOrAnswerIcon, rootContainer, answerLayout,
          answerNoCameraLayout, operatorLayout, mediaContainer, receiveCallView, topLayout,
          callExpense, callName, inviteText, rejectOrAnswerText, videoCallBtnTag, vBanner);
    }
    // Builds the message from the resource name of the id left by the break, so the error points
    // at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
