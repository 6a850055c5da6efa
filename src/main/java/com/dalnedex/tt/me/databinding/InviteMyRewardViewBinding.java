/*
 * Gives typed references to the views of the invite_my_reward_view layout. inflate adds the
 * layout's views into a non-null parent that the caller supplies, and bind then runs on that
 * parent, which becomes the binding's root. bind looks up every required view in a fixed order and
 * builds the binding only when none is missing. Otherwise it throws a NullPointerException whose
 * message holds the resource name of the first missing id. Callers get either a fully populated
 * binding or an exception, never a partly filled one.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

import java.util.Objects;

public final class InviteMyRewardViewBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the caller's parent group rather than a view
   * declared in the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout layoutIncomingPointsEarning;

  @NonNull
  public final LinearLayout layoutRechargePointsEarning;

  @NonNull
  public final LinearLayout layoutRegisterPointsEarning;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final YFTextView tvDataUpdateTips;

  @NonNull
  public final YFTextView tvIncomeSharingEarning;

  @NonNull
  public final YFTextView tvIncomeSharingEarningLabel;

  @NonNull
  public final YFTextView tvInviteRewardDetail;

  @NonNull
  public final YFTextView tvRechargeEarning;

  @NonNull
  public final YFTextView tvRechargeEarningLabel;

  @NonNull
  public final YFTextView tvRegisterEarning;

  @NonNull
  public final YFTextView tvRegisterEarningLabel;

  @NonNull
  public final YFTextView tvTotalPoints;

  @NonNull
  public final YFTextView tvTotalPointsLabel;

  @NonNull
  public final YFTextView tvTypeLastWeek;

  @NonNull
  public final YFTextView tvTypeThisWeek;

  @NonNull
  public final YFTextView tvTypeToday;

  @NonNull
  public final YFTextView tvTypeTotal;

  @NonNull
  public final YFTextView tvTypeYesterday;

  /**
   * Copies the references into final fields without checks, so their non-null status rests on bind
   * having found each one. The binding does not change after construction.
   */
  public InviteMyRewardViewBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutIncomingPointsEarning,
      @NonNull LinearLayout layoutRechargePointsEarning,
      @NonNull LinearLayout layoutRegisterPointsEarning, @NonNull LinearLayout layoutType,
      @NonNull YFTextView tvDataUpdateTips, @NonNull YFTextView tvIncomeSharingEarning,
      @NonNull YFTextView tvIncomeSharingEarningLabel, @NonNull YFTextView tvInviteRewardDetail,
      @NonNull YFTextView tvRechargeEarning, @NonNull YFTextView tvRechargeEarningLabel,
      @NonNull YFTextView tvRegisterEarning, @NonNull YFTextView tvRegisterEarningLabel,
      @NonNull YFTextView tvTotalPoints, @NonNull YFTextView tvTotalPointsLabel,
      @NonNull YFTextView tvTypeLastWeek, @NonNull YFTextView tvTypeThisWeek,
      @NonNull YFTextView tvTypeToday, @NonNull YFTextView tvTypeTotal,
      @NonNull YFTextView tvTypeYesterday) {
    this.rootView = rootView;
    this.layoutIncomingPointsEarning = layoutIncomingPointsEarning;
    this.layoutRechargePointsEarning = layoutRechargePointsEarning;
    this.layoutRegisterPointsEarning = layoutRegisterPointsEarning;
    this.layoutType = layoutType;
    this.tvDataUpdateTips = tvDataUpdateTips;
    this.tvIncomeSharingEarning = tvIncomeSharingEarning;
    this.tvIncomeSharingEarningLabel = tvIncomeSharingEarningLabel;
    this.tvInviteRewardDetail = tvInviteRewardDetail;
    this.tvRechargeEarning = tvRechargeEarning;
    this.tvRechargeEarningLabel = tvRechargeEarningLabel;
    this.tvRegisterEarning = tvRegisterEarning;
    this.tvRegisterEarningLabel = tvRegisterEarningLabel;
    this.tvTotalPoints = tvTotalPoints;
    this.tvTotalPointsLabel = tvTotalPointsLabel;
    this.tvTypeLastWeek = tvTypeLastWeek;
    this.tvTypeThisWeek = tvTypeThisWeek;
    this.tvTypeToday = tvTypeToday;
    this.tvTypeTotal = tvTypeTotal;
    this.tvTypeYesterday = tvTypeYesterday;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches under rootView for each required id and stops at the first one not found. The
   * labelled block sends every failure to one shared error path after it, and reaching the return
   * inside it means all lookups succeeded.
   */
  @NonNull
  public static InviteMyRewardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup. When a lookup returns null, the break leaves id naming
      // exactly that view, which the error path then reports. Views later in this order are not
      // checked once one is missing.
      id = R.id.layoutIncomingPointsEarning;
      LinearLayout layoutIncomingPointsEarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncomingPointsEarning == null) {
        break missingId;
      }

      id = R.id.layoutRechargePointsEarning;
      LinearLayout layoutRechargePointsEarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargePointsEarning == null) {
        break missingId;
      }

      id = R.id.layoutRegisterPointsEarning;
      LinearLayout layoutRegisterPointsEarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterPointsEarning == null) {
        break missingId;
      }

      id = R.id.layoutType;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.tvDataUpdateTips;
      YFTextView tvDataUpdateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUpdateTips == null) {
        break missingId;
      }

      id = R.id.tvIncomeSharingEarning;
      YFTextView tvIncomeSharingEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeSharingEarning == null) {
        break missingId;
      }

      id = R.id.tvIncomeSharingEarningLabel;
      YFTextView tvIncomeSharingEarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeSharingEarningLabel == null) {
        break missingId;
      }

      id = R.id.tvInviteRewardDetail;
      YFTextView tvInviteRewardDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRewardDetail == null) {
        break missingId;
      }

      id = R.id.tvRechargeEarning;
      YFTextView tvRechargeEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeEarning == null) {
        break missingId;
      }

      id = R.id.tvRechargeEarningLabel;
      YFTextView tvRechargeEarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeEarningLabel == null) {
        break missingId;
      }

      id = R.id.tvRegisterEarning;
      YFTextView tvRegisterEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterEarning == null) {
        break missingId;
      }

      id = R.id.tvRegisterEarningLabel;
      YFTextView tvRegisterEarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterEarningLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      YFTextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tvTotalPointsLabel;
      YFTextView tvTotalPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvTypeLastWeek;
      YFTextView tvTypeLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLastWeek == null) {
        break missingId;
      }

      id = R.id.tvTypeThisWeek;
      YFTextView tvTypeThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeThisWeek == null) {
        break missingId;
      }

      id = R.id.tvTypeToday;
      YFTextView tvTypeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeToday == null) {
        break missingId;
      }

      id = R.id.tvTypeTotal;
      YFTextView tvTypeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTotal == null) {
        break missingId;
      }

      // Last of the lookups. If it succeeds, every required view is known to be present.
      id = R.id.tvTypeYesterday;
      YFTextView tvTypeYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeYesterday == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Most of them are
      // YFTextView, so putting two of them in the wrong place would still compile but would attach
      // fields to the wrong views.
      return new InviteMyRewardViewBinding(rootView, layoutIncomingPointsEarning,
          layoutRechargePointsEarning, layoutRegisterPointsEarning, layoutType, tvDataUpdateTips,
          tvIncomeSharingEarning, tvIncomeSharingEarningLabel, tvInviteRewardDetail,
          tvRechargeEarning, tvRechargeEarningLabel, tvRegisterEarning, tvRegisterEarningLabel,
          tvTotalPoints, tvTotalPointsLabel, tvTypeLastWeek, tvTypeThisWeek, tvTypeToday,
          tvTypeTotal, tvTypeYesterday);
    }
    // Turns the failing id into its package:type/entry resource name. For example, if every lookup
    // up to tvTotalPoints succeeded but tvTotalPointsLabel was absent, id is
    // R.id.tvTotalPointsLabel here and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Checks parent up front and fails with the message "parent" if it is null, because the layout's
   * views must be attached into it before binding.
   */
  @NonNull
  public static InviteMyRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching into parent happens here because parent is non-null. bind below searches parent,
    // so it finds the views just added, and the returned binding's root is parent.
    inflater.inflate(R.layout.invite_my_reward_view, parent);
    return InviteMyRewardViewBinding.bind(parent);
  }
}
