/*
 * Gives typed access to nine child views of the user_bottom_view layout: two image views, two
 * LinearLayout containers and five text views. inflate puts the layout's children straight into
 * the given parent and then binds that parent, so the parent itself becomes rootView. bind can
 * also be called alone on a view that already contains these children. The nine lookups run in a
 * fixed order, and the constructor stores the results in public final fields.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserBottomViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view the caller passed to bind, not a view this
   * binding created.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivCallTip;

  @NonNull
  public final YFImageView ivVideoCallIcon;

  @NonNull
  public final LinearLayout layoutBtnVideoCall;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final YFTextView tvFollow;

  @NonNull
  public final YFTextView tvSayHi;

  @NonNull
  public final YFTextView tvVideoCallBtnTag;

  @NonNull
  public final YFTextView tvVideoCallLabel;

  @NonNull
  public final YFTextView tvVideoCallPrice;

  public UserBottomViewBinding(@NonNull View rootView, @NonNull YFImageView ivCallTip,
      @NonNull YFImageView ivVideoCallIcon, @NonNull LinearLayout layoutBtnVideoCall,
      @NonNull LinearLayout llTextContainer, @NonNull YFTextView tvFollow,
      @NonNull YFTextView tvSayHi, @NonNull YFTextView tvVideoCallBtnTag,
      @NonNull YFTextView tvVideoCallLabel, @NonNull YFTextView tvVideoCallPrice) {
    this.rootView = rootView;
    this.ivCallTip = ivCallTip;
    this.ivVideoCallIcon = ivVideoCallIcon;
    this.layoutBtnVideoCall = layoutBtnVideoCall;
    this.llTextContainer = llTextContainer;
    this.tvFollow = tvFollow;
    this.tvSayHi = tvSayHi;
    this.tvVideoCallBtnTag = tvVideoCallBtnTag;
    this.tvVideoCallLabel = tvVideoCallLabel;
    this.tvVideoCallPrice = tvVideoCallPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the two-argument inflate attaches the new views to it. The explicit
   * null check throws an exception named "parent" before any inflation starts.
   */
  @NonNull
  public static UserBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.user_bottom_view, parent);
    // Lookups then run over all of parent's children, including any it held before this call.
    // findChildViewById returns the first match in child order.
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so any View works as the root. Each found child is cast to its
   * field type, and a mismatched type throws ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public static UserBottomViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivCallTip;
      YFImageView ivCallTip = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCallTip == null) {
        break missingId;
      }

      id = R.id.ivVideoCallIcon;
      YFImageView ivVideoCallIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallIcon == null) {
        break missingId;
      }

      id = R.id.layoutBtnVideoCall;
      LinearLayout layoutBtnVideoCall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnVideoCall == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      YFTextView tvFollow = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvSayHi;
      YFTextView tvSayHi = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSayHi == null) {
        break missingId;
      }

      id = R.id.tvVideoCallBtnTag;
      YFTextView tvVideoCallBtnTag = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCallBtnTag == null) {
        break missingId;
      }

      id = R.id.tvVideoCallLabel;
      YFTextView tvVideoCallLabel = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCallLabel == null) {
        break missingId;
      }

      id = R.id.tvVideoCallPrice;
      YFTextView tvVideoCallPrice = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCallPrice == null) {
        break missingId;
      }

      return new UserBottomViewBinding(rootView, ivCallTip, ivVideoCallIcon, layoutBtnVideoCall,
          llTextContainer, tvFollow, tvSayHi, tvVideoCallBtnTag, tvVideoCallLabel, tvVideoCallPrice);
    }
    // getResourceName turns the numeric id of the first null lookup into its full resource name
    // for the message. For example, with ivCallTip present and ivVideoCallIcon absent, the
    // exception names ivVideoCallIcon and the later seven ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
