/*
 * Gives typed references to the views of the invite_friends_info_view layout. inflate adds that
 * layout into a caller-supplied parent, and bind then searches that parent and stores it as the
 * root. bind returns a binding only when every required view is present. Otherwise it throws a
 * NullPointerException naming the first missing id, so a broken layout shows up as soon as it is
 * bound.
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

public final class InviteFriendsInfoViewBinding implements ViewBinding {
  /**
   * When created through inflate, this is the parent group passed in there and not a view declared
   * by the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTodayInvite;

  @NonNull
  public final LinearLayout layoutTotalInvite;

  @NonNull
  public final LinearLayout layoutYesterdayInvite;

  @NonNull
  public final YFTextView tvFriendDetail;

  @NonNull
  public final YFTextView tvTodayInviteNum;

  @NonNull
  public final YFTextView tvTodayInviteNumLabel;

  @NonNull
  public final YFTextView tvTotalInviteNum;

  @NonNull
  public final YFTextView tvTotalInviteNumLabel;

  @NonNull
  public final YFTextView tvYesterdayInviteNum;

  @NonNull
  public final YFTextView tvYesterdayInviteNumLabel;

  /**
   * Assigns the references as given, with no checks. bind is the shown caller that makes sure none
   * of them is null before calling it.
   */
  public InviteFriendsInfoViewBinding(@NonNull View rootView, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutTodayInvite, @NonNull LinearLayout layoutTotalInvite,
      @NonNull LinearLayout layoutYesterdayInvite, @NonNull YFTextView tvFriendDetail,
      @NonNull YFTextView tvTodayInviteNum, @NonNull YFTextView tvTodayInviteNumLabel,
      @NonNull YFTextView tvTotalInviteNum, @NonNull YFTextView tvTotalInviteNumLabel,
      @NonNull YFTextView tvYesterdayInviteNum, @NonNull YFTextView tvYesterdayInviteNumLabel) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutTodayInvite = layoutTodayInvite;
    this.layoutTotalInvite = layoutTotalInvite;
    this.layoutYesterdayInvite = layoutYesterdayInvite;
    this.tvFriendDetail = tvFriendDetail;
    this.tvTodayInviteNum = tvTodayInviteNum;
    this.tvTodayInviteNumLabel = tvTodayInviteNumLabel;
    this.tvTotalInviteNum = tvTotalInviteNum;
    this.tvTotalInviteNumLabel = tvTotalInviteNumLabel;
    this.tvYesterdayInviteNum = tvYesterdayInviteNum;
    this.tvYesterdayInviteNumLabel = tvYesterdayInviteNumLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Walks the required ids one by one under rootView and gives up at the first view it cannot
   * find. If all of them are found, it returns a new binding over rootView.
   */
  @NonNull
  public static InviteFriendsInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup keeps the failing id available once control leaves the
      // labelled block.
      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTodayInvite;
      LinearLayout layoutTodayInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayInvite == null) {
        break missingId;
      }

      id = R.id.layoutTotalInvite;
      LinearLayout layoutTotalInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalInvite == null) {
        break missingId;
      }

      id = R.id.layoutYesterdayInvite;
      LinearLayout layoutYesterdayInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutYesterdayInvite == null) {
        break missingId;
      }

      id = R.id.tvFriendDetail;
      YFTextView tvFriendDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendDetail == null) {
        break missingId;
      }

      id = R.id.tvTodayInviteNum;
      YFTextView tvTodayInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayInviteNum == null) {
        break missingId;
      }

      id = R.id.tvTodayInviteNumLabel;
      YFTextView tvTodayInviteNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayInviteNumLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalInviteNum;
      YFTextView tvTotalInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInviteNum == null) {
        break missingId;
      }

      id = R.id.tvTotalInviteNumLabel;
      YFTextView tvTotalInviteNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInviteNumLabel == null) {
        break missingId;
      }

      id = R.id.tvYesterdayInviteNum;
      YFTextView tvYesterdayInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayInviteNum == null) {
        break missingId;
      }

      id = R.id.tvYesterdayInviteNumLabel;
      YFTextView tvYesterdayInviteNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayInviteNumLabel == null) {
        break missingId;
      }

      // Reached only when no lookup failed. The argument order must match the constructor's
      // parameter order, because many parameters share the YFTextView type, so swapping two of
      // them would still compile but wire the wrong views.
      return new InviteFriendsInfoViewBinding(rootView, layoutContent, layoutTodayInvite,
          layoutTotalInvite, layoutYesterdayInvite, tvFriendDetail, tvTodayInviteNum,
          tvTodayInviteNumLabel, tvTotalInviteNum, tvTotalInviteNumLabel, tvYesterdayInviteNum,
          tvYesterdayInviteNumLabel);
    }
    // Builds the message from the resource name of the first id whose lookup returned null. For
    // example, a layout lacking only tvFriendDetail gives a message ending in that id's entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Rejects a null parent up front with the message "parent", because the parent both receives the
   * inflated views and serves as the root that bind searches.
   */
  @NonNull
  public static InviteFriendsInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The call without an attach flag attaches to the non-null parent, so the binding's views live
    // inside parent from here on.
    inflater.inflate(R.layout.invite_friends_info_view, parent);
    return InviteFriendsInfoViewBinding.bind(parent);
  }
}
