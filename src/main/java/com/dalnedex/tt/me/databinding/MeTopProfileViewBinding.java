/*
 * Maps the twenty required views of the me_top_profile_view layout to typed fields. The layout is
 * inflated into a non-null parent the caller supplies, and that parent becomes the binding's root.
 * bind searches the parent for each id in a fixed order and stops at the first one that is
 * missing, throwing a NullPointerException that names it. Both the order of the checks and the
 * declared type of each field matter: the order decides which id is reported, and the types must
 * agree with the classes the layout declares.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.me.R;

import java.util.Objects;

public final class MeTopProfileViewBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller's parent rather than a view from the layout,
   * which is why it is typed as a plain View.
   */
  public final View rootView;

  public final YFImageView ivAntiFraud;

  public final LinearLayout layoutAvatarAuth;

  public final LinearLayout layoutDiamondEntrance;

  public final LinearLayout layoutPointsEntrance;

  public final RoundedImageView rivAvatar;

  public final YFTextView tvAvatarAuth;

  public final YFTextView tvBtnEdit;

  public final TextView tvBtnExchange;

  public final TextView tvBtnRecharge;

  public final YFTextView tvDesc;

  public final TextView tvDiamond;

  public final YFTextView tvFansNum;

  public final YFTextView tvFansSuffix;

  public final TextView tvFollowersDivider;

  public final YFTextView tvFollowersNum;

  public final YFTextView tvFollowersSuffix;

  public final TextView tvIdDivider;

  public final YFTextView tvNickname;

  public final TextView tvPoints;

  public final YFTextView tvUserId;

  /**
   * Stores references without checking them. Only bind guarantees that each one is non-null.
   */
  public MeTopProfileViewBinding(View rootView, YFImageView ivAntiFraud,
      LinearLayout layoutAvatarAuth, LinearLayout layoutDiamondEntrance,
      LinearLayout layoutPointsEntrance, RoundedImageView rivAvatar,
      YFTextView tvAvatarAuth, YFTextView tvBtnEdit,
      TextView tvBtnExchange, TextView tvBtnRecharge, YFTextView tvDesc,
      TextView tvDiamond, YFTextView tvFansNum, YFTextView tvFansSuffix,
      TextView tvFollowersDivider, YFTextView tvFollowersNum,
      YFTextView tvFollowersSuffix, TextView tvIdDivider,
      YFTextView tvNickname, TextView tvPoints, YFTextView tvUserId) {
    this.rootView = rootView;
    this.ivAntiFraud = ivAntiFraud;
    this.layoutAvatarAuth = layoutAvatarAuth;
    this.layoutDiamondEntrance = layoutDiamondEntrance;
    this.layoutPointsEntrance = layoutPointsEntrance;
    this.rivAvatar = rivAvatar;
    this.tvAvatarAuth = tvAvatarAuth;
    this.tvBtnEdit = tvBtnEdit;
    this.tvBtnExchange = tvBtnExchange;
    this.tvBtnRecharge = tvBtnRecharge;
    this.tvDesc = tvDesc;
    this.tvDiamond = tvDiamond;
    this.tvFansNum = tvFansNum;
    this.tvFansSuffix = tvFansSuffix;
    this.tvFollowersDivider = tvFollowersDivider;
    this.tvFollowersNum = tvFollowersNum;
    this.tvFollowersSuffix = tvFollowersSuffix;
    this.tvIdDivider = tvIdDivider;
    this.tvNickname = tvNickname;
    this.tvPoints = tvPoints;
    this.tvUserId = tvUserId;
  }

  @Override
  public View getRoot() {
    // After inflate, this returns the parent that was passed in, together with any children it
    // already had.
    return rootView;
  }

  /**
   * No attach flag is taken, because inflating into a non-null parent with the two-argument form
   * always attaches the layout's views to it.
   */
  public static MeTopProfileViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Guards the inflation below. With a null parent nothing would be attached and bind would have
    // no root to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.me_top_profile_view, parent);
    // Binds parent itself, so every lookup below runs over the parent's children.
    return bind(parent);
  }

  public static MeTopProfileViewBinding bind(View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id that could not
    // be found.
    int id;
    // Control leaves this block either by the return at its end, when every view was found, or by
    // a break to the error path.
    missingId: {
      // Each step sets id before its lookup. If ivAntiFraud and tvUserId are both missing,
      // ivAntiFraud is checked first and is the id reported.
      id = R.id.ivAntiFraud;
      YFImageView ivAntiFraud = ViewBindings.findChildViewById(rootView, id);
      if (ivAntiFraud == null) {
        break missingId;
      }

      id = R.id.layoutAvatarAuth;
      LinearLayout layoutAvatarAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarAuth == null) {
        break missingId;
      }

      id = R.id.layoutDiamondEntrance;
      LinearLayout layoutDiamondEntrance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamondEntrance == null) {
        break missingId;
      }

      id = R.id.layoutPointsEntrance;
      LinearLayout layoutPointsEntrance = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsEntrance == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAvatarAuth;
      YFTextView tvAvatarAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarAuth == null) {
        break missingId;
      }

      id = R.id.tvBtnEdit;
      YFTextView tvBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnEdit == null) {
        break missingId;
      }

      // The generic lookup casts its result to the declared variable type. If a view of an
      // incompatible class sits under this id, a ClassCastException is raised at this assignment
      // instead of the missing-view error.
      id = R.id.tvBtnExchange;
      TextView tvBtnExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnExchange == null) {
        break missingId;
      }

      id = R.id.tvBtnRecharge;
      TextView tvBtnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRecharge == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      YFTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      YFTextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFansSuffix;
      YFTextView tvFansSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvFansSuffix == null) {
        break missingId;
      }

      id = R.id.tvFollowersDivider;
      TextView tvFollowersDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersDivider == null) {
        break missingId;
      }

      id = R.id.tvFollowersNum;
      YFTextView tvFollowersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersNum == null) {
        break missingId;
      }

      id = R.id.tvFollowersSuffix;
      YFTextView tvFollowersSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersSuffix == null) {
        break missingId;
      }

      id = R.id.tvIdDivider;
      TextView tvIdDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDivider == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      YFTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      YFTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed, so every field of the new binding is
      // non-null.
      return new MeTopProfileViewBinding(rootView, ivAntiFraud, layoutAvatarAuth,
          layoutDiamondEntrance, layoutPointsEntrance, rivAvatar, tvAvatarAuth, tvBtnEdit,
          tvBtnExchange, tvBtnRecharge, tvDesc, tvDiamond, tvFansNum, tvFansSuffix,
          tvFollowersDivider, tvFollowersNum, tvFollowersSuffix, tvIdDivider, tvNickname, tvPoints,
          tvUserId);
    }
    // getResourceName gives the package:type/entry form, so a missing tvPoints yields a message
    // ending in id/tvPoints.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops binding entirely, so callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
