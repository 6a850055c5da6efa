/*
 * Gives typed references to the views of the invite_info_activity layout, whose root must be a
 * FrameLayout. inflate builds a new root view, optionally adds it to a parent, and then bind
 * checks the required children before building the binding. The root here is a view from the
 * layout itself, unlike bindings that use the caller's parent as their root. Three of the fields
 * are custom layout classes, and each is fetched by id like any other view.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.me.R;
import com.dalnedex.tt.me.invite.info.widget.InviteActivityInfoLayout;
import com.dalnedex.tt.me.invite.info.widget.InviteFriendsInfoLayout;
import com.dalnedex.tt.me.invite.info.widget.InviteMyRewardLayout;

public final class InviteInfoActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YFImageView ivBack;

  @NonNull
  public final InviteActivityInfoLayout layoutActivityInfo;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final InviteFriendsInfoLayout layoutFriendsInfo;

  @NonNull
  public final InviteMyRewardLayout layoutMyRewardInfo;

  @NonNull
  public final TextView tvMyInvite;

  @NonNull
  public final TextView tvMyReward;

  @NonNull
  public final TextView tvRule;

  public InviteInfoActivityBinding(@NonNull FrameLayout rootView, @NonNull YFImageView ivBack,
      @NonNull InviteActivityInfoLayout layoutActivityInfo, @NonNull LinearLayout layoutContent,
      @NonNull InviteFriendsInfoLayout layoutFriendsInfo,
      @NonNull InviteMyRewardLayout layoutMyRewardInfo, @NonNull TextView tvMyInvite,
      @NonNull TextView tvMyReward, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutActivityInfo = layoutActivityInfo;
    this.layoutContent = layoutContent;
    this.layoutFriendsInfo = layoutFriendsInfo;
    this.layoutMyRewardInfo = layoutMyRewardInfo;
    this.tvMyInvite = tvMyInvite;
    this.tvMyReward = tvMyReward;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so a given parent only supplies layout parameters for the
   * new root. The root is then added by hand when attachToParent is set. attachToParent true needs
   * a non-null parent, or the addView call fails.
   */
  @NonNull
  public static InviteInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the result is the same either way.
    return bind(root);
  }

  /**
   * Finds each required child under rootView in order and stops at the first one that is absent.
   * The id variable carries that absent id to the error path after the block.
   */
  @NonNull
  public static InviteInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      YFImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutActivityInfo;
      InviteActivityInfoLayout layoutActivityInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivityInfo == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutFriendsInfo;
      InviteFriendsInfoLayout layoutFriendsInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriendsInfo == null) {
        break missingId;
      }

      id = R.id.layoutMyRewardInfo;
      InviteMyRewardLayout layoutMyRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyRewardInfo == null) {
        break missingId;
      }

      id = R.id.tvMyInvite;
      TextView tvMyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInvite == null) {
        break missingId;
      }

      id = R.id.tvMyReward;
      TextView tvMyReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMyReward == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a FrameLayout. Binding any other kind of view
      // throws ClassCastException here, even after all the child lookups have passed.
      return new InviteInfoActivityBinding((FrameLayout) rootView, ivBack, layoutActivityInfo,
          layoutContent, layoutFriendsInfo, layoutMyRewardInfo, tvMyInvite, tvMyReward, tvRule);
    }
    // Reports the missing view by its full resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
