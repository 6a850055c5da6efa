/*
 * Gives typed access to the user header view, whose layout children are inflated directly into a
 * parent the caller supplies: a UserMoreInfoLayout, a UserInfoTopLayout and a text view. inflate
 * attaches the content to parent and binds parent, so getRoot returns that parent. bind can also
 * be used alone on a parent that already contains these children.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.info.widget.UserInfoTopLayout;
import com.dalnedex.tt.user.info.widget.UserMoreInfoLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHeaderViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final UserMoreInfoLayout layoutMoreInfo;

  @NonNull
  public final UserInfoTopLayout layoutTop;

  @NonNull
  public final YFTextView tvMomentTitle;

  public UserHeaderViewBinding(@NonNull View rootView,
      @NonNull UserMoreInfoLayout layoutMoreInfo, @NonNull UserInfoTopLayout layoutTop,
      @NonNull YFTextView tvMomentTitle) {
    this.rootView = rootView;
    this.layoutMoreInfo = layoutMoreInfo;
    this.layoutTop = layoutTop;
    this.tvMomentTitle = tvMomentTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent, checked explicitly before inflating, because the two-argument
   * inflate attaches the new children to it and the binding's root is parent itself.
   */
  @NonNull
  public static UserHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.user_header_view, parent);
    return bind(parent);
  }

  /**
   * Looks up layoutMoreInfo, then layoutTop, then tvMomentTitle. When several are missing, the
   * message names the earliest in this order. A view of the wrong class under one of these ids
   * throws ClassCastException instead.
   */
  @NonNull
  public static UserHeaderViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.layoutMoreInfo;
      UserMoreInfoLayout layoutMoreInfo = (UserMoreInfoLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreInfo == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      UserInfoTopLayout layoutTop = (UserInfoTopLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      YFTextView tvMomentTitle = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      return new UserHeaderViewBinding(rootView, layoutMoreInfo, layoutTop, tvMomentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
