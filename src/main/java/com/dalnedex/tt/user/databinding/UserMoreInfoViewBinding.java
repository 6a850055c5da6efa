/*
 * Adds the user_more_info_view content into a caller-supplied parent and binds eight descendants
 * as final fields: two UserInfoTagLayouts, a LinearLayout, the base-info and auth layouts, and
 * three YFTextViews. Item bindings create their own root, but inflate here always attaches to the
 * parent, and that parent becomes rootView. bind searches that root for each ID in declaration
 * order and throws a NullPointerException naming the first one that is absent.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.info.widget.UserBaseInfoLayout;
import com.dalnedex.tt.user.info.widget.UserInfoAuthLayout;
import com.dalnedex.tt.user.info.widget.UserInfoTagLayout;

public final class UserMoreInfoViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given. It is never cast, so any
   * View type is accepted as root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final UserInfoTagLayout layoutInterest;

  @NonNull
  public final UserInfoTagLayout layoutPersonality;

  @NonNull
  public final LinearLayout layoutTagList;

  @NonNull
  public final UserBaseInfoLayout layoutUserInfo;

  @NonNull
  public final UserInfoAuthLayout layoutUserInfoAuth;

  @NonNull
  public final YFTextView tvBaseInfoTitle;

  @NonNull
  public final YFTextView tvShowMore;

  @NonNull
  public final YFTextView tvUid;

  public UserMoreInfoViewBinding(@NonNull View rootView,
      @NonNull UserInfoTagLayout layoutInterest,
      @NonNull UserInfoTagLayout layoutPersonality,
      @NonNull LinearLayout layoutTagList,
      @NonNull UserBaseInfoLayout layoutUserInfo,
      @NonNull UserInfoAuthLayout layoutUserInfoAuth,
      @NonNull YFTextView tvBaseInfoTitle,
      @NonNull YFTextView tvShowMore,
      @NonNull YFTextView tvUid) {
    this.rootView = rootView;
    this.layoutInterest = layoutInterest;
    this.layoutPersonality = layoutPersonality;
    this.layoutTagList = layoutTagList;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutUserInfoAuth = layoutUserInfoAuth;
    this.tvBaseInfoTitle = tvBaseInfoTitle;
    this.tvShowMore = tvShowMore;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMoreInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This run-time check backs the @NonNull annotation: a null parent fails with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent. bind receives parent
    // rather than the value inflate returns, so lookups cover every descendant of parent and not
    // only the views just added.
    inflater.inflate(R.layout.user_more_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserMoreInfoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, and that order decides which ID
      // is reported when several are missing.
      id = R.id.layoutInterest;
      UserInfoTagLayout layoutInterest = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterest == null) {
        break missingId;
      }

      id = R.id.layoutPersonality;
      UserInfoTagLayout layoutPersonality = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonality == null) {
        break missingId;
      }

      id = R.id.layoutTagList;
      LinearLayout layoutTagList = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagList == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      UserBaseInfoLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.layoutUserInfoAuth;
      UserInfoAuthLayout layoutUserInfoAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoAuth == null) {
        break missingId;
      }

      id = R.id.tvBaseInfoTitle;
      YFTextView tvBaseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      YFTextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tvUid;
      YFTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // No cast is needed because rootView is a plain View, so this binding accepts any container
      // that holds the eight IDs.
      return new UserMoreInfoViewBinding(rootView, layoutInterest, layoutPersonality, layoutTagList,
          layoutUserInfo, layoutUserInfoAuth, tvBaseInfoTitle, tvShowMore, tvUid);
    }
    // getResourceName maps the failing ID to its full resource name, which ends in id/ and the
    // view's name, for example tvUid when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
