/*
 * Gives typed, final references to the views of the invite_activity_info_view layout, so callers
 * can reach each view without their own id lookups. inflate puts the layout's views straight into
 * a parent that the caller supplies, then hands that same parent to bind. The parent therefore
 * becomes the binding's root, which is why rootView is a plain View. bind checks every required
 * view before calling the constructor, while the constructor stores whatever it is given. A
 * missing id stops binding with a NullPointerException that names the id, so a layout edit that
 * drops or renames a view fails at bind time rather than on later use.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

import java.util.Objects;

public final class InviteActivityInfoViewBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the caller's parent group that the layout was
   * inflated into, not a view declared in the layout file.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final YFTextView ivCopy;

  @NonNull
  public final YFImageView ivTop;

  @NonNull
  public final LinearLayout layoutIncomingSharing;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutMyInviteCode;

  @NonNull
  public final LinearLayout layoutRechargeSharing;

  @NonNull
  public final LinearLayout layoutRegisterEarnings;

  @NonNull
  public final YFTextView tvBtnShareImage;

  @NonNull
  public final YFTextView tvBtnShareWeb;

  @NonNull
  public final YFTextView tvIncomingSharingRate;

  @NonNull
  public final YFTextView tvMyInviteCode;

  @NonNull
  public final YFTextView tvPoints;

  @NonNull
  public final YFTextView tvPointsAward;

  @NonNull
  public final YFTextView tvRechargeSharingRate;

  @NonNull
  public final YFTextView tvRechargeSharingRateDesc;

  @NonNull
  public final YFImageView tvTitle;

  /**
   * Stores each reference without checking it. The non-null promise holds only because bind
   * reaches this call after every lookup has succeeded, so calling the constructor directly skips
   * that guarantee.
   */
  public InviteActivityInfoViewBinding(@NonNull View rootView, @NonNull YFTextView ivCopy,
      @NonNull YFImageView ivTop, @NonNull LinearLayout layoutIncomingSharing,
      @NonNull LinearLayout layoutInvite, @NonNull LinearLayout layoutMyInviteCode,
      @NonNull LinearLayout layoutRechargeSharing, @NonNull LinearLayout layoutRegisterEarnings,
      @NonNull YFTextView tvBtnShareImage, @NonNull YFTextView tvBtnShareWeb,
      @NonNull YFTextView tvIncomingSharingRate, @NonNull YFTextView tvMyInviteCode,
      @NonNull YFTextView tvPoints, @NonNull YFTextView tvPointsAward,
      @NonNull YFTextView tvRechargeSharingRate, @NonNull YFTextView tvRechargeSharingRateDesc,
      @NonNull YFImageView tvTitle) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivTop = ivTop;
    this.layoutIncomingSharing = layoutIncomingSharing;
    this.layoutInvite = layoutInvite;
    this.layoutMyInviteCode = layoutMyInviteCode;
    this.layoutRechargeSharing = layoutRechargeSharing;
    this.layoutRegisterEarnings = layoutRegisterEarnings;
    this.tvBtnShareImage = tvBtnShareImage;
    this.tvBtnShareWeb = tvBtnShareWeb;
    this.tvIncomingSharingRate = tvIncomingSharingRate;
    this.tvMyInviteCode = tvMyInviteCode;
    this.tvPoints = tvPoints;
    this.tvPointsAward = tvPointsAward;
    this.tvRechargeSharingRate = tvRechargeSharingRate;
    this.tvRechargeSharingRateDesc = tvRechargeSharingRateDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * For a binding made through inflate, this returns the parent passed in there rather than a view
   * created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding only when
   * all are found. The labelled block lets any failed lookup jump past the return straight to the
   * error path.
   */
  @NonNull
  public static InviteActivityInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // If several views are missing, only the first one in this order is reported.
      id = R.id.ivCopy;
      YFTextView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivTop;
      YFImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layoutIncomingSharing;
      LinearLayout layoutIncomingSharing = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncomingSharing == null) {
        break missingId;
      }

      id = R.id.layoutInvite;
      LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layoutMyInviteCode;
      LinearLayout layoutMyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyInviteCode == null) {
        break missingId;
      }

      id = R.id.layoutRechargeSharing;
      LinearLayout layoutRechargeSharing = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeSharing == null) {
        break missingId;
      }

      id = R.id.layoutRegisterEarnings;
      LinearLayout layoutRegisterEarnings = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterEarnings == null) {
        break missingId;
      }

      id = R.id.tvBtnShareImage;
      YFTextView tvBtnShareImage = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnShareImage == null) {
        break missingId;
      }

      id = R.id.tvBtnShareWeb;
      YFTextView tvBtnShareWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnShareWeb == null) {
        break missingId;
      }

      id = R.id.tvIncomingSharingRate;
      YFTextView tvIncomingSharingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingSharingRate == null) {
        break missingId;
      }

      id = R.id.tvMyInviteCode;
      YFTextView tvMyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInviteCode == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      YFTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsAward;
      YFTextView tvPointsAward = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsAward == null) {
        break missingId;
      }

      id = R.id.tvRechargeSharingRate;
      YFTextView tvRechargeSharingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeSharingRate == null) {
        break missingId;
      }

      id = R.id.tvRechargeSharingRateDesc;
      YFTextView tvRechargeSharingRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeSharingRateDesc == null) {
        break missingId;
      }

      // This id is spelled tv_title, while every other id here matches its field name exactly, so
      // a search for the field name will not find this id in the layout.
      id = R.id.tv_title;
      YFImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InviteActivityInfoViewBinding(rootView, ivCopy, ivTop, layoutIncomingSharing,
          layoutInvite, layoutMyInviteCode, layoutRechargeSharing, layoutRegisterEarnings,
          tvBtnShareImage, tvBtnShareWeb, tvIncomingSharingRate, tvMyInviteCode, tvPoints,
          tvPointsAward, tvRechargeSharingRate, tvRechargeSharingRateDesc, tvTitle);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message. For example, if ivCopy and ivTop were found but layoutIncomingSharing was not, id
    // is R.id.layoutIncomingSharing here, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Needs a real parent, because the layout's views are attached into it and bind then runs on the
   * parent itself. A null parent fails at requireNonNull with the message "parent".
   */
  @NonNull
  public static InviteActivityInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the inflated views to it, which
    // places them where bind can find them.
    inflater.inflate(R.layout.invite_activity_info_view, parent);
    return InviteActivityInfoViewBinding.bind(parent);
  }
}
