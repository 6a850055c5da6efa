/*
 * Gives typed access to one check-in result gift item: an icon, a gift name and a gift count.
 * Unlike the dialog bindings, inflate adds the layout's views straight into the caller's parent
 * and then binds against that parent, so the parent becomes the binding's root.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckInResultItemLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivIcon;

  @NonNull
  public final YFTextView tvGiftName;

  @NonNull
  public final YFTextView tvGiftNum;

  public CheckInResultItemLayoutBinding(@NonNull View rootView, @NonNull YFImageView ivIcon,
      @NonNull YFTextView tvGiftName, @NonNull YFTextView tvGiftNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated content to parent.
    // That is why bind is given parent rather than the view this call returns.
    inflater.inflate(R.layout.check_in_result_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckInResultItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the message after the block names the first child not
    // found. Children are checked in the order icon, name, count.
    missingId: {
      id = R.id.ivIcon;
      YFImageView ivIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      YFTextView tvGiftName = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      YFTextView tvGiftNum = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      return new CheckInResultItemLayoutBinding(rootView, ivIcon, tvGiftName, tvGiftNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
