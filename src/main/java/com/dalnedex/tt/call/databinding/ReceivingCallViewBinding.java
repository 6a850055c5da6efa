/*
 * Holds typed references to the views of the receiving_call_view layout, so callers reach the
 * answer controls, avatar, name, call-type label, expense text and loading layout without their
 * own id lookups. inflate adds the layout's content into the given parent and then passes that
 * parent to bind, so the parent itself becomes the root. bind looks up each required child by id
 * in a fixed order and either builds the holder or throws naming the first id it could not find.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dalnedex.framework.widget.YFLoadingLayout;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.call.R;
import com.dalnedex.tt.call.calling.widget.CallConnectingIntimacyAvatarView;
import com.dalnedex.tt.call.receivingcall.widget.AudioCallComeRingingAnswerView;
import com.dalnedex.tt.call.receivingcall.widget.VideoCallComeRingingAnswerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ReceivingCallViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AudioCallComeRingingAnswerView bottomAudioOperateLayout;

  @NonNull
  public final VideoCallComeRingingAnswerView bottomVideoOperateLayout;

  @NonNull
  public final YFImageView ivAvatar;

  /**
   * Bound from R.id.layoutIntimacyAvatar. Several fields here are named differently from their ids
   * (callStrategyLayout is llCallStrategy, loadingLayout is mLoadingLayout, the text views are
   * tvCallName, tvCallTypeLabel and tvExpense), so match by id when editing the layout.
   */
  @NonNull
  public final CallConnectingIntimacyAvatarView intimacyAvatarLayout;

  @NonNull
  public final LinearLayout callStrategyLayout;

  @NonNull
  public final YFLoadingLayout loadingLayout;

  @NonNull
  public final YFTextView callName;

  @NonNull
  public final YFTextView callTypeLabel;

  @NonNull
  public final YFTextView expense;

  /**
   * Stores every view as given, with no checks; bind is the path that ensures each argument is
   * non-null.
   */
  public ReceivingCallViewBinding(@NonNull View rootView,
      @NonNull AudioCallComeRingingAnswerView audioOperateLayout,
      @NonNull VideoCallComeRingingAnswerView videoOperateLayout,
      @NonNull YFImageView avatarImage, @NonNull CallConnectingIntimacyAvatarView intimacyAvatarLayout,
      @NonNull LinearLayout callStrategyLayout, @NonNull YFLoadingLayout loadingLayout,
      @NonNull YFTextView callName, @NonNull YFTextView callTypeLabel, @NonNull YFTextView expense) {
    this.rootView = rootView;
    this.bottomAudioOperateLayout = audioOperateLayout;
    this.bottomVideoOperateLayout = videoOperateLayout;
    this.ivAvatar = avatarImage;
    this.intimacyAvatarLayout = intimacyAvatarLayout;
    this.callStrategyLayout = callStrategyLayout;
    this.loadingLayout = loadingLayout;
    this.callName = callName;
    this.callTypeLabel = callTypeLabel;
    this.expense = expense;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivingCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, because the layout is inflated into parent and parent is then
    // used as the root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent, which is why bind is given parent and not the return value.
    inflater.inflate(R.layout.receiving_call_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ReceivingCallViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was
    // absent. The order of checks decides which id is reported: with ivAvatar and tvExpense both
    // gone, the message names only ivAvatar, and later views are never looked up.
    missingId: {
      id = R.id.bottomAudioOperateLayout;
      AudioCallComeRingingAnswerView audioOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioOperateLayout == null) {
        break missingId;
      }

      id = R.id.bottomVideoOperateLayout;
      VideoCallComeRingingAnswerView videoOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoOperateLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      YFImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.layoutIntimacyAvatar;
      CallConnectingIntimacyAvatarView intimacyAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (intimacyAvatarLayout == null) {
        break missingId;
      }

      id = R.id.llCallStrategy;
      LinearLayout callStrategyLayout = ViewBindings.findChildViewById(rootView, id);
      if (callStrategyLayout == null) {
        break missingId;
      }

      id = R.id.mLoadingLayout;
      YFLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tvCallName;
      YFTextView callName = ViewBindings.findChildViewById(rootView, id);
      if (callName == null) {
        break missingId;
      }

      id = R.id.tvCallTypeLabel;
      YFTextView callTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (callTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvExpense;
      YFTextView expense = ViewBindings.findChildViewById(rootView, id);
      if (expense == null) {
        break missingId;
      }

      return new ReceivingCallViewBinding(rootView, audioOperateLayout, videoOperateLayout,
          avatarImage, intimacyAvatarLayout, callStrategyLayout, loadingLayout, callName,
          callTypeLabel, expense);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
